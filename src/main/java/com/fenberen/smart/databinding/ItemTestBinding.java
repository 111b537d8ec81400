/*
 * Holds typed references into the item_test layout: a LinearLayout root with a switch-status
 * image, a hint label and a name label. bind looks up the three children in a fixed order and
 * stops at the first missing one. inflate is a thin front end that creates the tree and then calls
 * bind.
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
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitchStatus,
      @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSwitchStatus = ivSwitchStatus;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach. The root comes back detached, and the
    // inflater drops its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the labelled block can report the id that
    // failed.
    int id;
    missingId: {
      id = R.id.iv_switch_status;
      ImageView ivSwitchStatus = rootView.findViewById(id);
      if (ivSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, only after all three children were found.
      return new ItemTestBinding((LinearLayout) rootView, ivSwitchStatus, tvHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
