/*
 * Fills the help screen's title and content fields, routes back-button clicks to its onClick, and
 * reverses both on unbind. Each lookup throws if the id is missing from the layout, and the
 * message names the field or method. The debouncing listener drops rapid repeat clicks.
 */
package com.fenberen.smart.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class VerificationCodeHelpActivity_ViewBinding implements Unbinder {
  private VerificationCodeHelpActivity target;

  private View ivBackView;

  public VerificationCodeHelpActivity_ViewBinding(VerificationCodeHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeHelpActivity_ViewBinding(final VerificationCodeHelpActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the view fields can still be cleared after this.target is set
    // to null. A second unbind throws here.
    VerificationCodeHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubTitle = null;
    target.tvContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
