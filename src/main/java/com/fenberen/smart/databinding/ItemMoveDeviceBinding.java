/*
 * Exposes the views of the item_move_device layout: an icon, a container, device and room name
 * labels and a divider view, plus the root ConstraintLayout a second time as constraintParent.
 * Inflation produces the root and bind resolves five children in a fixed order, raising an
 * exception that names the first absent id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemMoveDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final View viewLine;

  private ItemMoveDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imageIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDeviceName,
      @NonNull TextView tvRoomName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imageIcon = imageIcon;
    this.llContainer = llContainer;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_move_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // constraintParent is the root itself, obtained by cast rather than lookup, so it cannot
      // cause the missing-view exception; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any view class carrying view_line satisfies the
      // lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMoveDeviceBinding((ConstraintLayout) rootView, constraintParent, imageIcon,
          llContainer, tvDeviceName, tvRoomName, viewLine);
    }
    // After a break, id still holds the last id assigned, which is the one whose lookup returned
    // null; for example, with image_icon and ll_container found but tv_device_name absent, the
    // message names tv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
