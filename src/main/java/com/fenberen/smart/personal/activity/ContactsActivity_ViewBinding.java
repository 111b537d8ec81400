/*
 * Binds ContactsActivity's back image, content text and add button from a root view. Clicks on the
 * back image and the add button go to the activity's onClick(View) through debouncing listeners.
 * unbind clears the three fields and both listeners, and may run only once.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    /**
     * Holds the back view so unbind can remove its listener. view7f0a0112 does the same for the
     * add button.
     */
    private View view7f0a04cf;

    private View view7f0a0112;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    public ContactsActivity_ViewBinding(ContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a04cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        view7f0a0112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvContent = null;
        target.btnAdd = null;

        // Removing the listeners stops these views from holding a reference back to the activity.
        view7f0a04cf.setOnClickListener(null);
        view7f0a04cf = null;
        view7f0a0112.setOnClickListener(null);
        view7f0a0112 = null;
    }
}
