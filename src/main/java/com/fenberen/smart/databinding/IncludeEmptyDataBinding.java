/*
 * Declares the views and bindable properties of the empty-data layout, leaving each property
 * setter abstract so a subclass decides how a change reaches the views. The getters return the
 * protected fields that those setters fill. The static inflate and bind helpers create or attach
 * the layout through ViewDataBinding, using the default component unless one is passed.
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

public abstract class IncludeEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final AppCompatImageView ivEmptyData;

  @NonNull
  public final AppCompatTextView tvEnableNext;

  /**
   * The three bindable fields are written only by subclass setters; each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected String mNextActionTip;

  @Bindable
  protected String mEmptyTip;

  @Bindable
  protected View.OnClickListener mNextClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected IncludeEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, AppCompatImageView ivEmptyData,
      AppCompatTextView tvEnableNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.ivEmptyData = ivEmptyData;
    this.tvEnableNext = tvEnableNext;
  }

  public abstract void setNextActionTip(@Nullable String nextActionTip);

  @Nullable
  public String getNextActionTip() {
    return mNextActionTip;
  }

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  public abstract void setNextClick(@Nullable View.OnClickListener nextClick);

  @Nullable
  public View.OnClickListener getNextClick() {
    return mNextClick;
  }

  @NonNull
  public static IncludeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_empty_data and returns its binding as this type.
    return ViewDataBinding.<IncludeEmptyDataBinding>inflateInternal(inflater, R.layout.include_empty_data, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<IncludeEmptyDataBinding>inflateInternal(inflater, R.layout.include_empty_data, null, false, component);
  }

  @NonNull
  public static IncludeEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's ID and casts the result to this type.
    return (IncludeEmptyDataBinding)bind(component, view, R.layout.include_empty_data);
  }
}
