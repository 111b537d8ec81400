/*
 * Binds link_mode_item, a ConstraintLayout row with a selection image, a description text and a
 * room name text. The root is exposed twice, through getRoot and as llContainer, and bind checks
 * the three child IDs before building the holder.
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

public final class LinkModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeSelect;

  /**
   * Not looked up by ID; it is the root ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvDesText;

  @NonNull
  public final TextView tvRoomName;

  private LinkModeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeSelect,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvDesText,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivHomeSelect = ivHomeSelect;
    this.llContainer = llContainer;
    this.tvDesText = tvDesText;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so attachToParent true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.link_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkModeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_select;
      ImageView ivHomeSelect = (ImageView) rootView.findViewById(id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      // This cast runs before tv_desText is searched, so a root of another type throws
      // ClassCastException even after iv_home_select was found.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // If this view is missing, the message names tv_desText, since id is set just before the
      // search.
      id = R.id.tv_desText;
      TextView tvDesText = (TextView) rootView.findViewById(id);
      if (tvDesText == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null views.
      return new LinkModeItemBinding((ConstraintLayout) rootView, ivHomeSelect, llContainer,
          tvDesText, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
