/*
 * Declares the data-binding contract for a recommendation row: four typed view references plus two
 * bindable inputs, a number and a PopularModel. The concrete subclass implements the two abstract
 * setters, which store the value and schedule a rebind; the getters here only return the stored
 * fields. Instances come from the inflate and bind factories, which all end in ViewDataBinding's
 * inflateInternal or bind with the item_recommendation_top layout.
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

public abstract class ItemRecommendationTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRecommendIcon;

  @NonNull
  public final ConstraintLayout recommendContainer;

  @NonNull
  public final AppCompatTextView tvGoodPrice;

  @NonNull
  public final AppCompatTextView tvGoodScalePrice;

  /**
   * Written by the subclass's setNumber, which also marks the number label for a rebind; getNumber
   * reads it without triggering anything.
   */
  @Bindable
  protected int mNumber;

  /**
   * May be null; the subclass then shows no prices and hides the row's container.
   */
  @Bindable
  protected PopularModel mRecommendBean;

  /**
   * The view arguments are already located in the inflated tree by the subclass, and each is
   * stored once in a final field.
   */
  protected ItemRecommendationTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRecommendIcon, ConstraintLayout recommendContainer,
      AppCompatTextView tvGoodPrice, AppCompatTextView tvGoodScalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendIcon = ivRecommendIcon;
    this.recommendContainer = recommendContainer;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodScalePrice = tvGoodScalePrice;
  }

  public abstract void setNumber(int number);

  public int getNumber() {
    return mNumber;
  }

  public abstract void setRecommendBean(PopularModel recommendBean);

  public PopularModel getRecommendBean() {
    return mRecommendBean;
  }

  @NonNull
  public static ItemRecommendationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationTopBinding>inflateInternal(inflater, R.layout.item_recommendation_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params apply and the caller
    // must add the root view itself.
    return ViewDataBinding.<ItemRecommendationTopBinding>inflateInternal(inflater, R.layout.item_recommendation_top, null, false, component);
  }

  public static ItemRecommendationTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendationTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes that view was inflated from
    // item_recommendation_top.
    return (ItemRecommendationTopBinding)bind(component, view, R.layout.item_recommendation_top);
  }
}
