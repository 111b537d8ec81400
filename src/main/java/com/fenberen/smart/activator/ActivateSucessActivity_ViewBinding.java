/*
 * Assigns ActivateSucessActivity's back button, finish button and device list fields from a view
 * tree, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.fenberen.smart.activator;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ActivateSucessActivity_ViewBinding implements Unbinder {
    private ActivateSucessActivity target;

    public ActivateSucessActivity_ViewBinding(ActivateSucessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivateSucessActivity_ViewBinding(ActivateSucessActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", TextView.class);
        target.mFinish = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mFinish'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivateSucessActivity target = this.target;
        // Clearing target makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mFinish = null;
        target.mRecyclerView = null;
    }
}
