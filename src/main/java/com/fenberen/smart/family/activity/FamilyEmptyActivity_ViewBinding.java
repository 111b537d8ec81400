/*
 * Connects FamilyEmptyActivity's logout and create buttons to onLogoutClick and
 * onFamilyEmptyClick, and binds no fields. Each button is kept in a field so unbind can detach its
 * listener. unbind throws if it is called a second time.
 */
package com.fenberen.smart.family.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyEmptyActivity_ViewBinding implements Unbinder {

    private FamilyEmptyActivity target;
    /**
     * These two fields hold the buttons only so unbind can clear their listeners.
     */
    private View view2131361931;
    private View view2131361930;

    public FamilyEmptyActivity_ViewBinding(FamilyEmptyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyEmptyActivity_ViewBinding(final FamilyEmptyActivity target, View source) {
        this.target = target;

        View view;

        // The description names the handler, so a missing button reports which method could not be
        // bound.
        view = Utils.findRequiredView(source, R.id.activity_family_logout_btn, "method 'onLogoutClick'");
        view2131361931 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so one double tap does not start logout twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_family_empty_btn, "method 'onFamilyEmptyClick'");
        view2131361930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFamilyEmptyClick();
            }
        });
    }

    @Override
    public void unbind() {
        FamilyEmptyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw rather than detach the listeners
        // again.
        this.target = null;


        // The listeners capture target, so removing them keeps the buttons from keeping the
        // activity reachable.
        view2131361931.setOnClickListener(null);
        view2131361931 = null;
        view2131361930.setOnClickListener(null);
        view2131361930 = null;
    }
}
