/*
 * Declares the typed view fields and the model slot for the visitor main screen. The layout has
 * four Lottie tab icons with captions, a mall tab with a note icon, an unread marker and a
 * container for the tab pages. Subclasses receive the views already resolved and must supply
 * setVisitorMainViewModel. Callers get an instance through inflate or bind, and both go through
 * ViewDataBinding with the fragment_visitor_main layout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;
import com.fenberen.smart.visitor.main.VisitorMainViewModel;

public abstract class FragmentVisitorMainBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. It is read by the getter and by the subclass's bindings
   * and click handling.
   */
  @Bindable
  protected VisitorMainViewModel mVisitorMainViewModel;

  public final LinearLayout homeMenu;

  public final AppCompatImageView ivMallNoteIcon;

  public final LottieAnimationView ivTabDiscover;

  public final LottieAnimationView ivTabHome;

  public final LottieAnimationView ivTabMe;

  public final LottieAnimationView ivTabSmart;

  public final ConstraintLayout rlMall;

  public final FragmentContainerView tabPageContainer;

  /**
   * This is a plain View, not a text view. The subclass only toggles its visibility.
   */
  public final View tvCount;

  public final AppCompatTextView tvHomeMyDevice;

  public final AppCompatTextView tvHomeMyScene;

  public final AppCompatTextView tvHomeUsCenter;

  public final AppCompatTextView tvMall;

  protected FragmentVisitorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeMenu, AppCompatImageView ivMallNoteIcon, LottieAnimationView ivTabDiscover,
      LottieAnimationView ivTabHome, LottieAnimationView ivTabMe, LottieAnimationView ivTabSmart,
      ConstraintLayout rlMall, FragmentContainerView tabPageContainer, View tvCount,
      AppCompatTextView tvHomeMyDevice, AppCompatTextView tvHomeMyScene,
      AppCompatTextView tvHomeUsCenter, AppCompatTextView tvMall) {
    // _localFieldCount sets how many observable slots the subclass may register.
    // FragmentVisitorMainBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenu = homeMenu;
    this.ivMallNoteIcon = ivMallNoteIcon;
    this.ivTabDiscover = ivTabDiscover;
    this.ivTabHome = ivTabHome;
    this.ivTabMe = ivTabMe;
    this.ivTabSmart = ivTabSmart;
    this.rlMall = rlMall;
    this.tabPageContainer = tabPageContainer;
    this.tvCount = tvCount;
    this.tvHomeMyDevice = tvHomeMyDevice;
    this.tvHomeMyScene = tvHomeMyScene;
    this.tvHomeUsCenter = tvHomeUsCenter;
    this.tvMall = tvMall;
  }

  public abstract void setVisitorMainViewModel(@Nullable VisitorMainViewModel visitorMainViewModel);

  @Nullable
  public VisitorMainViewModel getVisitorMainViewModel() {
    return mVisitorMainViewModel;
  }

  @NonNull
  public static FragmentVisitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only supplies
    // its layout parameters.
    return ViewDataBinding.<FragmentVisitorMainBinding>inflateInternal(inflater, R.layout.fragment_visitor_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentVisitorMainBinding>inflateInternal(inflater, R.layout.fragment_visitor_main, null, false, component);
  }

  public static FragmentVisitorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_visitor_main for the cast to this binding type to hold.
    return (FragmentVisitorMainBinding)bind(component, view, R.layout.fragment_visitor_main);
  }
}
