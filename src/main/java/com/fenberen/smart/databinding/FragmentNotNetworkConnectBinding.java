/*
 * Declares the data-binding surface of the no-network screen: typed fields for its two buttons,
 * the error image and two texts, plus a bindable view-model slot whose setter is left to the
 * concrete subclass. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout's id, passing either the given binding component or DataBindingUtil's default one. The
 * concrete instance therefore comes from ViewDataBinding rather than from a constructor called
 * here.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.empty.NetWorkErrorViewModel;

public abstract class FragmentNotNetworkConnectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final AppCompatButton btnSetNetworking;

  @NonNull
  public final AppCompatImageView ivNetworkError;

  @NonNull
  public final AppCompatTextView tvConnectNetworkError;

  @NonNull
  public final AppCompatTextView tvRetry;

  /**
   * Holds the view model that the bound expressions read; null means no model is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected NetWorkErrorViewModel mNetworkViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * change listeners for.
   */
  protected FragmentNotNetworkConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRefresh, AppCompatButton btnSetNetworking,
      AppCompatImageView ivNetworkError, AppCompatTextView tvConnectNetworkError,
      AppCompatTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.btnSetNetworking = btnSetNetworking;
    this.ivNetworkError = ivNetworkError;
    this.tvConnectNetworkError = tvConnectNetworkError;
    this.tvRetry = tvRetry;
  }

  public abstract void setNetworkViewModel(@Nullable NetWorkErrorViewModel networkViewModel);

  @Nullable
  public NetWorkErrorViewModel getNetworkViewModel() {
    return mNetworkViewModel;
  }

  @NonNull
  public static FragmentNotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, inflation also adds the new tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds the result, and the explicit type argument
    // types the returned binding.
    return ViewDataBinding.<FragmentNotNetworkConnectBinding>inflateInternal(inflater, R.layout.fragment_not_network_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotNetworkConnectBinding>inflateInternal(inflater, R.layout.fragment_not_network_connect, null, false, component);
  }

  public static FragmentNotNetworkConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotNetworkConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind gets the binding for this view and this layout id, and the cast narrows
    // it to this type.
    return (FragmentNotNetworkConnectBinding)bind(component, view, R.layout.fragment_not_network_connect);
  }
}
