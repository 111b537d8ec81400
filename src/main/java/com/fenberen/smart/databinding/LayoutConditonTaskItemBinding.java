/*
 * Gives typed access to the layout_conditon_task_item layout, a RelativeLayout row whose image and
 * two text labels are held in iv, tvDevices and tvDp. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both paths end with
 * the same three lookups and the same missing-view error.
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

public final class LayoutConditonTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvDp;

  private LayoutConditonTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDevices, @NonNull TextView tvDp) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDevices = tvDevices;
    this.tvDp = tvDp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditonTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditonTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params sized for that
    // parent. The optional addView then attaches the view without changing which view bind sees as
    // root.
    View root = inflater.inflate(R.layout.layout_conditon_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditonTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the exception. Only when all three views are found does the method return.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_devices;
      TextView tvDevices = rootView.findViewById(id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      TextView tvDp = rootView.findViewById(id);
      if (tvDp == null) {
        break missingId;
      }

      return new LayoutConditonTaskItemBinding((RelativeLayout) rootView, iv, tvDevices, tvDp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
