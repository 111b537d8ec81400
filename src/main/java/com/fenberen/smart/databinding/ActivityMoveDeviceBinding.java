/*
 * Binds the views of the activity_move_device layout to final fields: a ConstraintLayout root
 * holding a FrameLayout, an ImageView, a RecyclerView, a RelativeLayout, a NestedScrollView and
 * two TextViews. Either inflate overload leads to bind, which resolves the seven children by id
 * and builds the binding only when all are found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityMoveDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddRoom;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private ActivityMoveDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddRoom, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlAddRoom = rlAddRoom;
    this.scrollview = scrollview;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root. A non-null parent only lends its
    // layout params, and attaching waits for addView.
    View root = inflater.inflate(R.layout.activity_move_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, fl_head first and tv_content last. The first null breaks out
    // with id set to that view, and later views are never looked up, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById searches the root and all its descendants, so nesting depth does not matter;
      // only the id and the declared class must match.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add_room;
      RelativeLayout rlAddRoom = rootView.findViewById(id);
      if (rlAddRoom == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step. A root of another class throws
      // ClassCastException even when every child was found.
      return new ActivityMoveDeviceBinding((ConstraintLayout) rootView, flHead, ivBack, recyclerView,
          rlAddRoom, scrollview, tvConfirm, tvContent);
    }
    // Reached only through a break. getResourceName converts the saved id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
