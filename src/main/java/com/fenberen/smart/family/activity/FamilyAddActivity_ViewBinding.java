/*
 * Binds FamilyAddActivity's RecyclerView into its rv field and, at the same time, loads a string
 * array resource into defaultFamilyArray. unbind clears only rv, and a second call throws.
 */
package com.fenberen.smart.family.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyAddActivity_ViewBinding implements Unbinder {

    private FamilyAddActivity target;

    public FamilyAddActivity_ViewBinding(FamilyAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyAddActivity_ViewBinding(FamilyAddActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.family_add_rv, "field 'rv'", RecyclerView.class);
        // The resources come from the source view's context, so the array is read when the binding
        // is built, not later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultFamilyArray = res.getStringArray(R.array.family_add_default_name_array);
    }

    @Override
    public void unbind() {
        FamilyAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view reference is cleared, and defaultFamilyArray keeps its loaded strings.
        target.rv = null;
    }
}
