/*
 * Connects a ShareCodeActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields, and hooks the back image to the
 * activity's onClick. unbind reverses this by clearing those fields and the listener. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomCodeEditView;

public class ShareCodeActivity_ViewBinding implements Unbinder {
  private ShareCodeActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back image after the activity's own
   * field is cleared.
   */
  private View ivBackView;

  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareCodeActivity_ViewBinding(final ShareCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife debounces rapid repeated taps here, so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.codeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'codeEditView'", CustomCodeEditView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCodeActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast with this exception
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.codeEditView = null;
    target.tvTips = null;
    target.llContainer = null;
    target.ivIcon = null;
    target.tvSubTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
