/*
 * Declares the data-binding contract for the day-pick dialog layout: four typed child views plus a
 * bindable wheel adapter. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.base_dialog_day_pick, which returns the
 * concrete subclass registered for that layout. setDayAdapter is left abstract so that subclass
 * can store the adapter, mark it dirty and push it into wheelView on the next rebind.
 */
package com.renviza.common.base.databinding;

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

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.renviza.common.base.R;

public abstract class BaseDialogDayPickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView posBtn;

  @NonNull
  public final WheelView wheelView;

  /**
   * Holds the last adapter given to setDayAdapter. Subclasses write it and getDayAdapter only
   * reads it, so it stays null until a setter call.
   */
  @Bindable
  protected WheelAdapter<String> mDayAdapter;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view references arrive
   * already resolved from the inflated layout.
   */
  protected BaseDialogDayPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView8, AppCompatImageView ivClose,
      AppCompatTextView posBtn, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView8 = appCompatTextView8;
    this.ivClose = ivClose;
    this.posBtn = posBtn;
    this.wheelView = wheelView;
  }

  public abstract void setDayAdapter(@Nullable WheelAdapter<String> dayAdapter);

  @Nullable
  public WheelAdapter<String> getDayAdapter() {
    return mDayAdapter;
  }

  @NonNull
  public static BaseDialogDayPickBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use whatever DataBindingUtil holds as the default
    // component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogDayPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogDayPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogDayPickBinding>inflateInternal(inflater, R.layout.base_dialog_day_pick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseDialogDayPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the root detached. The caller must add it to a
    // window or parent itself.
    return ViewDataBinding.<BaseDialogDayPickBinding>inflateInternal(inflater, R.layout.base_dialog_day_pick, null, false, component);
  }

  public static BaseDialogDayPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogDayPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.base_dialog_day_pick mapping to a BaseDialogDayPickBinding
    // subclass; bind returns the binding registered for that layout.
    return (BaseDialogDayPickBinding)bind(component, view, R.layout.base_dialog_day_pick);
  }
}
