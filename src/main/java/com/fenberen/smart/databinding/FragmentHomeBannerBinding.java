/*
 * Gives code the banner pager of the fragment_home_banner layout and the HomeBannerViewModel bound
 * to it. Instances come from inflating that layout or from binding a tree already inflated from
 * it. The concrete subclass reads the model and applies its showBanner value to the pager.
 * setBannerViewModel is the only way to change the model that also schedules a rebind.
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
import com.fenberen.smart.ad.banner.home.HomeBannerViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerVpList;

  /**
   * Written only by the subclass setter, so the dirty bit and the rebind request accompany every
   * new value.
   */
  @Bindable
  protected HomeBannerViewModel mBannerViewModel;

  protected FragmentHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerVpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVpList = bannerVpList;
  }

  public abstract void setBannerViewModel(@Nullable HomeBannerViewModel bannerViewModel);

  @Nullable
  public HomeBannerViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBannerBinding>inflateInternal(inflater, R.layout.fragment_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root's layout parameters from the layout file are not applied until
   * the view is added somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBannerBinding>inflateInternal(inflater, R.layout.fragment_home_banner, null, false, component);
  }

  public static FragmentHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from fragment_home_banner, since the lookup uses
   * that layout id.
   */
  @Deprecated
  public static FragmentHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBannerBinding)bind(component, view, R.layout.fragment_home_banner);
  }
}
