/*
 * Declares the data-binding class for the fragment_user_devices layout and exposes its device list
 * and sheet toolbar as fields. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which builds the concrete subclass. The class
 * declares no bindable variables, so callers work with the exposed views directly.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.SheetDialogToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentUserDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvDevices;

  @NonNull
  public final SheetDialogToolbar sheetDialogToolbar;

  /**
   * The binding component and root go to ViewDataBinding first, then each view field is set once
   * and never changes for the life of the binding.
   */
  protected FragmentUserDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvDevices, SheetDialogToolbar sheetDialogToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvDevices = rlvDevices;
    this.sheetDialogToolbar = sheetDialogToolbar;
  }

  /**
   * Fills in the default component. attachToRoot is passed on to the inflater, so true adds the
   * inflated tree to root.
   */
  @NonNull
  public static FragmentUserDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDevicesBinding>inflateInternal(inflater, R.layout.fragment_user_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must add the returned root to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentUserDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDevicesBinding>inflateInternal(inflater, R.layout.fragment_user_devices, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, and the cast in the two-argument form assumes it came
   * from fragment_user_devices.
   */
  public static FragmentUserDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserDevicesBinding)bind(component, view, R.layout.fragment_user_devices);
  }
}
