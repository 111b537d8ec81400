/*
 * Binds PersonalAboutActivity's views from a root view and attaches debouncing click listeners.
 * Six views call onClick(View), while frame_check_update calls the no-argument onClick().
 * frame_user_experience gets a listener but no field, and tvNewVersion gets a field but no
 * listener. unbind clears all seven fields and removes all seven listeners, and it may run only
 * once.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class PersonalAboutActivity_ViewBinding implements Unbinder {
    private PersonalAboutActivity target;

    /**
     * Each of these seven fields holds one clickable view so that unbind can remove its listener.
     */
    private View view7f0a04cf;
    private View view7f0a0e16;
    private View view7f0a03eb;
    private View view7f0a03e9;
    private View view7f0a03e7;
    private View view7f0a03e6;
    private View view7f0a03ea;

    public PersonalAboutActivity_ViewBinding(PersonalAboutActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalAboutActivity_ViewBinding(final PersonalAboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The message names the
        // field and method that required it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a04cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_version also gets a listener that forwards to onClick(View), even though that switch
        // has no case for it.
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view7f0a0e16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame_user_service, "field 'frameUserService' and method 'onClick'");
        target.frameUserService = Utils.castView(view, R.id.frame_user_service, "field 'frameUserService'", FrameLayout.class);
        view7f0a03eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame_privacy, "field 'framePrivacy' and method 'onClick'");
        target.framePrivacy = Utils.castView(view, R.id.frame_privacy, "field 'framePrivacy'", FrameLayout.class);
        view7f0a03e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame_encourage, "field 'frameEncourage' and method 'onClick'");
        target.frameEncourage = Utils.castView(view, R.id.frame_encourage, "field 'frameEncourage'", FrameLayout.class);
        view7f0a03e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This listener calls the no-argument onClick(), the update check, instead of the shared
        // switch.
        view = Utils.findRequiredView(source, R.id.frame_check_update, "field 'frameCheckUpdate' and method 'onClick'");
        target.frameCheckUpdate = Utils.castView(view, R.id.frame_check_update, "field 'frameCheckUpdate'", FrameLayout.class);
        view7f0a03e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // tvNewVersion is only displayed, so it is looked up by type and gets no listener.
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        // Listener only: the activity keeps no field for this view, and the message names just the
        // method.
        view = Utils.findRequiredView(source, R.id.frame_user_experience, "method 'onClick'");
        view7f0a03ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalAboutActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once tvNewVersion is null, a late checkNewVersion callback returns before it touches the
        // badge.
        target.ivBack = null;
        target.tvVersion = null;
        target.frameUserService = null;
        target.framePrivacy = null;
        target.frameEncourage = null;
        target.frameCheckUpdate = null;
        target.tvNewVersion = null;

        // Each listener is removed and its holder cleared, so the views stop referring back to the
        // activity.
        view7f0a04cf.setOnClickListener(null);
        view7f0a04cf = null;
        view7f0a0e16.setOnClickListener(null);
        view7f0a0e16 = null;
        view7f0a03eb.setOnClickListener(null);
        view7f0a03eb = null;
        view7f0a03e9.setOnClickListener(null);
        view7f0a03e9 = null;
        view7f0a03e7.setOnClickListener(null);
        view7f0a03e7 = null;
        view7f0a03e6.setOnClickListener(null);
        view7f0a03e6 = null;
        view7f0a03ea.setOnClickListener(null);
        view7f0a03ea = null;
    }
}
