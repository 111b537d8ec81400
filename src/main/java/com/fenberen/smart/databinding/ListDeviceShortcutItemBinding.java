/*
 * Holder for one list_device_shortcut_item row: an arrow, an icon, a dot image, a line_long view,
 * a device label and a shortcut status text under a RelativeLayout root. inflate creates the row
 * and bind fills six final fields. Callers then set text and images through those fields without
 * further lookups.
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

public final class ListDeviceShortcutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceArrow;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceListDot;

  /**
   * Typed as View, so bind accepts whatever view carries line_long without a cast.
   */
  @NonNull
  public final View lineLong;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvShortcutStatus;

  private ListDeviceShortcutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceArrow, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceListDot, @NonNull View lineLong, @NonNull TextView tvDevice,
      @NonNull TextView tvShortcutStatus) {
    this.rootView = rootView;
    this.ivDeviceArrow = ivDeviceArrow;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceListDot = ivDeviceListDot;
    this.lineLong = lineLong;
    this.tvDevice = tvDevice;
    this.tvShortcutStatus = tvShortcutStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDeviceShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDeviceShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever the argument says; the argument only decides
    // whether addView runs below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.list_device_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDeviceShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in this order: iv_device_arrow, iv_device_icon, iv_device_list_dot,
    // line_long, tv_device, tv_shortcut_status; a row missing only tv_shortcut_status passes five
    // checks and then throws naming that ID.
    missingId: {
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
      View lineLong = rootView.findViewById(id);
      if (lineLong == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_status;
      // A view found under this ID that is not a TextView throws ClassCastException here, not the
      // missing-view error.
      TextView tvShortcutStatus = (TextView) rootView.findViewById(id);
      if (tvShortcutStatus == null) {
        break missingId;
      }

      return new ListDeviceShortcutItemBinding((RelativeLayout) rootView, ivDeviceArrow,
          ivDeviceIcon, ivDeviceListDot, lineLong, tvDevice, tvShortcutStatus);
    }
    // Reachable only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
