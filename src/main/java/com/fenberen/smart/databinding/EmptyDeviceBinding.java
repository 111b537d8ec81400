/*
 * Binds the empty_device layout, whose root is a ShadowFrameLayout holding an add-device image and
 * an add label. The inflate overloads inflate the layout and hand the result to bind, which can
 * also be called on an existing view. bind looks up two children by id and throws naming the first
 * one that is missing. One field needs no lookup because it refers to the root view itself.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

import top.limuyang2.shadowlayoutlib.ShadowFrameLayout;

public final class EmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final ImageView ivAddDevice;

  /**
   * Refers to the same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final ShadowFrameLayout llAddDevices;

  @NonNull
  public final TextView tvAdd;

  private EmptyDeviceBinding(@NonNull ShadowFrameLayout rootView, @NonNull ImageView ivAddDevice,
      @NonNull ShadowFrameLayout llAddDevices, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.llAddDevices = llAddDevices;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching depends only on attachToParent, which requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add_device;
      ImageView ivAddDevice = rootView.findViewById(id);
      if (ivAddDevice == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view itself. The cast throws
      // ClassCastException if the root is not a ShadowFrameLayout, before tv_add is even checked.
      ShadowFrameLayout llAddDevices = (ShadowFrameLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new EmptyDeviceBinding((ShadowFrameLayout) rootView, ivAddDevice, llAddDevices, tvAdd);
    }
    // Only iv_add_device or tv_add can be named here, since those are the only lookups that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
