/*
 * Fills ThridBindLinkActivity's annotated view fields from a root view and routes clicks on
 * tv_thrid_login, btn_link and iv_back to its onClick through debouncing listeners. The
 * constructor looks up each required view, failing if one is missing or has the wrong type. It
 * keeps the three clickable views so that unbind can detach their listeners after clearing the
 * fields. unbind may run only once.
 */
package com.fenberen.smart.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ThridBindLinkActivity_ViewBinding implements Unbinder {
  private ThridBindLinkActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View thridLoginView;

  private View linkView;

  private View backView;

  public ThridBindLinkActivity_ViewBinding(ThridBindLinkActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ThridBindLinkActivity_ViewBinding(final ThridBindLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description names the field in that error.
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_user_tip, "field 'mTips'", TextView.class);
    target.mTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTips2'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTitle2'", TextView.class);
    View view;
    // tv_thrid_login is both a field and a click source, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_thrid_login, "field 'mThridLogin' and method 'onClick'");
    target.mThridLogin = Utils.castView(view, R.id.tv_thrid_login, "field 'mThridLogin'", TextView.class);
    thridLoginView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly. The activity's
    // onClick applies its own ClickCheck gate on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinkContainer = Utils.findRequiredViewAsType(source, R.id.ll_container_link, "field 'mLinkContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'mLink' and method 'onClick'");
    target.mLink = Utils.castView(view, R.id.btn_link, "field 'mLink'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    // iv_back has no field in the activity; it is bound only for its click, so backView is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThridBindLinkActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code running later must not touch them.
    target.mTips = null;
    target.mTips2 = null;
    target.mTitle2 = null;
    target.mThridLogin = null;
    target.mLinkContainer = null;
    target.mLink = null;
    target.mImage1 = null;
    target.mImage2 = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    thridLoginView.setOnClickListener(null);
    thridLoginView = null;
    linkView.setOnClickListener(null);
    linkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
