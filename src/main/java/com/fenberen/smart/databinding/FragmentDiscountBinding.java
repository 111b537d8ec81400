/*
 * Declares the discount screen's binding: a ViewPager2 page container, a GsTabLayout of discount
 * types and a toolbar, plus a DiscountViewModel slot whose setter a subclass supplies. The static
 * inflate and bind overloads fill in the default binding component and let the data binding
 * library create the binding for R.layout.fragment_discount.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenberen.smart.R;
import com.fenberen.smart.discount.container.DiscountViewModel;
import com.fenberen.smart.widget.GsTabLayout;
import com.fenberen.smart.widget.WidgetToolBar;

public abstract class FragmentDiscountBinding extends ViewDataBinding {
  /**
   * Returned by getDiscountViewModel; null until setDiscountViewModel has been called.
   */
  @Bindable
  protected DiscountViewModel mDiscountViewModel;

  @NonNull
  public final ViewPager2 discountVpContainer;

  @NonNull
  public final GsTabLayout tabsDiscountType;

  @NonNull
  public final WidgetToolBar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 discountVpContainer, GsTabLayout tabsDiscountType, WidgetToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountVpContainer = discountVpContainer;
    this.tabsDiscountType = tabsDiscountType;
    this.toolbar = toolbar;
  }

  public abstract void setDiscountViewModel(@Nullable DiscountViewModel discountViewModel);

  @Nullable
  public DiscountViewModel getDiscountViewModel() {
    return mDiscountViewModel;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, null, false, component);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_discount layout.
    return (FragmentDiscountBinding)bind(component, view, R.layout.fragment_discount);
  }
}
