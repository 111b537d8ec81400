/*
 * Holds typed references to the views of the item_scene_widget layout, whose root is a
 * RelativeLayout. The inflate overloads end in bind, which requires a logo image and a name text
 * view by id and otherwise throws with the missing id's resource name.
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

public final class ItemSceneWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root RelativeLayout itself. bind casts the root to fill it and never searches for
   * a child.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final TextView tvName;

  private ItemSceneWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivDeviceLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_scene_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneWidgetBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // before children are checked.
    RelativeLayout cardView = (RelativeLayout) rootView;

    // Leaving the block means the view with the current id is missing.
    int id;
    // There are two required lookups. On break, id is either R.id.iv_device_logo or R.id.tv_name,
    // whichever came first as null.
    missingId: {
      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = (ImageView) rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root object fills both the private root and cardView.
      return new ItemSceneWidgetBinding((RelativeLayout) rootView, cardView, ivDeviceLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
