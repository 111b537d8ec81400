/*
 * Gives typed access to the views of the item_section_manager_vetical layout. bind casts the root
 * to RelativeLayout, then looks up ten children by id in declaration order, including
 * rl_container, which is typed as a LinearLayout. The first id without a match ends the search and
 * is named in a NullPointerException. inflate only creates the tree, optionally attaches it, and
 * delegates to bind, so both paths yield the same field values for the same layout.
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

public final class ItemSectionManagerVeticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by bind to the root view, so cardView and getRoot() are the same RelativeLayout.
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
   * The only LinearLayout in this binding; bind assigns the rl_container view to that type, so a
   * different class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  private ItemSectionManagerVeticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivDeleteSelect,
      @NonNull ImageView ivDeviceLogo, @NonNull TextView ivDeviceOnline,
      @NonNull TextView ivDeviceOnline1, @NonNull ImageView ivGroupFlag, @NonNull ImageView ivNew,
      @NonNull ImageView ivSwitchStatus, @NonNull LinearLayout rlContainer,
      @NonNull TextView tvName, @NonNull TextView tvRoomName) {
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
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionManagerVeticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionManagerVeticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root, which bind requires, not
    // parent.
    View root = inflater.inflate(R.layout.item_section_manager_vetical, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionManagerVeticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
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

      // rl_container is looked up after iv_switch_status and before tv_name, so a layout missing
      // both it and tv_name reports rl_container.
      id = R.id.rl_container;
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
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

      // Reached only when all ten lookups found a view; the root fills both rootView and cardView.
      return new ItemSectionManagerVeticalBinding((RelativeLayout) rootView, cardView,
          ivDeleteSelect, ivDeviceLogo, ivDeviceOnline, ivDeviceOnline1, ivGroupFlag, ivNew,
          ivSwitchStatus, rlContainer, tvName, tvRoomName);
    }
    // Example: if only tv_room_name is missing, nine lookups succeed, id holds R.id.tv_room_name,
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
