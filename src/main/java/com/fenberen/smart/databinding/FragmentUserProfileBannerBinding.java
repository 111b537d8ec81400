/*
 * Abstract data-binding class for fragment_user_profile_banner that exposes the banner pager and a
 * bindable banner view model. The subclass implements setBannerViewModel, which stores the model
 * in mBannerViewModel and schedules a rebind. The static inflate and bind factories go through
 * ViewDataBinding with this layout id to obtain that subclass.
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
import com.fenberen.smart.ad.banner.profile.UserProfileBannerViewModel;
import com.zhpan.bannerview.BannerViewPager;

@SuppressWarnings("unchecked")
public abstract class FragmentUserProfileBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerVpList;

  /**
   * Set through setBannerViewModel. getBannerViewModel returns whatever was set last, or null
   * before any model is given.
   */
  @Bindable
  protected UserProfileBannerViewModel mBannerViewModel;

  protected FragmentUserProfileBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerVpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVpList = bannerVpList;
  }

  /**
   * The concrete subclass stores the model, marks the binding dirty and requests a rebind, so the
   * next bind pass reads the new model.
   */
  public abstract void setBannerViewModel(@Nullable UserProfileBannerViewModel bannerViewModel);

  @Nullable
  public UserProfileBannerViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  @NonNull
  public static FragmentUserProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot on to the inflater, so true adds the inflated tree to root.
    return ViewDataBinding.<FragmentUserProfileBannerBinding>inflateInternal(inflater, R.layout.fragment_user_profile_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the root for the caller to
    // place.
    return ViewDataBinding.<FragmentUserProfileBannerBinding>inflateInternal(inflater, R.layout.fragment_user_profile_banner, null, false, component);
  }

  public static FragmentUserProfileBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserProfileBannerBinding)bind(component, view, R.layout.fragment_user_profile_banner);
  }
}
