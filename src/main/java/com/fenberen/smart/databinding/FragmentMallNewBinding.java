/*
 * Gives code the parts of the fragment_mall_new layout it drives directly: the binding of an
 * included empty-data layout, the container frame and the refresh layout. Factories either inflate
 * the layout or bind a tree already inflated from it. The layout binds no variables, so instances
 * only expose these parts, and the concrete subclass keeps the included binding in step with this
 * one.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMallNewBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeEmptyDataBinding emptyMain;

  @NonNull
  public final FrameLayout flMallContainer;

  @NonNull
  public final SmartRefreshLayout refreshContainer;

  /**
   * The included binding and the views arrive already located by the subclass from the inflated
   * tree.
   */
  protected FragmentMallNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEmptyDataBinding emptyMain, FrameLayout flMallContainer,
      SmartRefreshLayout refreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMain = emptyMain;
    this.flMallContainer = flMallContainer;
    this.refreshContainer = refreshContainer;
  }

  /**
   * Inside a fragment, pass the parent with attachToRoot false, so layout parameters are applied
   * without adding the view to the parent.
   */
  @NonNull
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallNewBinding>inflateInternal(inflater, R.layout.fragment_mall_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallNewBinding>inflateInternal(inflater, R.layout.fragment_mall_new, null, false, component);
  }

  public static FragmentMallNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking variants let a caller supply its own binding component instead of the default
   * one.
   */
  @Deprecated
  public static FragmentMallNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMallNewBinding)bind(component, view, R.layout.fragment_mall_new);
  }
}
