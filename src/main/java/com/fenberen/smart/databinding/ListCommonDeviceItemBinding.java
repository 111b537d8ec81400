/*
 * Holder for one list_common_device_item row: an arrow, an icon, a dot image, a plain View under
 * line_long and a device label, all inside a RelativeLayout root. inflate builds the row and bind
 * finds the five children by ID, throwing a NullPointerException that names the first absent one.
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

public final class ListCommonDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceArrow;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceListDot;

  @NonNull
  public final View lineLong;

  @NonNull
  public final TextView tvDevice;

  private ListCommonDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceArrow, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceListDot, @NonNull View lineLong, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.ivDeviceArrow = ivDeviceArrow;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceListDot = ivDeviceListDot;
    this.lineLong = lineLong;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCommonDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommonDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves the add to the step below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_common_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommonDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; e.g. if iv_device_icon is absent, id holds R.id.iv_device_icon
      // at the break and the later three IDs are never searched.
      id = R.id.iv_device_arrow;
      ImageView ivDeviceArrow = (ImageView) rootView.findViewById(id);
      if (ivDeviceArrow == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_list_dot;
      ImageView ivDeviceListDot = (ImageView) rootView.findViewById(id);
      if (ivDeviceListDot == null) {
        break missingId;
      }

      id = R.id.line_long;
      // Kept as View with no cast, so any view type under line_long is accepted.
      View lineLong = rootView.findViewById(id);
      if (lineLong == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise ClassCastException.
      return new ListCommonDeviceItemBinding((RelativeLayout) rootView, ivDeviceArrow, ivDeviceIcon,
          ivDeviceListDot, lineLong, tvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
