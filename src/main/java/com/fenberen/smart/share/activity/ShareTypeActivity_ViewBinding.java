/*
 * Connects the activity's back button and two rows to its fields and routes a click on any of them
 * to the activity's single onClick(View). The clicked view is passed along so the handler can
 * switch on its id. Each view is looked up as required under the root, stored both on the target
 * and in a private field, and given a debounced listener. unbind reverses this once, and a second
 * call throws IllegalStateException.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareTypeActivity_ViewBinding implements Unbinder {
  private ShareTypeActivity target;

  /**
   * Private copies of the clickable views let unbind remove each listener after the target's own
   * fields are nulled.
   */
  private View ivBackView;

  private View rlShareHomeView;

  private View rlShareDeviceView;

  @UiThread
  public ShareTypeActivity_ViewBinding(ShareTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTypeActivity_ViewBinding(final ShareTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets the shared handler tell the three views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_home, "field 'rlShareHome' and method 'onClick'");
    // Stored without a cast because the target field is declared as a plain View.
    target.rlShareHome = view;
    rlShareHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_device, "field 'rlShareDevice' and method 'onClick'");
    target.rlShareDevice = view;
    rlShareDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind hits the check above.
    this.target = null;

    target.ivBack = null;
    target.rlShareHome = null;
    target.rlShareDevice = null;

    // Removing the listeners means the anonymous classes, which capture the target, no longer keep
    // the activity reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlShareHomeView.setOnClickListener(null);
    rlShareHomeView = null;
    rlShareDeviceView.setOnClickListener(null);
    rlShareDeviceView = null;
  }
}
