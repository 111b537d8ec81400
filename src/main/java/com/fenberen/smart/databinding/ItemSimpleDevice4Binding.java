/*
 * Declares the data-binding contract for a compact device row: an icon view, a name view and a
 * single bindable SimpleDevice. The concrete subclass implements setDeviceBean to store the device
 * and schedule a rebind; getDeviceBean only returns the stored value. Every factory resolves to
 * ViewDataBinding with the item_simple_device4 layout, either inflating a new tree or wrapping an
 * existing one.
 */
package com.fenberen.smart.databinding;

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

import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.SimpleDevice;

public abstract class ItemSimpleDevice4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  /**
   * Source of the icon, name, text color and selection marker that the subclass renders; may be
   * null.
   */
  @Bindable
  protected SimpleDevice mDeviceBean;

  /**
   * Stores the two views the subclass located; a selection marker also exists in the layout but is
   * held only by the subclass.
   */
  protected ItemSimpleDevice4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDeviceIcon, AppCompatTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setDeviceBean(SimpleDevice deviceBean);

  public SimpleDevice getDeviceBean() {
    return mDeviceBean;
  }

  @NonNull
  public static ItemSimpleDevice4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleDevice4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleDevice4Binding>inflateInternal(inflater, R.layout.item_simple_device4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleDevice4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleDevice4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemSimpleDevice4Binding>inflateInternal(inflater, R.layout.item_simple_device4, null, false, component);
  }

  public static ItemSimpleDevice4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleDevice4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast assumes it came from item_simple_device4.
    return (ItemSimpleDevice4Binding)bind(component, view, R.layout.item_simple_device4);
  }
}
