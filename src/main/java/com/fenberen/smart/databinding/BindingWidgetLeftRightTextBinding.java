/*
 * Declares the data-bound row with a left text, a right text, an arrow and a container, plus the
 * four bindable values that configure it. The setters are abstract, so a concrete subclass stores
 * each value and schedules the view update. The getters here only return the last stored value.
 * The static inflate and bind methods all resolve to the same row layout and differ only in
 * parent, attachment and binding component.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingWidgetLeftRightTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemArrow;

  @NonNull
  public final ConstraintLayout leftRightContainer;

  @NonNull
  public final AppCompatTextView tvLeftText;

  @NonNull
  public final AppCompatTextView tvRightText;

  /**
   * Until a setter runs, the texts are null and the two flags are false.
   */
  @Bindable
  protected String mLeftText;

  @Bindable
  protected String mRightText;

  @Bindable
  protected boolean mShowBottomLine;

  @Bindable
  protected boolean mShowRightIcon;

  protected BindingWidgetLeftRightTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemArrow, ConstraintLayout leftRightContainer,
      AppCompatTextView tvLeftText, AppCompatTextView tvRightText) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArrow = itemArrow;
    this.leftRightContainer = leftRightContainer;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  public abstract void setLeftText(@Nullable String leftText);

  @Nullable
  public String getLeftText() {
    return mLeftText;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  public abstract void setShowRightIcon(boolean showRightIcon);

  public boolean getShowRightIcon() {
    return mShowRightIcon;
  }

  public abstract void setShowBottomLine(boolean showBottomLine);

  public boolean getShowBottomLine() {
    return mShowBottomLine;
  }

  @NonNull
  public static BindingWidgetLeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component from DataBindingUtil; the
    // deprecated ones take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingWidgetLeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindingWidgetLeftRightTextBinding>inflateInternal(inflater, com.fenberen.smart.R.layout.binding_widget_left_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static BindingWidgetLeftRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingWidgetLeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindingWidgetLeftRightTextBinding>inflateInternal(inflater, com.fenberen.smart.R.layout.binding_widget_left_right_text, null, false, component);
  }

  @NonNull
  public static BindingWidgetLeftRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingWidgetLeftRightTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for the view, so the view must come
    // from the row layout for this cast to hold.
    return (BindingWidgetLeftRightTextBinding)bind(component, view, com.fenberen.smart.R.layout.binding_widget_left_right_text);
  }
}
