/*
 * Inflates the layout_empty_device resource and binds its RelativeLayout root plus three required
 * children by ID into public final fields. Both inflate overloads end in bind, and bind can also
 * be called directly on a view already inflated from this layout. The constructor is private, so
 * every instance comes from bind after all three lookups succeeded.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

import top.limuyang2.shadowlayoutlib.ShadowFrameLayout;

public final class LayoutEmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ShadowFrameLayout llAddDevices;

  @NonNull
  public final TextView tvAdd;

  private LayoutEmptyDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddDevice,
      @NonNull ShadowFrameLayout llAddDevices, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.llAddDevices = llAddDevices;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but parent is still passed so the inflater can build layout params
    // that suit the parent's type. The view is then added by hand so that bind receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.iv_add_device;
      ImageView ivAddDevice = (ImageView) rootView.findViewById(id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_add_devices;
      ShadowFrameLayout llAddDevices = (ShadowFrameLayout) rootView.findViewById(id);
      if (llAddDevices == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutEmptyDeviceBinding((RelativeLayout) rootView, ivAddDevice, llAddDevices,
          tvAdd);
    }
    // Reached only through a break, so id still holds the child that was not found. For example,
    // if tv_add is absent, the message ends with that ID's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
