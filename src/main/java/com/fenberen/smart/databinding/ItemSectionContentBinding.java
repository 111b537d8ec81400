/*
 * Gives typed access to the views of the item_section_content layout. The inflate methods build
 * the view tree and pass it to bind, which casts the root to RelativeLayout and looks up ten
 * children by id in a fixed order. The first id that finds nothing stops the lookups and is named
 * in a NullPointerException, so a returned binding never holds a null view. The root is kept
 * twice: as the private rootView behind getRoot and as the public cardView.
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

public final class ItemSectionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final ImageView ivDeviceLogo;

  /**
   * Typed as TextView; bind assigns the found view to this type, so a view of another class under
   * this id throws ClassCastException rather than the missing-view error.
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
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  private ItemSectionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivDeleteSelect,
      @NonNull ImageView ivDeviceLogo, @NonNull TextView ivDeviceOnline,
      @NonNull TextView ivDeviceOnline1, @NonNull ImageView ivGroupFlag, @NonNull ImageView ivNew,
      @NonNull ImageView ivSwitchStatus, @NonNull RelativeLayout rlState, @NonNull TextView tvName,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivDeviceOnline = ivDeviceOnline;
    this.ivDeviceOnline1 = ivDeviceOnline1;
    this.ivGroupFlag = ivGroupFlag;
    this.ivNew = ivNew;
    this.ivSwitchStatus = ivSwitchStatus;
    this.rlState = rlState;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and a later
   * addView gives it the new parent's defaults.
   */
  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Any root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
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

      return new ItemSectionContentBinding((RelativeLayout) rootView, cardView, ivDeleteSelect,
          ivDeviceLogo, ivDeviceOnline, ivDeviceOnline1, ivGroupFlag, ivNew, ivSwitchStatus, rlState,
          tvName, tvRoomName);
    }
    // Example: if iv_delete_select and iv_device_logo are found but iv_device_online is not, id
    // still holds R.id.iv_device_online, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
