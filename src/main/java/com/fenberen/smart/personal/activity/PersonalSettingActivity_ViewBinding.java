/*
 * Connects PersonalSettingActivity's layout to the activity. The constructor looks up each
 * required view under a root view, stores typed references in the activity's fields, and sends
 * clicks from thirteen views to the activity's onClick handler. The one-argument constructor uses
 * the window's decor view as that root, so it must run after the activity's content view has been
 * set. Each clickable view is also kept in a field here so that unbind can detach its listener.
 * unbind then clears the activity's fields and may run only once.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the bindings as cleared, and a
   * second unbind call checks for it.
   */
  private PersonalSettingActivity target;

  /**
   * This and the other View fields hold the clickable views only so that unbind can remove their
   * listeners. None of them is read anywhere else in this class.
   */
  private View ivBackView;

  private View flPersonalInfoView;

  private View flPersonalSecurityView;

  private View flLoginOutView;

  private View flAboutView;

  private View flLayoutStyleView;

  private View flBannerView;

  private View flUnitView;

  private View ivSwitchView;

  private View flClearCacheView;

  private View frameAppMessageSettingView;

  private View flTimezoneView;

  private View flNetworkCheckView;

  public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
    // The decor view is the window's top-level view, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its current value is always stored in the matching
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the view found is an ImageView before it is assigned to the activity
    // field, and fails with the field name if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the main thread
    // has handled the previous one. This guards against a fast double tap firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_personal_info, "field 'flPersonalInfo' and method 'onClick'");
    target.flPersonalInfo = Utils.castView(view, R.id.fl_personal_info, "field 'flPersonalInfo'", FrameLayout.class);
    flPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_personal_security, "field 'flPersonalSecurity' and method 'onClick'");
    target.flPersonalSecurity = Utils.castView(view, R.id.fl_personal_security, "field 'flPersonalSecurity'", FrameLayout.class);
    flPersonalSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_login_out, "field 'flLoginOut' and method 'onClick'");
    target.flLoginOut = Utils.castView(view, R.id.fl_login_out, "field 'flLoginOut'", FrameLayout.class);
    flLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_about, "field 'flAbout' and method 'onClick'");
    target.flAbout = Utils.castView(view, R.id.fl_about, "field 'flAbout'", FrameLayout.class);
    flAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This row calls the activity's no-argument onClick overload, so the clicked view is not
        // passed and the handler cannot tell views apart.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_layout_style, "field 'flLayoutStyle' and method 'onClick'");
    target.flLayoutStyle = Utils.castView(view, R.id.fl_layout_style, "field 'flLayoutStyle'", FrameLayout.class);
    flLayoutStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id and the field name differ here: the view frame_app_banner_setting is assigned
    // to flBanner.
    view = Utils.findRequiredView(source, R.id.frame_app_banner_setting, "field 'flBanner' and method 'onClick'");
    target.flBanner = Utils.castView(view, R.id.frame_app_banner_setting, "field 'flBanner'", FrameLayout.class);
    flBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views get only a typed field and no click listener, so unbind only nulls them.
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_unit, "field 'flUnit' and method 'onClick'");
    target.flUnit = Utils.castView(view, R.id.fl_unit, "field 'flUnit'", FrameLayout.class);
    flUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'mZone'", TextView.class);
    target.mTempUnit = Utils.findRequiredViewAsType(source, R.id.tv_tempunit, "field 'mTempUnit'", TextView.class);
    // This view is bound for its click alone and has no activity field. That is why unbind removes
    // its listener but has no target field to clear.
    view = Utils.findRequiredView(source, R.id.fl_clear_cache, "method 'onClick'");
    flClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_app_message_setting, "method 'onClick'");
    frameAppMessageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_timezone, "method 'onClick'");
    flTimezoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_network_check, "method 'onClick'");
    flNetworkCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalSettingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the activity is no longer referenced from here even though
    // the rest of the method works through the local copy.
    this.target = null;

    target.ivBack = null;
    target.flPersonalInfo = null;
    target.flPersonalSecurity = null;
    target.flLoginOut = null;
    target.flAbout = null;
    target.flLayoutStyle = null;
    target.flBanner = null;
    target.tvNewVersion = null;
    target.tvCurrentVersion = null;
    target.flUnit = null;
    target.tvCacheSize = null;
    target.ivSwitch = null;
    target.mZone = null;
    target.mTempUnit = null;

    // Listeners are removed so that views that outlive the binding no longer call into the
    // activity. The field is then nulled so this binding stops holding the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flPersonalInfoView.setOnClickListener(null);
    flPersonalInfoView = null;
    flPersonalSecurityView.setOnClickListener(null);
    flPersonalSecurityView = null;
    flLoginOutView.setOnClickListener(null);
    flLoginOutView = null;
    flAboutView.setOnClickListener(null);
    flAboutView = null;
    flLayoutStyleView.setOnClickListener(null);
    flLayoutStyleView = null;
    flBannerView.setOnClickListener(null);
    flBannerView = null;
    flUnitView.setOnClickListener(null);
    flUnitView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    flClearCacheView.setOnClickListener(null);
    flClearCacheView = null;
    frameAppMessageSettingView.setOnClickListener(null);
    frameAppMessageSettingView = null;
    flTimezoneView.setOnClickListener(null);
    flTimezoneView = null;
    flNetworkCheckView.setOnClickListener(null);
    flNetworkCheckView = null;
  }
}
