/*
 * Wires two views of an ECBindActivity to its click handlers and undoes that on unbind. The
 * constructor finds each view by id under the given root and fails if one is missing. It keeps
 * both views so that unbind can detach their listeners and release them.
 */
package com.fenberen.smart.config;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ECBindActivity_ViewBinding implements Unbinder {
    private ECBindActivity target;

    private View view1;
    private View view2;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public ECBindActivity_ViewBinding(ECBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ECBindActivity_ViewBinding(final ECBindActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bottom_button, "method 'onClickSettings'");
        view1 = view;
        // The debouncing listener ignores clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_device_tip_help, "method 'onClickHelp'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHelp();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target marks the binding as spent, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops their captured reference to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;

    }
}
