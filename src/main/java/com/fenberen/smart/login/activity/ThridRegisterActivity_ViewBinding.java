/*
 * Connects the register activity's views and click handling. The constructor finds the back,
 * email, clear, tips and get-code views under a root view, assigns them to the activity and routes
 * clicks on three of them to target.onClick through debouncing listeners. unbind detaches those
 * listeners and clears the fields.
 */
package com.fenberen.smart.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ThridRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind, and a second unbind throws
   * IllegalStateException.
   */
  private ThridRegisterActivity target;

  private View backView;

  private View clearView;

  private View getCodeView;

  public ThridRegisterActivity_ViewBinding(ThridRegisterActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ThridRegisterActivity_ViewBinding(final ThridRegisterActivity target, View source) {
    this.target = target;

    // This lookup fails with an error naming the field and method if the view is missing, and
    // castView checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The email field and tips view get no listener, so nothing needs to be stored for them.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_delect, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.image_delect, "field 'mClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_get_code, "field 'tvCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThridRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the three stored views drop their listeners, releasing the
    // activity.
    target.mBack = null;
    target.mEmail = null;
    target.mClear = null;
    target.mTips = null;
    target.tvCode = null;

    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
