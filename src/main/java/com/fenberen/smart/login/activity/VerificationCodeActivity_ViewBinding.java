/*
 * Wires the not-received label of VerificationCodeActivity to its onClick method and removes that
 * wiring on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one finds the view by id, throws if it is missing, and attaches a debouncing
 * listener that drops rapid repeat clicks.
 */
package com.fenberen.smart.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View tvUnReceiveCodeView;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_un_receive_code, "method 'onClick'");
    tvUnReceiveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvUnReceiveCodeView.setOnClickListener(null);
    tvUnReceiveCodeView = null;
  }
}
