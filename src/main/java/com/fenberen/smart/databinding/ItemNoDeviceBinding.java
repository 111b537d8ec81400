/*
 * Pairs an add icon and label from the item_no_device layout with a ShadowFrameLayout from the
 * shadowlayoutlib library. bind resolves iv_add_device, ll_add_devices and tv_add in that order
 * and builds the holder only when all three exist; otherwise it throws with the name of the first
 * missing id.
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

public final class ItemNoDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ShadowFrameLayout llAddDevices;

  @NonNull
  public final TextView tvAdd;

  private ItemNoDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddDevice,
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
  public static ItemNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.item_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add_device;
      ImageView ivAddDevice = rootView.findViewById(id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_add_devices;
      // findViewById is generic, so the result is cast to ShadowFrameLayout on assignment; a view
      // with this id of another class throws ClassCastException instead of the missing-view
      // message.
      ShadowFrameLayout llAddDevices = rootView.findViewById(id);
      if (llAddDevices == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemNoDeviceBinding((RelativeLayout) rootView, ivAddDevice, llAddDevices, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
