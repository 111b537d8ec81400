/*
 * Holds typed references to the tab bar and page container of the activity_home layout, plus one
 * bindable HomeViewModel. Static inflate and bind factories produce the concrete subclass through
 * ViewDataBinding. That subclass fills the fields and implements the setter.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;
import com.fenberen.smart.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeMenu;

  @NonNull
  public final LottieAnimationView ivTabDiscover;

  @NonNull
  public final LottieAnimationView ivTabHome;

  @NonNull
  public final LottieAnimationView ivTabMe;

  @NonNull
  public final LottieAnimationView ivTabSmart;

  @NonNull
  public final FragmentContainerView tabPageContainer;

  /**
   * tvCount is typed as a plain View, so text or other subclass methods need a cast by the caller.
   */
  @NonNull
  public final View tvCount;

  @NonNull
  public final AppCompatTextView tvHomeMyDevice;

  @NonNull
  public final AppCompatTextView tvHomeMyScene;

  @NonNull
  public final AppCompatTextView tvHomeUsCenter;

  @NonNull
  public final AppCompatTextView tvMall;

  /**
   * Starts null and stays null until a model is assigned; getHomeViewModel returns it as is.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeMenu, LottieAnimationView ivTabDiscover, LottieAnimationView ivTabHome,
      LottieAnimationView ivTabMe, LottieAnimationView ivTabSmart,
      FragmentContainerView tabPageContainer, View tvCount, AppCompatTextView tvHomeMyDevice,
      AppCompatTextView tvHomeMyScene, AppCompatTextView tvHomeUsCenter, AppCompatTextView tvMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenu = homeMenu;
    this.ivTabDiscover = ivTabDiscover;
    this.ivTabHome = ivTabHome;
    this.ivTabMe = ivTabMe;
    this.ivTabSmart = ivTabSmart;
    this.tabPageContainer = tabPageContainer;
    this.tvCount = tvCount;
    this.tvHomeMyDevice = tvHomeMyDevice;
    this.tvHomeMyScene = tvHomeMyScene;
    this.tvHomeUsCenter = tvHomeUsCenter;
    this.tvMall = tvMall;
  }

  /**
   * Accepts null per its annotation; getHomeViewModel reads only mHomeViewModel.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home into root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view by the activity_home layout id, and the
    // cast narrows its ViewDataBinding result to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
