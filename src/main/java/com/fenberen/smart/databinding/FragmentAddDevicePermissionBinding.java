/*
 * A binding class for the fragment_add_device_permission layout. It exposes three ItemSelectView
 * rows, three included line layouts as nested IncludeLineBinding objects, a toolbar and two text
 * views. One AddDevicePermissionViewModel, called enableSetting, is the bound variable: subclasses
 * implement setEnableSetting, and getEnableSetting returns the stored value. The static inflate
 * and bind overloads all end in ViewDataBinding's inflateInternal or bind with the
 * fragment_add_device_permission layout id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.permission.AddDevicePermissionViewModel;
import com.fenberen.smart.widget.ItemSelectView;
import com.fenberen.smart.widget.WidgetToolBar;

public abstract class FragmentAddDevicePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ItemSelectView isvEnableBle;

  @NonNull
  public final ItemSelectView isvEnableLocation;

  @NonNull
  public final ItemSelectView isvEnableWifi;

  /**
   * The line fields are bindings of included layouts rather than views, so their own views are
   * reached through these objects.
   */
  @NonNull
  public final IncludeLineBinding lineBle;

  @NonNull
  public final IncludeLineBinding lineLocation;

  @NonNull
  public final IncludeLineBinding lineTip;

  @NonNull
  public final WidgetToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvEnableNext;

  @NonNull
  public final AppCompatTextView tvEnableTip;

  /**
   * Set only by the subclass setter; getEnableSetting returns null until a value has been given.
   */
  @Bindable
  protected AddDevicePermissionViewModel mEnableSetting;

  protected FragmentAddDevicePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSelectView isvEnableBle, ItemSelectView isvEnableLocation,
      ItemSelectView isvEnableWifi, IncludeLineBinding lineBle, IncludeLineBinding lineLocation,
      IncludeLineBinding lineTip, WidgetToolBar toolbar, AppCompatTextView tvEnableNext,
      AppCompatTextView tvEnableTip) {
    // The arguments must come in the order of the parameters; the three ItemSelectView rows and
    // the three line bindings share a type, so a swap would compile but mix them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.isvEnableBle = isvEnableBle;
    this.isvEnableLocation = isvEnableLocation;
    this.isvEnableWifi = isvEnableWifi;
    this.lineBle = lineBle;
    this.lineLocation = lineLocation;
    this.lineTip = lineTip;
    this.toolbar = toolbar;
    this.tvEnableNext = tvEnableNext;
    this.tvEnableTip = tvEnableTip;
  }

  public abstract void setEnableSetting(@Nullable AddDevicePermissionViewModel enableSetting);

  @Nullable
  public AddDevicePermissionViewModel getEnableSetting() {
    return mEnableSetting;
  }

  @NonNull
  public static FragmentAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overload adds DataBindingUtil's default component and passes the rest through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentAddDevicePermissionBinding>inflateInternal(inflater, R.layout.fragment_add_device_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentAddDevicePermissionBinding>inflateInternal(inflater, R.layout.fragment_add_device_permission, null, false, component);
  }

  public static FragmentAddDevicePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDevicePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited result; the view must be the root of a
    // fragment_add_device_permission layout.
    return (FragmentAddDevicePermissionBinding)bind(component, view, R.layout.fragment_add_device_permission);
  }
}
