/*
 * Abstract binding for the recommendation item layout. It exposes the icon, the root container and
 * two price text views, plus a bindable PopularModel variable that a subclass applies through
 * setRecommendBean. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_recommendation. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.PopularModel;

public abstract class ItemRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRecommendIcon;

  /**
   * The container is the root view of the layout, mapped from index 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout recommendContainer;

  @NonNull
  public final AppCompatTextView tvGoodPrice;

  @NonNull
  public final AppCompatTextView tvGoodScalePrice;

  /**
   * Holds the last bean given to setRecommendBean. getRecommendBean returns it unchanged, and it
   * can be null.
   */
  @Bindable
  protected PopularModel mRecommendBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Every view reference
   * is final.
   */
  protected ItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRecommendIcon, ConstraintLayout recommendContainer,
      AppCompatTextView tvGoodPrice, AppCompatTextView tvGoodScalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendIcon = ivRecommendIcon;
    this.recommendContainer = recommendContainer;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodScalePrice = tvGoodScalePrice;
  }

  /**
   * An implementation must store the bean and schedule a rebind so the views reflect it.
   */
  public abstract void setRecommendBean(@Nullable PopularModel recommendBean);

  @Nullable
  public PopularModel getRecommendBean() {
    return mRecommendBean;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationBinding>inflateInternal(inflater, R.layout.item_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemRecommendationBinding>inflateInternal(inflater, R.layout.item_recommendation, null, false, component);
  }

  public static ItemRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recommendation layout for the cast to hold.
    return (ItemRecommendationBinding)bind(component, view, R.layout.item_recommendation);
  }
}
