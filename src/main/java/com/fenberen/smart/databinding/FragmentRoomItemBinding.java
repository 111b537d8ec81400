/*
 * Binds a list-item layout whose root is a ConstraintLayout to typed references for one image and
 * three text views. inflate builds the tree and passes it to bind, which resolves the children in
 * a fixed order and throws naming the first missing id. The root is exposed twice, as getRoot and
 * as the public clItem field.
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

public final class FragmentRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here without any id lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomShare;

  private FragmentRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivHomeSelect,
      @NonNull TextView tvCount, @NonNull TextView tvRoomName, @NonNull TextView tvRoomShare) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHomeSelect = ivHomeSelect;
    this.tvCount = tvCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomShare = tvRoomShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is taken as clItem directly, so no id is checked for it; a root of another type
      // throws ClassCastException here, before any lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = rootView.findViewById(id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_share;
      TextView tvRoomShare = rootView.findViewById(id);
      if (tvRoomShare == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clItem.
      return new FragmentRoomItemBinding((ConstraintLayout) rootView, clItem, ivHomeSelect, tvCount,
          tvRoomName, tvRoomShare);
    }
    // Only reached after a break, when id holds the first failed lookup among the four children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
