/*
 * Connects LoginActivity's view fields and click handlers to a view tree and later detaches them.
 * The constructor looks up each view id in source, assigns the typed views to the target's fields,
 * and wires eight clickable views to target methods through debouncing listeners, keeping each of
 * those views in a field of its own. unbind nulls the target's fields, removes every listener and
 * drops all references, and may run only once per binding.
 */
package com.fenberen.smart.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

/**
 * Binds LoginActivity's @BindView fields and @OnClick methods, in the form ButterKnife's processor
 * gives the other screens' bindings.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as released.
   */
  private LoginActivity target;
  /**
   * These views carry a click listener and are kept only so unbind can remove it; the last four
   * have no matching field on the target.
   */
  private View loginSubmitView;
  private View passwordClearView;
  private View passwordSwitchView;
  private View userClearView;
  private View loginWithPhoneView;
  private View retrievePasswordView;
  private View countrySelectLayoutView;
  private View backView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field where one exists,
    // stored, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description goes into that error's message.
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUserName'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    target.mCountryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'mCountryName'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mParent'", ConstraintLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'mLoginSubmit' and method 'onClickLogin'");
    target.mLoginSubmit = Utils.castView(view, R.id.login_submit, "field 'mLoginSubmit'", Button.class);
    loginSubmitView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so one
    // tap calls onClickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'mPasswordClear' and method 'onClearPassword'");
    target.mPasswordClear = Utils.castView(view, R.id.password_clear, "field 'mPasswordClear'", ImageButton.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_switch, "field 'mPasswordSwitch' and method 'onClickPasswordSwitch'");
    target.mPasswordSwitch = Utils.castView(view, R.id.password_switch, "field 'mPasswordSwitch'", ImageButton.class);
    passwordSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_clear, "field 'mUserClear' and method 'onClearUser'");
    target.mUserClear = Utils.castView(view, R.id.user_clear, "field 'mUserClear'", ImageButton.class);
    userClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearUser();
      }
    });
    // Only the click handler is bound for this id; no view is stored on the target.
    view = Utils.findRequiredView(source, R.id.login_with_phone, "method 'loginWithPhoneCode'");
    loginWithPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieve_password, "method 'retrievePassword'");
    retrievePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.country_select_layout, "method 'onClickSelectCountry'");
    countrySelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the check above.
    this.target = null;

    target.llUserName = null;
    target.mContainer = null;
    target.mCountryName = null;
    target.mParent = null;
    target.mPassword = null;
    target.mUserName = null;
    target.tvName = null;
    target.tvTips = null;
    target.mLoginSubmit = null;
    target.mPasswordClear = null;
    target.mPasswordSwitch = null;
    target.mUserClear = null;

    // Removing the listeners drops the anonymous classes' reference to target, which the views
    // would otherwise keep reachable.
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordSwitchView.setOnClickListener(null);
    passwordSwitchView = null;
    userClearView.setOnClickListener(null);
    userClearView = null;
    loginWithPhoneView.setOnClickListener(null);
    loginWithPhoneView = null;
    retrievePasswordView.setOnClickListener(null);
    retrievePasswordView = null;
    countrySelectLayoutView.setOnClickListener(null);
    countrySelectLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
