/*
 * Binds the activity_personal_setting layout: its root LinearLayout plus twenty child views. These
 * are twelve FrameLayouts, two ImageViews, a SwitchButton from an imported UI component library
 * and five TextViews. Both inflate overloads create the tree and pass its root to bind. bind looks
 * up each child by ID in a fixed order and builds the binding only when every lookup succeeds. The
 * result holds final references into that one tree and keeps no other state; a layout missing any
 * ID yields an exception naming the first missing one.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.tuya.smart.uispecs.component.SwitchButton;

public final class ActivityPersonalSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flClearCache;

  @NonNull
  public final FrameLayout flLayoutStyle;

  @NonNull
  public final FrameLayout flLoginOut;

  @NonNull
  public final FrameLayout flNetworkCheck;

  @NonNull
  public final FrameLayout flPersonalInfo;

  @NonNull
  public final FrameLayout flPersonalSecurity;

  @NonNull
  public final FrameLayout flTimezone;

  @NonNull
  public final FrameLayout flUnit;

  @NonNull
  public final FrameLayout frameAppBannerSetting;

  @NonNull
  public final FrameLayout frameAppMessageSetting;

  @NonNull
  public final FrameLayout frameAppTouchSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Declared as the imported SwitchButton class, so the view with ID switch_button must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvTempunit;

  @NonNull
  public final TextView tvZone;

  private ActivityPersonalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAbout, @NonNull FrameLayout flClearCache,
      @NonNull FrameLayout flLayoutStyle, @NonNull FrameLayout flLoginOut,
      @NonNull FrameLayout flNetworkCheck, @NonNull FrameLayout flPersonalInfo,
      @NonNull FrameLayout flPersonalSecurity, @NonNull FrameLayout flTimezone,
      @NonNull FrameLayout flUnit, @NonNull FrameLayout frameAppBannerSetting,
      @NonNull FrameLayout frameAppMessageSetting, @NonNull FrameLayout frameAppTouchSetting,
      @NonNull ImageView ivBack, @NonNull ImageView ivSwitch, @NonNull SwitchButton switchButton,
      @NonNull TextView tvCacheSize, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvNewVersion, @NonNull TextView tvTempunit, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.flAbout = flAbout;
    this.flClearCache = flClearCache;
    this.flLayoutStyle = flLayoutStyle;
    this.flLoginOut = flLoginOut;
    this.flNetworkCheck = flNetworkCheck;
    this.flPersonalInfo = flPersonalInfo;
    this.flPersonalSecurity = flPersonalSecurity;
    this.flTimezone = flTimezone;
    this.flUnit = flUnit;
    this.frameAppBannerSetting = frameAppBannerSetting;
    this.frameAppMessageSetting = frameAppMessageSetting;
    this.frameAppTouchSetting = frameAppTouchSetting;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.switchButton = switchButton;
    this.tvCacheSize = tvCacheSize;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvTempunit = tvTempunit;
    this.tvZone = tvZone;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with a null parent, the XML root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs. Attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_personal_setting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw. Control cannot
    // fall out of the block normally, because the block ends in a return.
    missingId: {
      id = R.id.fl_about;
      FrameLayout flAbout = rootView.findViewById(id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.fl_clear_cache;
      FrameLayout flClearCache = rootView.findViewById(id);
      if (flClearCache == null) {
        break missingId;
      }

      id = R.id.fl_layout_style;
      FrameLayout flLayoutStyle = rootView.findViewById(id);
      if (flLayoutStyle == null) {
        break missingId;
      }

      id = R.id.fl_login_out;
      FrameLayout flLoginOut = rootView.findViewById(id);
      if (flLoginOut == null) {
        break missingId;
      }

      id = R.id.fl_network_check;
      FrameLayout flNetworkCheck = rootView.findViewById(id);
      if (flNetworkCheck == null) {
        break missingId;
      }

      id = R.id.fl_personal_info;
      FrameLayout flPersonalInfo = rootView.findViewById(id);
      if (flPersonalInfo == null) {
        break missingId;
      }

      id = R.id.fl_personal_security;
      FrameLayout flPersonalSecurity = rootView.findViewById(id);
      if (flPersonalSecurity == null) {
        break missingId;
      }

      id = R.id.fl_timezone;
      FrameLayout flTimezone = rootView.findViewById(id);
      if (flTimezone == null) {
        break missingId;
      }

      id = R.id.fl_unit;
      FrameLayout flUnit = rootView.findViewById(id);
      if (flUnit == null) {
        break missingId;
      }

      id = R.id.frame_app_banner_setting;
      FrameLayout frameAppBannerSetting = rootView.findViewById(id);
      if (frameAppBannerSetting == null) {
        break missingId;
      }

      id = R.id.frame_app_message_setting;
      FrameLayout frameAppMessageSetting = rootView.findViewById(id);
      if (frameAppMessageSetting == null) {
        break missingId;
      }

      id = R.id.frame_app_touch_setting;
      FrameLayout frameAppTouchSetting = rootView.findViewById(id);
      if (frameAppTouchSetting == null) {
        break missingId;
      }

      // The same iv_back ID also appears in the other bindings. findViewById searches only this
      // tree and returns the first match below rootView.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_tempunit;
      TextView tvTempunit = rootView.findViewById(id);
      if (tvTempunit == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // With all 20 lookups non-null, the cast to LinearLayout is the last point of failure. A
      // root of another type throws ClassCastException here instead of the missing-view error.
      return new ActivityPersonalSettingBinding((LinearLayout) rootView, flAbout, flClearCache,
          flLayoutStyle, flLoginOut, flNetworkCheck, flPersonalInfo, flPersonalSecurity, flTimezone,
          flUnit, frameAppBannerSetting, frameAppMessageSetting, frameAppTouchSetting, ivBack,
          ivSwitch, switchButton, tvCacheSize, tvCurrentVersion, tvNewVersion, tvTempunit, tvZone);
    }
    // Example: if only tv_zone is absent, the previous 19 lookups pass and id ends as
    // R.id.tv_zone. The message then carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the name appended by concat. getResourceName itself
    // throws Resources.NotFoundException if the ID is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
