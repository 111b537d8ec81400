/*
 * Holds typed references to the views of the item_search_device layout, whose root is a
 * ConstraintLayout. The inflate overloads produce the tree and pass it to bind. bind looks up the
 * logo image and two text views by id, reuses the root as rlView, and throws on the first missing
 * one. Its required ids and field types match those of ItemScanedDeviceBinding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceLogo;

  /**
   * This is the root itself under a second name, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceLogo, @NonNull ConstraintLayout rlView, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.rlView = rlView;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without attaching
    // it. The attach step below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Only a break leaves this block without returning, and id then names the child whose lookup
    // was null.
    missingId: {
      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = (ImageView) rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      // This is a cast, not a search. A non-ConstraintLayout root throws ClassCastException once
      // the logo lookup has succeeded.
      ConstraintLayout rlView = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSearchDeviceBinding((ConstraintLayout) rootView, ivDeviceLogo, rlView, tvName,
          tvNum);
    }
    // If tv_name and tv_num are both missing, the break happens at tv_name, so only that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
