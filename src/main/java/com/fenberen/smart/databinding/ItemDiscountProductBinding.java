/*
 * Declares the views and the two bindable variables of the product variant of the discount row: a
 * DiscountBean to display and a DiscountListViewModel. It also provides static helpers that
 * inflate item_discount_product or bind a view already inflated from it. It differs from the
 * normal row by having tvDiscountProductIcon, which is an image view, and no percent text view.
 * The two abstract setters are left to a subclass, which also writes the values into these views.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.discount.item.DiscountListViewModel;
import com.fenberen.smart.repository.model.DiscountBean;

/**
 * The constructor stores the views as given, so a subclass must pass them in the declared order;
 * swapping two text views would silently swap their content.
 */
public abstract class ItemDiscountProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiscountBackground;

  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvDiscountCode;

  @NonNull
  public final AppCompatTextView tvDiscountPercentTip;

  /**
   * An image view rather than a text view, so only image setters apply to it.
   */
  @NonNull
  public final AppCompatImageView tvDiscountProductIcon;

  @NonNull
  public final AppCompatTextView tvDiscountScope;

  @NonNull
  public final AppCompatTextView tvDiscountText;

  @NonNull
  public final AppCompatTextView tvTimeRegion;

  /**
   * Protected so a subclass can read it in its binding and click code; the public getter below
   * returns it unchanged.
   */
  @Bindable
  protected DiscountListViewModel mDiscountListViewModel;

  @Bindable
  protected DiscountBean mDiscountItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemDiscountProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiscountBackground, AppCompatTextView tvCopyCode,
      AppCompatTextView tvDiscountCode, AppCompatTextView tvDiscountPercentTip,
      AppCompatImageView tvDiscountProductIcon, AppCompatTextView tvDiscountScope,
      AppCompatTextView tvDiscountText, AppCompatTextView tvTimeRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscountBackground = ivDiscountBackground;
    this.tvCopyCode = tvCopyCode;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountPercentTip = tvDiscountPercentTip;
    this.tvDiscountProductIcon = tvDiscountProductIcon;
    this.tvDiscountScope = tvDiscountScope;
    this.tvDiscountText = tvDiscountText;
    this.tvTimeRegion = tvTimeRegion;
  }

  public abstract void setDiscountListViewModel(@Nullable DiscountListViewModel discountListViewModel);

  public abstract void setDiscountItem(@Nullable DiscountBean discountItem);

  @Nullable
  public DiscountListViewModel getDiscountListViewModel() {
    return mDiscountListViewModel;
  }

  @Nullable
  public DiscountBean getDiscountItem() {
    return mDiscountItem;
  }

  @NonNull
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the returned binding is cast to this type.
    return ViewDataBinding.<ItemDiscountProductBinding>inflateInternal(inflater, R.layout.item_discount_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemDiscountProductBinding>inflateInternal(inflater, R.layout.item_discount_product, null, false, component);
  }

  public static ItemDiscountProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_discount_product.
    return (ItemDiscountProductBinding)bind(component, view, R.layout.item_discount_product);
  }
}
