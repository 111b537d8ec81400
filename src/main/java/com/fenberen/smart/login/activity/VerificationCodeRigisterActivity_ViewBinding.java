/*
 * Binds the activity's tv_un_receive_code view to its onClick() through a debouncing listener. The
 * one-argument constructor looks the view up under the window's decor view. unbind() clears the
 * target and detaches the listener, so it may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.fenberen.smart.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class VerificationCodeRigisterActivity_ViewBinding implements Unbinder {
  private VerificationCodeRigisterActivity target;

  private View tvUnReceiveCode;

  public VerificationCodeRigisterActivity_ViewBinding(VerificationCodeRigisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeRigisterActivity_ViewBinding(final VerificationCodeRigisterActivity target,
      View source) {
    this.target = target;

    // The string names the bound method so that a layout missing this id fails with a readable
    // message.
    tvUnReceiveCode = Utils.findRequiredView(source, R.id.tv_un_receive_code, "method 'onClick'");
    tvUnReceiveCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvUnReceiveCode.setOnClickListener(null);
    tvUnReceiveCode = null;

  }
}
