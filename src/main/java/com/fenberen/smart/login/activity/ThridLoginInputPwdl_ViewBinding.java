/*
 * Connects the password activity's views and click handling. The constructor finds each required
 * view under a root view, assigns the activity's fields and routes clicks on five views to
 * target.onClick through debouncing listeners. Those five views are kept so that unbind can detach
 * their listeners and clear every field it set.
 */
package com.fenberen.smart.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ThridLoginInputPwdl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as cleared, so a
   * second unbind throws IllegalStateException.
   */
  private ThridLoginInputPwdl target;

  private View clearView;

  private View eyesView;

  private View submitView;

  private View backView;

  private View forgetPasswordView;

  public ThridLoginInputPwdl_ViewBinding(ThridLoginInputPwdl target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThridLoginInputPwdl_ViewBinding(final ThridLoginInputPwdl target, View source) {
    this.target = target;

    // This lookup fails if the view is missing or has the wrong type, and the quoted text names
    // the field in that error.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmail'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // A single lookup serves both the field and the click method, and castView then checks the
    // type.
    View view = Utils.findRequiredView(source, R.id.password_clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.password_clear, "field 'mClear'", ImageButton.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_switch, "field 'mEyes' and method 'onClick'");
    target.mEyes = Utils.castView(view, R.id.password_switch, "field 'mEyes'", ImageButton.class);
    eyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'mLoginSubmit' and method 'onClick'");
    target.mLoginSubmit = Utils.castView(view, R.id.login_submit, "field 'mLoginSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTips'", TextView.class);
    // The back and forget-password views are bound only for clicks, with no field, and are kept
    // only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_forget_password, "method 'onClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThridLoginInputPwdl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, then each stored view's listener is removed, dropping every
    // reference the listeners held to the activity.
    target.mEmail = null;
    target.mPassword = null;
    target.mClear = null;
    target.mEyes = null;
    target.mLoginSubmit = null;
    target.mTips = null;

    clearView.setOnClickListener(null);
    clearView = null;
    eyesView.setOnClickListener(null);
    eyesView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
