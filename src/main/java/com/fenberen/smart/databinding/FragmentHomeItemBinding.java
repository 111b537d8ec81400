/*
 * Holds typed references to the views of one fragment_home_item layout, built by inflating it and
 * passing its ConstraintLayout root to bind. bind checks three required child IDs in order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding has all
 * four view fields set.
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

public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root that getRoot() returns, because bind casts the root rather than
   * looking up a child under this name.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomShare;

  private FragmentHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivHomeSelect,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomShare) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHomeSelect = ivHomeSelect;
    this.tvRoomName = tvRoomName;
    this.tvRoomShare = tvRoomShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params that suit it. The view is added in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing ID is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = rootView.findViewById(id);
      if (ivHomeSelect == null) {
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

      return new FragmentHomeItemBinding((ConstraintLayout) rootView, clItem, ivHomeSelect,
          tvRoomName, tvRoomShare);
    }
    // Example: with iv_home_select present and tv_room_name absent, the second lookup breaks out
    // with id still R.id.tv_room_name. The message names tv_room_name, and tv_room_share is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
