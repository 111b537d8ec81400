/*
 * Abstract data-binding class for the fragment_visitor_home layout. It exposes the app bar,
 * collapsing toolbar, refresh container, header icons and text, and an included no-network layout,
 * plus a bindable VisitorHomeViewModel. The subclass receives the resolved views through the
 * constructor and implements setVisitorHomeModel. The static inflate and bind factories go through
 * ViewDataBinding with this layout id to obtain it. Every view field is final and is set once, at
 * construction.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenberen.smart.R;
import com.fenberen.smart.visitor.home.VisitorHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentVisitorHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final CoordinatorLayout clContainerMain;

  /**
   * A nested binding for an included layout rather than a View, so its root and children are
   * reached through that binding object.
   */
  @NonNull
  public final IncludeLayoutNoNetworkBinding flNotNetwork;

  @NonNull
  public final SmartRefreshLayout homeVisitorRefresh;

  @NonNull
  public final AppCompatImageView ivMenuAddDevice;

  @NonNull
  public final AppCompatImageView ivMessageCenter;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topCloseContainer;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  @NonNull
  public final View viewHotDot;

  /**
   * Set through setVisitorHomeModel and read back by getVisitorHomeModel, and null until a model
   * is given.
   */
  @Bindable
  protected VisitorHomeViewModel mVisitorHomeModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The thirteen view arguments arrive in the order listed and are stored unchanged.
   */
  protected FragmentVisitorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clContainer, CoordinatorLayout clContainerMain,
      IncludeLayoutNoNetworkBinding flNotNetwork, SmartRefreshLayout homeVisitorRefresh,
      AppCompatImageView ivMenuAddDevice, AppCompatImageView ivMessageCenter, FrameLayout toolBar,
      CollapsingToolbarLayout toolbarLayout, ConstraintLayout topCloseContainer,
      AppCompatTextView tvHome, AppCompatTextView tvSectionTitle, View viewHotDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.clContainerMain = clContainerMain;
    this.flNotNetwork = flNotNetwork;
    this.homeVisitorRefresh = homeVisitorRefresh;
    this.ivMenuAddDevice = ivMenuAddDevice;
    this.ivMessageCenter = ivMessageCenter;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.topCloseContainer = topCloseContainer;
    this.tvHome = tvHome;
    this.tvSectionTitle = tvSectionTitle;
    this.viewHotDot = viewHotDot;
  }

  /**
   * Declared abstract here; the concrete subclass decides how a new model is stored and rebound.
   */
  public abstract void setVisitorHomeModel(@Nullable VisitorHomeViewModel visitorHomeModel);

  @Nullable
  public VisitorHomeViewModel getVisitorHomeModel() {
    return mVisitorHomeModel;
  }

  @NonNull
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes attachToRoot on to the inflater, so true adds the
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorHomeBinding>inflateInternal(inflater, R.layout.fragment_visitor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentVisitorHomeBinding>inflateInternal(inflater, R.layout.fragment_visitor_home, null, false, component);
  }

  public static FragmentVisitorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_visitor_home.
    return (FragmentVisitorHomeBinding)bind(component, view, R.layout.fragment_visitor_home);
  }
}
