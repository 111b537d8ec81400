/*
 * Binds the layout_device_choose_item layout, a RelativeLayout row with a device image, an arrow
 * image and a device label, to typed fields. inflate always goes through bind. bind finds the
 * three children in order and either returns the holder or throws naming the first missing id. The
 * holder only references views inside the tree that getRoot returns.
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

public final class LayoutDeviceChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceArrow;

  @NonNull
  public final TextView tvDevice;

  private LayoutDeviceChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceArrow, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivDeviceArrow = ivDeviceArrow;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets this layout's own root. Attaching, if
    // requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the three lookups breaks out of this block and skips the constructor. The
    // current value of id then identifies which view was absent.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_arrow;
      ImageView ivDeviceArrow = rootView.findViewById(id);
      if (ivDeviceArrow == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout. The three children above may be any
      // subclass of their declared types.
      return new LayoutDeviceChooseItemBinding((RelativeLayout) rootView, ivDevice, ivDeviceArrow,
          tvDevice);
    }
    // For example, if iv_device is found but iv_device_arrow is not, id is R.id.iv_device_arrow
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
