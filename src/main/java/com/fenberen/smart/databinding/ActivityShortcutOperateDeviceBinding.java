/*
 * Binds the activity_shortcut_operate_device layout: a LinearLayout root with a RecyclerView and
 * two TextViews. inflate builds the tree and bind resolves the three children by id, throwing an
 * exception that names the first missing one.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityShortcutOperateDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; the caller must set both
   * through this field.
   */
  @NonNull
  public final RecyclerView rvDpOperate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvShortcutSwitch;

  private ActivityShortcutOperateDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDpOperate, @NonNull TextView tvDeviceName,
      @NonNull TextView tvShortcutSwitch) {
    this.rootView = rootView;
    this.rvDpOperate = rvDpOperate;
    this.tvDeviceName = tvDeviceName;
    this.tvShortcutSwitch = tvShortcutSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutOperateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutOperateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the optional parent only supplies layout params, and the
    // addView below decides attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortcut_operate_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutOperateDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order here is rv_dp_operate, tv_device_name, then tv_shortcut_switch, so with several
    // ids absent the earliest in this order is the one reported.
    missingId: {
      id = R.id.rv_dp_operate;
      RecyclerView rvDpOperate = rootView.findViewById(id);
      if (rvDpOperate == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_switch;
      TextView tvShortcutSwitch = rootView.findViewById(id);
      if (tvShortcutSwitch == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups pass; a root of another type
      // throws a ClassCastException.
      return new ActivityShortcutOperateDeviceBinding((LinearLayout) rootView, rvDpOperate,
          tvDeviceName, tvShortcutSwitch);
    }
    // id still holds the value set just before the failed lookup; getResourceName renders it as
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
