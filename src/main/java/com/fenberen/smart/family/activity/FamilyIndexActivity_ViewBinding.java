/*
 * Binds FamilyIndexActivity's only view, a RecyclerView, into its rv field and clears it on
 * unbind. A second unbind throws.
 */
package com.fenberen.smart.family.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyIndexActivity_ViewBinding implements Unbinder {

    private FamilyIndexActivity target;

    /**
     * The decor view is the search root, so the layout must be set before this constructor runs.
     */
    public FamilyIndexActivity_ViewBinding(FamilyIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyIndexActivity_ViewBinding(FamilyIndexActivity target, View source) {
        this.target = target;

        // Throws if family_index_rv is missing under source or is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.family_index_rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run.
        FamilyIndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
    }
}
