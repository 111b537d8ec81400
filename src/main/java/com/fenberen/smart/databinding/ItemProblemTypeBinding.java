/*
 * Abstract data binding for the problem-type item layout, a single text view, with no bindable
 * variables. The inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_problem_type. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public abstract class ItemProblemTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProblemType;

  /**
   * The text view reference is fixed at construction and stays final.
   */
  protected ItemProblemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProblemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProblemType = tvProblemType;
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProblemTypeBinding>inflateInternal(inflater, R.layout.item_problem_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemProblemTypeBinding>inflateInternal(inflater, R.layout.item_problem_type, null, false, component);
  }

  public static ItemProblemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_problem_type layout for the cast to hold.
    return (ItemProblemTypeBinding)bind(component, view, R.layout.item_problem_type);
  }
}
