/*
 * Presents the item_pop_device layout as device, remove and state images plus device name, offline
 * state and operation name labels, with the root RelativeLayout exposed again as llContainer. The
 * inflate overloads create the tree and defer to bind, which checks three image ids, casts the
 * root, then checks three text ids. Any failed lookup leaves the labelled block and throws with
 * the resource name of that id; the holder exists only once all six are found.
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

public final class ItemPopDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOfflineState;

  @NonNull
  public final TextView tvOperationName;

  private ItemPopDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDevice,
      @NonNull ImageView imageRemove, @NonNull ImageView imageState,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvDeviceName,
      @NonNull TextView tvOfflineState, @NonNull TextView tvOperationName) {
    this.rootView = rootView;
    this.imageDevice = imageDevice;
    this.imageRemove = imageRemove;
    this.imageState = imageState;
    this.llContainer = llContainer;
    this.tvDeviceName = tvDeviceName;
    this.tvOfflineState = tvOfflineState;
    this.tvOperationName = tvOperationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the root's layout attributes are
    // not turned into parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_device;
      ImageView imageDevice = rootView.findViewById(id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = rootView.findViewById(id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      // The cast sits between the image and text lookups, so a wrong root type is only detected
      // after imageDevice, imageRemove and imageState have been found; a missing image id is
      // reported first.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_offline_state;
      TextView tvOfflineState = rootView.findViewById(id);
      if (tvOfflineState == null) {
        break missingId;
      }

      id = R.id.tv_operation_name;
      TextView tvOperationName = rootView.findViewById(id);
      if (tvOperationName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContainer.
      return new ItemPopDeviceBinding((RelativeLayout) rootView, imageDevice, imageRemove,
          imageState, llContainer, tvDeviceName, tvOfflineState, tvOperationName);
    }
    // With all three images present and tv_offline_state absent, id was last set to
    // R.id.tv_offline_state, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
