/*
 * Holds typed references to a Bluetooth prompt popup under a ConstraintLayout root: a
 * LottieAnimationView from the Lottie library, two ImageViews and three TextViews. Both inflate
 * overloads create the tree and hand its root to bind. bind looks up the six children by id in a
 * fixed order and constructs the holder only when every one is found. The final fields tie each
 * holder to the single tree it was bound from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class XpopOpenBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivBluetoothIcon;

  @NonNull
  public final TextView tvOpenBle;

  @NonNull
  public final TextView tvOpenBluetoothContent;

  @NonNull
  public final TextView tvOpenBluetoothTitle;

  private XpopOpenBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivBluetoothIcon, @NonNull TextView tvOpenBle,
      @NonNull TextView tvOpenBluetoothContent, @NonNull TextView tvOpenBluetoothTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivArrowUp = ivArrowUp;
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.tvOpenBle = tvOpenBle;
    this.tvOpenBluetoothContent = tvOpenBluetoothContent;
    this.tvOpenBluetoothTitle = tvOpenBluetoothTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopOpenBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOpenBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is returned detached unless attachToParent asks for
    // addView; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout._xpop_open_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOpenBleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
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

      id = R.id.tv_open_ble;
      TextView tvOpenBle = rootView.findViewById(id);
      if (tvOpenBle == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // and is reached only after all six children are found.
      return new XpopOpenBleBinding((ConstraintLayout) rootView, animationView, ivArrowUp,
          ivBluetoothIcon, tvOpenBle, tvOpenBluetoothContent, tvOpenBluetoothTitle);
    }
    // getResourceName converts the numeric id to its resource name, so the NullPointerException
    // message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
