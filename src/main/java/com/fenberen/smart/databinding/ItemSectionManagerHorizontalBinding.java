/*
 * Gives typed access to the views of the item_section_manager_horizontal layout. It has no rlState
 * field or rl_state lookup, so bind looks up nine children, from iv_delete_select through
 * tv_room_name, and the constructor takes eleven views, counting the root twice. inflate creates
 * the tree, optionally adds it to a parent, then relies on bind for every check, so both entry
 * points fail the same way on a malformed layout.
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

public final class ItemSectionManagerHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final ImageView ivDeviceLogo;

  /**
   * A TextView; the view found under iv_device_online must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivDeviceOnline;

  @NonNull
  public final TextView ivDeviceOnline1;

  @NonNull
  public final ImageView ivGroupFlag;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivSwitchStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  private ItemSectionManagerHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivDeleteSelect,
      @NonNull ImageView ivDeviceLogo, @NonNull TextView ivDeviceOnline,
      @NonNull TextView ivDeviceOnline1, @NonNull ImageView ivGroupFlag, @NonNull ImageView ivNew,
      @NonNull ImageView ivSwitchStatus, @NonNull TextView tvName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivDeviceOnline = ivDeviceOnline;
    this.ivDeviceOnline1 = ivDeviceOnline1;
    this.ivGroupFlag = ivGroupFlag;
    this.ivNew = ivNew;
    this.ivSwitchStatus = ivSwitchStatus;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionManagerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent LayoutParams; the caller can add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionManagerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.item_section_manager_horizontal, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionManagerHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root must be a RelativeLayout; otherwise ClassCastException is thrown before any
      // lookup.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.iv_delete_select;
      ImageView ivDeleteSelect = rootView.findViewById(id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.iv_device_online;
      TextView ivDeviceOnline = rootView.findViewById(id);
      if (ivDeviceOnline == null) {
        break missingId;
      }

      id = R.id.iv_device_online1;
      TextView ivDeviceOnline1 = rootView.findViewById(id);
      if (ivDeviceOnline1 == null) {
        break missingId;
      }

      id = R.id.iv_group_flag;
      ImageView ivGroupFlag = rootView.findViewById(id);
      if (ivGroupFlag == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_switch_status;
      ImageView ivSwitchStatus = rootView.findViewById(id);
      if (ivSwitchStatus == null) {
        break missingId;
      }

      // With no rl_state lookup, tv_name is checked straight after iv_switch_status.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ItemSectionManagerHorizontalBinding((RelativeLayout) rootView, cardView,
          ivDeleteSelect, ivDeviceLogo, ivDeviceOnline, ivDeviceOnline1, ivGroupFlag, ivNew,
          ivSwitchStatus, tvName, tvRoomName);
    }
    // Example: a layout whose iv_new is missing stops after five successful lookups with id equal
    // to R.id.iv_new, so the message names iv_new and not any later missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
