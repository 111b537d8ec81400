/*
 * A binding class for the fragment_ad_settings layout. It exposes the toolbar, six ItemSelectView
 * rows and the plain divider views that sit under five of them. Each of these is a final reference
 * to a view found in the inflated layout. An AdSettingViewModel is handed to setViewModel, which
 * subclasses implement; getViewModel returns the stored value. The static inflate and bind methods
 * all resolve to the fragment_ad_settings layout id, with the short overloads supplying
 * DataBindingUtil's default component.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.ad.setting.AdSettingViewModel;
import com.fenberen.smart.widget.ItemSelectView;
import com.fenberen.smart.widget.WidgetToolBar;

public abstract class FragmentAdSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemSelectView isvEmailPush;

  @NonNull
  public final ItemSelectView isvRecommendStatus;

  @NonNull
  public final View isvRecommendStatusLine;

  @NonNull
  public final ItemSelectView itemAdPush;

  @NonNull
  public final View itemAdPushLine;

  @NonNull
  public final ItemSelectView itemHomeBanner;

  @NonNull
  public final View itemHomeBannerLine;

  @NonNull
  public final ItemSelectView itemMineBanner;

  @NonNull
  public final View itemMineBannerLine;

  @NonNull
  public final ItemSelectView itemNotification;

  @NonNull
  public final View itemNotificationLine;

  @NonNull
  public final WidgetToolBar toolbar;

  /**
   * Written only by the subclass setter; null until setViewModel has been called, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected AdSettingViewModel mViewModel;

  protected FragmentAdSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSelectView isvEmailPush, ItemSelectView isvRecommendStatus, View isvRecommendStatusLine,
      ItemSelectView itemAdPush, View itemAdPushLine, ItemSelectView itemHomeBanner,
      View itemHomeBannerLine, ItemSelectView itemMineBanner, View itemMineBannerLine,
      ItemSelectView itemNotification, View itemNotificationLine, WidgetToolBar toolbar) {
    // The views arrive in a fixed argument order that the subclass constructor must match. A
    // swapped argument of the same type, such as two ItemSelectView rows, would compile but wire
    // the wrong row.
    super(_bindingComponent, _root, _localFieldCount);
    this.isvEmailPush = isvEmailPush;
    this.isvRecommendStatus = isvRecommendStatus;
    this.isvRecommendStatusLine = isvRecommendStatusLine;
    this.itemAdPush = itemAdPush;
    this.itemAdPushLine = itemAdPushLine;
    this.itemHomeBanner = itemHomeBanner;
    this.itemHomeBannerLine = itemHomeBannerLine;
    this.itemMineBanner = itemMineBanner;
    this.itemMineBannerLine = itemMineBannerLine;
    this.itemNotification = itemNotification;
    this.itemNotificationLine = itemNotificationLine;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AdSettingViewModel viewModel);

  @Nullable
  public AdSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every path reaches
    // inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAdSettingsBinding>inflateInternal(inflater, R.layout.fragment_ad_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAdSettingsBinding>inflateInternal(inflater, R.layout.fragment_ad_settings, null, false, component);
  }

  public static FragmentAdSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result; the view must be the root of a fragment_ad_settings
    // layout or the lookup cannot produce this type.
    return (FragmentAdSettingsBinding)bind(component, view, R.layout.fragment_ad_settings);
  }
}
