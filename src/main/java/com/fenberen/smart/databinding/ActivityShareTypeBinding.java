/*
 * Binds the activity_share_type layout, whose root is a ConstraintLayout, to four children:
 * iv_back, rl_share_device, rl_share_home and toolBar. inflate creates the tree and hands the root
 * to bind. bind resolves each child by id and returns the binding only when all four are found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityShareTypeBinding implements ViewBinding {
  /**
   * Held with its concrete ConstraintLayout type so that getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlShareDevice;

  @NonNull
  public final RelativeLayout rlShareHome;

  @NonNull
  public final FrameLayout toolBar;

  private ActivityShareTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlShareDevice, @NonNull RelativeLayout rlShareHome,
      @NonNull FrameLayout toolBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlShareDevice = rlShareDevice;
    this.rlShareHome = rlShareHome;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply the root's layout params, and
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in a fixed order, so when several are absent the earliest one, iv_back
    // before toolBar, is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_share_device;
      RelativeLayout rlShareDevice = rootView.findViewById(id);
      if (rlShareDevice == null) {
        break missingId;
      }

      id = R.id.rl_share_home;
      RelativeLayout rlShareHome = rootView.findViewById(id);
      if (rlShareHome == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last; a root of another type throws a ClassCastException,
      // not the missing-view exception.
      return new ActivityShareTypeBinding((ConstraintLayout) rootView, ivBack, rlShareDevice,
          rlShareHome, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
