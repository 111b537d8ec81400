/*
 * Connects the views of the _xpopup_room_share_device_list layout, rooted in a RelativeLayout, to
 * typed fields. bind searches for six children by id, reuses the root as llContainer, and builds
 * the binding only when every search succeeds; otherwise it throws, naming the first missing id.
 * Both inflate overloads route through bind, so every instance has all fields set.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupRoomShareDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flHomeManager;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvSelected;

  private XpopupRoomShareDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flHomeManager, @NonNull ImageView ivSelected, @NonNull View line,
      @NonNull RelativeLayout llContainer, @NonNull VerticalRecyclerView recyclerView,
      @NonNull View shadow, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.flHomeManager = flHomeManager;
    this.ivSelected = ivSelected;
    this.line = line;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRoomShareDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRoomShareDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout._xpopup_room_share_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRoomShareDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_home_manager;
      // The view under fl_home_manager must be a RelativeLayout. Any other view class fails this
      // assignment with ClassCastException, not with the missing-view message.
      RelativeLayout flHomeManager = rootView.findViewById(id);
      if (flHomeManager == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is reused as llContainer with no id check. A root that is not a RelativeLayout
      // throws here.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // All six lookups returned views. rootView and llContainer are the same object.
      return new XpopupRoomShareDeviceListBinding((RelativeLayout) rootView, flHomeManager,
          ivSelected, line, llContainer, recyclerView, shadow, tvSelected);
    }
    // id holds the value set just before the failing search, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
