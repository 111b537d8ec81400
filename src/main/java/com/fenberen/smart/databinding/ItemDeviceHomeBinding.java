/*
 * Binds the item_device_home layout, resolving six children of its RelativeLayout root: two
 * ImageViews, a RecyclerView, an inner RelativeLayout and two TextViews. bind checks them in a
 * fixed order and stops at the first that is missing, so a complete binding always has all six
 * fields set. The RecyclerView is only located here; no adapter or layout manager is attached, and
 * callers must set both before items can show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPart1;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTitle;

  private ItemDeviceHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDevice,
      @NonNull ImageView imageHome, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPart1, @NonNull TextView tvDeviceName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageDevice = imageDevice;
    this.imageHome = imageHome;
    this.recyclerView = recyclerView;
    this.rlPart1 = rlPart1;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no LayoutParams, and the view is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root instead of parent, which bind needs for its casts;
    // attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, it names the first absent view when the block is
    // left early; with recycler_view missing, image_device and image_home are found and then id
    // holds R.id.recycler_view.
    missingId: {
      id = R.id.image_device;
      ImageView imageDevice = rootView.findViewById(id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view, so a view under recycler_view that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_part1;
      RelativeLayout rlPart1 = rootView.findViewById(id);
      if (rlPart1 == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, so a non-RelativeLayout root fails with ClassCastException
      // after all six lookups succeed.
      return new ItemDeviceHomeBinding((RelativeLayout) rootView, imageDevice, imageHome,
          recyclerView, rlPart1, tvDeviceName, tvTitle);
    }
    // Only reached through a break, when id is one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
