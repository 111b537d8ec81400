/*
 * Binds the not_network_connect layout: two Buttons, an ImageView and two TextViews found by ID,
 * plus its ConstraintLayout root. Both inflate overloads end in bind, which checks each lookup and
 * throws with the resource name of the first missing ID. The root appears twice in the binding,
 * once as rootView behind getRoot and again as the public clNotNetwork field.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class NotNetworkConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToSetNetworking;

  @NonNull
  public final Button btnRetry;

  /**
   * This is the same object as rootView. bind takes it directly from the root instead of searching
   * for it by ID.
   */
  @NonNull
  public final ConstraintLayout clNotNetwork;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNotNetwork;

  @NonNull
  public final TextView tvRetry;

  private NotNetworkConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToSetNetworking, @NonNull Button btnRetry,
      @NonNull ConstraintLayout clNotNetwork, @NonNull ImageView ivPic,
      @NonNull TextView tvNotNetwork, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.btnGoToSetNetworking = btnGoToSetNetworking;
    this.btnRetry = btnRetry;
    this.clNotNetwork = clNotNetwork;
    this.ivPic = ivPic;
    this.tvNotNetwork = tvNotNetwork;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent only on request. A null parent
    // is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.not_network_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotNetworkConnectBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after a break it names the view that findViewById could
    // not find.
    int id;
    missingId: {
      id = R.id.btn_go_to_set_networking;
      Button btnGoToSetNetworking = (Button) rootView.findViewById(id);
      if (btnGoToSetNetworking == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = (Button) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps btn_retry's value. This step cannot fail because a
      // view is absent; it fails only with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clNotNetwork = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_not_network;
      TextView tvNotNetwork = (TextView) rootView.findViewById(id);
      if (tvNotNetwork == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object, cast twice.
      return new NotNetworkConnectBinding((ConstraintLayout) rootView, btnGoToSetNetworking,
          btnRetry, clNotNetwork, ivPic, tvNotNetwork, tvRetry);
    }
    // Reached only through a break, so id is the last ID that returned null, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
