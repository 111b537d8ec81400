/*
 * Binds FamilyInfoActivity's RecyclerView into rv and routes clicks on the family_info_remove view
 * to onRemoveHomeClick. unbind clears rv and detaches that listener, and it throws if called
 * twice.
 */
package com.fenberen.smart.family.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyInfoActivity_ViewBinding implements Unbinder {

    private FamilyInfoActivity target;

    /**
     * Holds the remove view only so unbind can clear its click listener.
     */
    private View view2131362669;

    public FamilyInfoActivity_ViewBinding(FamilyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyInfoActivity_ViewBinding(final FamilyInfoActivity target, View source) {
        this.target = target;

        View view;

        target.rv = Utils.findRequiredViewAsType(source, R.id.family_info_rv, "field 'rv'", RecyclerView.class);

        // Only a handler is bound here, so the view is looked up without a type check.
        view = Utils.findRequiredView(source, R.id.family_info_remove, "method 'onRemoveHomeClick'");
        view2131362669 = view;

        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so one double tap calls onRemoveHomeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveHomeClick();
            }
        });
    }

    @Override
    public void unbind() {
        FamilyInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;

        // The listener captures target, so it is removed before the field is dropped.
        view2131362669.setOnClickListener(null);

        view2131362669 = null;
    }
}
