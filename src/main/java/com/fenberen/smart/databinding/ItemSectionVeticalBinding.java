/*
 * Gives typed access to the views of the item_section_vetical layout, the largest of these
 * bindings with eleven looked-up children. bind casts the root to RelativeLayout, then checks each
 * id in turn, stopping at the first with no match and reporting it in a NullPointerException. Only
 * when all are found does it call the private constructor. inflate inflates without attaching,
 * adds the view to parent on request, and hands the result to bind.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemSectionVeticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the root view itself rather than a looked-up child, so cardView and getRoot() are one
   * object.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final ImageView ivDeviceLogo;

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

  /**
   * A LinearLayout below the RelativeLayout root; bind assigns the rl_container view to this type,
   * so any other class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Looked up after rlContainer, so when both are absent the error names rl_container.
   */
  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  private ItemSectionVeticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivDeleteSelect,
      @NonNull ImageView ivDeviceLogo, @NonNull TextView ivDeviceOnline,
      @NonNull TextView ivDeviceOnline1, @NonNull ImageView ivGroupFlag, @NonNull ImageView ivNew,
      @NonNull ImageView ivSwitchStatus, @NonNull LinearLayout rlContainer,
      @NonNull RelativeLayout rlState, @NonNull TextView tvName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivDeviceOnline = ivDeviceOnline;
    this.ivDeviceOnline1 = ivDeviceOnline1;
    this.ivGroupFlag = ivGroupFlag;
    this.ivNew = ivNew;
    this.ivSwitchStatus = ivSwitchStatus;
    this.rlContainer = rlContainer;
    this.rlState = rlState;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionVeticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionVeticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind requires; parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_section_vetical, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionVeticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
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

      id = R.id.rl_container;
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups found a view; the root is passed as both rootView and
      // cardView.
      return new ItemSectionVeticalBinding((RelativeLayout) rootView, cardView, ivDeleteSelect,
          ivDeviceLogo, ivDeviceOnline, ivDeviceOnline1, ivGroupFlag, ivNew, ivSwitchStatus,
          rlContainer, rlState, tvName, tvRoomName);
    }
    // Example: if iv_group_flag is absent, four lookups succeed, id is left at R.id.iv_group_flag,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
