/*
 * Declares the view fields and the two bindable variables of a discount row: a DiscountBean to
 * show and a DiscountListViewModel for actions. It also provides the static entry points that
 * inflate item_discount_normal or bind a view already inflated from it. The concrete class fills
 * the fields from the mapped views and implements the two setters, which store the value, mark it
 * dirty and schedule a rebind.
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
 * Subclasses must pass the views in the constructor's order; the fields are final, so they stay
 * fixed for the life of the binding.
 */
public abstract class ItemDiscountNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiscountBackground;

  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvDiscountCode;

  @NonNull
  public final AppCompatTextView tvDiscountPercent;

  @NonNull
  public final AppCompatTextView tvDiscountPercentTip;

  @NonNull
  public final AppCompatTextView tvDiscountScope;

  @NonNull
  public final AppCompatTextView tvDiscountText;

  @NonNull
  public final AppCompatTextView tvTimeRegion;

  /**
   * The concrete class reads this at click time, so it can be set before or after the item.
   */
  @Bindable
  protected DiscountListViewModel mDiscountListViewModel;

  /**
   * Null is allowed; the concrete class then shows empty texts in the state-0 style.
   */
  @Bindable
  protected DiscountBean mDiscountItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected ItemDiscountNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiscountBackground, AppCompatTextView tvCopyCode,
      AppCompatTextView tvDiscountCode, AppCompatTextView tvDiscountPercent,
      AppCompatTextView tvDiscountPercentTip, AppCompatTextView tvDiscountScope,
      AppCompatTextView tvDiscountText, AppCompatTextView tvTimeRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscountBackground = ivDiscountBackground;
    this.tvCopyCode = tvCopyCode;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDiscountPercentTip = tvDiscountPercentTip;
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
  public static ItemDiscountNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; when attachToRoot is false the view gets root's
    // layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it; the
    // cast relies on that layout being mapped to this class.
    return ViewDataBinding.<ItemDiscountNormalBinding>inflateInternal(inflater, R.layout.item_discount_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemDiscountNormalBinding>inflateInternal(inflater, R.layout.item_discount_normal, null, false, component);
  }

  public static ItemDiscountNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_discount_normal; a view from another layout
    // does not match this class.
    return (ItemDiscountNormalBinding)bind(component, view, R.layout.item_discount_normal);
  }
}
