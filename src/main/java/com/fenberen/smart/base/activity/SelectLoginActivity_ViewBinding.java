/*
 * Binds the login screen's views to the activity. Each view is looked up under a source view and
 * stored in one of the activity's fields, and debounced click listeners are attached that call the
 * activity's handler methods. All lookups happen in the constructor, so a view that is missing or
 * of the wrong type fails there with an exception, not later on a click. Views that get a listener
 * are also kept in private fields, because unbind() needs them to detach listeners after it has
 * nulled the activity's fields. unbind() works once; a second call throws.
 */
package com.fenberen.smart.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.fenberen.smart.R;

/**
 * Connects the activity's fields and click handlers to views. A binding that has been cleared
 * keeps no reference to the activity or to its views.
 */
public class SelectLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null here as the marker that the
   * bindings are already cleared.
   */
  private SelectLoginActivity target;

  /**
   * Each of these private view fields keeps a clickable view so its listener can be removed in
   * unbind(). Views that are bound only as fields get no copy here.
   */
  private View view7f0c02ff;

  private View view7f0c0303;

  private View view7f0c02fe;

  private View view7f0c0305;

  private View view7f0c0304;

  private View view7f0c031a;

  private View view7f0c0315;

  private View view7f0c02f4;

  private View view7f0c02ed;

  private View view7f0c02f0;

  private View view7f0c031b;

  /**
   * Uses the window's decor view as the lookup root. The activity's content must already be set,
   * or every required lookup fails.
   */
  public SelectLoginActivity_ViewBinding(SelectLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order shown. The first missing or mistyped view stops construction with an
   * exception, and later fields stay unassigned.
   */
  public SelectLoginActivity_ViewBinding(final SelectLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    // One lookup serves both the field and the click binding. The description names both uses, so
    // a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.user_clear, "field 'mUserClear' and method 'onClearUser'");
    target.mUserClear = Utils.castView(view, R.id.user_clear, "field 'mUserClear'", ImageButton.class);
    view7f0c02ff = view;
    // The debouncing listener ignores repeat clicks until the current click has been handled, so a
    // fast double tap calls onClearUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'mLoginSubmit' and method 'onClickLogin'");
    target.mLoginSubmit = Utils.castView(view, R.id.login_submit, "field 'mLoginSubmit'", Button.class);
    view7f0c0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    // loginButton is only stored here. This binding gives it no listener, so its click handling
    // comes from elsewhere.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    // The country view, forget-password, the four sign-in containers and sign_up all call the
    // single onClick(View). The clicked view is passed on so the activity can branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mCountry' and method 'onClick'");
    target.mCountry = Utils.castView(view, R.id.tv_country, "field 'mCountry'", TextView.class);
    view7f0c02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_agreement1 = Utils.findRequiredViewAsType(source, R.id.tv_agreement1, "field 'tv_agreement1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.option_forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = Utils.castView(view, R.id.option_forget_password, "field 'forgetPassword'", TextView.class);
    view7f0c0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout and tip views below are plain field bindings with no listener, so unbind() only
    // nulls them.
    target.mBgHome = Utils.findRequiredViewAsType(source, R.id.bg_home, "field 'mBgHome'", ImageView.class);
    target.llMethod = Utils.findRequiredViewAsType(source, R.id.ll_method, "field 'llMethod'", LinearLayout.class);
    target.otherMethod = Utils.findRequiredViewAsType(source, R.id.other_method, "field 'otherMethod'", LinearLayout.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'llPwd'", LinearLayout.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUserName'", LinearLayout.class);
    target.tvfbTips = Utils.findRequiredViewAsType(source, R.id.tv_fb_tips, "field 'tvfbTips'", TextView.class);
    target.googleTips = Utils.findRequiredViewAsType(source, R.id.tv_go_tips, "field 'googleTips'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'mPasswordClear' and method 'onClearPassword'");
    target.mPasswordClear = Utils.castView(view, R.id.password_clear, "field 'mPasswordClear'", ImageButton.class);
    view7f0c0315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_switch, "field 'mPasswordSwitch' and method 'onClickPasswordSwitch'");
    target.mPasswordSwitch = Utils.castView(view, R.id.password_switch, "field 'mPasswordSwitch'", ImageButton.class);
    view7f0c0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordSwitch();
      }
    });
    // These containers are bound for clicks only. The activity gets no field for them, so the
    // private view field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.fl_google_login, "method 'onClick'");
    view7f0c02f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_apple_login, "method 'onClick'");
    view7f0c02ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_facebook_login, "method 'onClick'");
    view7f0c02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_email_login, "method 'onClick'");
    view7f0c031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'onClick'");
    view7f0c031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a second call hits the null check and throws
   * instead of touching the views again.
   */
  @Override
  public void unbind() {
    SelectLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity stops holding the views
    // once unbound.
    target.mPassword = null;
    target.mUserName = null;
    target.mUserClear = null;
    target.mLoginSubmit = null;
    target.loginButton = null;
    target.mCountry = null;
    target.tv_agreement1 = null;
    target.forgetPassword = null;
    target.mBgHome = null;
    target.llMethod = null;
    target.otherMethod = null;
    target.llPwd = null;
    target.llUserName = null;
    target.tvfbTips = null;
    target.googleTips = null;
    target.llContainer = null;
    target.mPasswordClear = null;
    target.mPasswordSwitch = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would still
    // hold anonymous listeners that capture the activity.
    view7f0c02ff.setOnClickListener(null);
    view7f0c02ff = null;
    view7f0c0303.setOnClickListener(null);
    view7f0c0303 = null;
    view7f0c02fe.setOnClickListener(null);
    view7f0c02fe = null;
    view7f0c0305.setOnClickListener(null);
    view7f0c0305 = null;
    view7f0c0315.setOnClickListener(null);
    view7f0c0315 = null;
    view7f0c0304.setOnClickListener(null);
    view7f0c0304 = null;
    view7f0c02f4.setOnClickListener(null);
    view7f0c02f4 = null;
    view7f0c02ed.setOnClickListener(null);
    view7f0c02ed = null;
    view7f0c02f0.setOnClickListener(null);
    view7f0c02f0 = null;
    view7f0c031b.setOnClickListener(null);
    view7f0c031b = null;
    view7f0c031a.setOnClickListener(null);
    view7f0c031a = null;
  }
}
