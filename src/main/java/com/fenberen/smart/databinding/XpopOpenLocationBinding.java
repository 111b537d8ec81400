/*
 * Holds typed references to a location prompt popup under a ConstraintLayout root: two
 * LottieAnimationViews, two ImageViews, two RelativeLayouts and six TextViews. The inflate
 * overloads build the tree from the layout and pass its root to bind. bind looks up the twelve
 * children by id in declaration order and stops at the first one absent. Only when all twelve are
 * found does the private constructor run, storing each in a final field, so a returned holder has
 * no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class XpopOpenLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewPermission;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivBluetoothIcon;

  @NonNull
  public final RelativeLayout rlLocationPermission;

  @NonNull
  public final RelativeLayout rlLocationService;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvOpenBluetoothContent;

  @NonNull
  public final TextView tvOpenBluetoothTitle;

  @NonNull
  public final TextView tvOpenLocationPermission;

  @NonNull
  public final TextView tvOpenLocationService;

  /**
   * Private, so instances come only from bind after every view has been checked; the arguments
   * follow the same order as the lookups in bind.
   */
  private XpopOpenLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewPermission, @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivBluetoothIcon, @NonNull RelativeLayout rlLocationPermission,
      @NonNull RelativeLayout rlLocationService, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tvOpenBluetoothContent, @NonNull TextView tvOpenBluetoothTitle,
      @NonNull TextView tvOpenLocationPermission, @NonNull TextView tvOpenLocationService) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewPermission = animationViewPermission;
    this.ivArrowUp = ivArrowUp;
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.rlLocationPermission = rlLocationPermission;
    this.rlLocationService = rlLocationService;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tvOpenBluetoothContent = tvOpenBluetoothContent;
    this.tvOpenBluetoothTitle = tvOpenBluetoothTitle;
    this.tvOpenLocationPermission = tvOpenLocationPermission;
    this.tvOpenLocationService = tvOpenLocationService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it. addView below does the adding when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout._xpop_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOpenLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block, so id always names the missing view when the
    // throw below runs.
    missingId: {
      id = R.id.animation_view;
      // findViewById checks the root and then its descendants; a view with this id of another type
      // throws ClassCastException on assignment instead of reaching the null check.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // animation_view and animation_view_permission are separate ids, so both animations must
      // exist in the layout for binding to succeed.
      id = R.id.animation_view_permission;
      LottieAnimationView animationViewPermission = rootView.findViewById(id);
      if (animationViewPermission == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_icon;
      ImageView ivBluetoothIcon = rootView.findViewById(id);
      if (ivBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.rl_location_permission;
      RelativeLayout rlLocationPermission = rootView.findViewById(id);
      if (rlLocationPermission == null) {
        break missingId;
      }

      id = R.id.rl_location_service;
      RelativeLayout rlLocationService = rootView.findViewById(id);
      if (rlLocationService == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_open_bluetooth_content;
      TextView tvOpenBluetoothContent = rootView.findViewById(id);
      if (tvOpenBluetoothContent == null) {
        break missingId;
      }

      id = R.id.tv_open_bluetooth_title;
      TextView tvOpenBluetoothTitle = rootView.findViewById(id);
      if (tvOpenBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_location_permission;
      TextView tvOpenLocationPermission = rootView.findViewById(id);
      if (tvOpenLocationPermission == null) {
        break missingId;
      }

      id = R.id.tv_open_location_service;
      TextView tvOpenLocationService = rootView.findViewById(id);
      if (tvOpenLocationService == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the ConstraintLayout cast fails with
      // ClassCastException if the root has another type.
      return new XpopOpenLocationBinding((ConstraintLayout) rootView, animationView,
          animationViewPermission, ivArrowUp, ivBluetoothIcon, rlLocationPermission,
          rlLocationService, tip1, tip2, tvOpenBluetoothContent, tvOpenBluetoothTitle,
          tvOpenLocationPermission, tvOpenLocationService);
    }
    // For example, if the first six views are found but tip1 is absent, id is R.id.tip1 here, the
    // message names it, and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
