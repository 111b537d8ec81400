/*
 * Binds the item_share_device_title layout: a RelativeLayout root with a share-setting image and a
 * name text. inflate creates the tree and passes it to bind. bind looks up both children inside a
 * labeled block, recording each id before its lookup. A null result breaks out to a throw that
 * names the recorded id. cardView is the root itself.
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

public final class ItemShareDeviceTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivShareSetting;

  @NonNull
  public final TextView tvName;

  private ItemShareDeviceTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivShareSetting,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivShareSetting = ivShareSetting;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the view is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_device_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDeviceTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A cast, not a lookup, so id stays unassigned here. A non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.iv_share_setting;
      ImageView ivShareSetting = rootView.findViewById(id);
      if (ivShareSetting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareDeviceTitleBinding((RelativeLayout) rootView, cardView, ivShareSetting,
          tvName);
    }
    // Reached only after a break, with id naming the first child in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
