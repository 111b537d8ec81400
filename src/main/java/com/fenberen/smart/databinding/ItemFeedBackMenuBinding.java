/*
 * Abstract binding for the feedback menu item layout. It exposes the icon view and a bindable Box
 * variable that a subclass must apply through setFeedbackItem. Every inflate and bind overload
 * ends in ViewDataBinding using R.layout.item_feed_back_menu. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.Box;

public abstract class ItemFeedBackMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView feedbackIvFunctionIcon;

  @Bindable
  protected Box mFeedbackItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The icon view arrives
   * already looked up.
   */
  protected ItemFeedBackMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView feedbackIvFunctionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackIvFunctionIcon = feedbackIvFunctionIcon;
  }

  public abstract void setFeedbackItem(@Nullable Box feedbackItem);

  @Nullable
  public Box getFeedbackItem() {
    return mFeedbackItem;
  }

  @NonNull
  public static ItemFeedBackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackMenuBinding>inflateInternal(inflater, R.layout.item_feed_back_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container,
    // and the view is not attached.
    return ViewDataBinding.<ItemFeedBackMenuBinding>inflateInternal(inflater, R.layout.item_feed_back_menu, null, false, component);
  }

  public static ItemFeedBackMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_feed_back_menu layout for the cast to hold.
    return (ItemFeedBackMenuBinding)bind(component, view, R.layout.item_feed_back_menu);
  }
}
