/*
 * Binds a ShareDeviceInputAccountActivity to its layout. Each required view is found by id, cast
 * and stored in the activity, and the back image, country name and Complete views all forward
 * clicks to the activity's single onClick, which dispatches on the view id. unbind clears the
 * fields and detaches the three listeners. The one-argument constructor binds against the window's
 * decor view, so setContentView must already have run.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareDeviceInputAccountActivity_ViewBinding implements Unbinder {
  private ShareDeviceInputAccountActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View tvCountryNameView;

  private View tvCompleteView;

  public ShareDeviceInputAccountActivity_ViewBinding(ShareDeviceInputAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDeviceInputAccountActivity_ViewBinding(final ShareDeviceInputAccountActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onClick chooses its action from view.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tvCountryName' and method 'onClick'");
    target.tvCountryName = Utils.castView(view, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    tvCountryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_account_tip, "field 'tvAccountTip'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDeviceInputAccountActivity target = this.target;
    // target is cleared first, so calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCountryName = null;
    target.tvAccountTip = null;
    target.etAccount = null;
    target.tvComplete = null;
    target.tvNum = null;

    // Each anonymous listener captured target, so removing the listeners drops those references to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCountryNameView.setOnClickListener(null);
    tvCountryNameView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
