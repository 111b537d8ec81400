/*
 * Binds the include_not_network_connect layout, whose ConstraintLayout root holds two buttons, an
 * image and two text views. Both inflate overloads inflate unattached, add the root to parent only
 * on request, then call bind. bind finds each child by id in a fixed order and builds the binding
 * only when all five exist. The root is exposed twice, through getRoot and as clNotNetwork.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class IncludeNotNetworkConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToSetNetworking;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * This is not a looked-up child: bind stores the root itself here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clNotNetwork;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvNotNetwork;

  @NonNull
  public final AppCompatTextView tvRetry;

  private IncludeNotNetworkConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoToSetNetworking, @NonNull AppCompatButton btnRetry,
      @NonNull ConstraintLayout clNotNetwork, @NonNull AppCompatImageView ivPic,
      @NonNull AppCompatTextView tvNotNetwork, @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.btnGoToSetNetworking = btnGoToSetNetworking;
    this.btnRetry = btnRetry;
    this.clNotNetwork = clNotNetwork;
    this.ivPic = ivPic;
    this.tvNotNetwork = tvNotNetwork;
    this.tvRetry = tvRetry;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.include_not_network_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotNetworkConnectBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_go_to_set_networking;
      AppCompatButton btnGoToSetNetworking = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetNetworking == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // There is no id lookup for this field because the root is reused. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view error.
      ConstraintLayout clNotNetwork = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_not_network;
      AppCompatTextView tvNotNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNetwork == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // This line is reached only when all five lookups found a view.
      return new IncludeNotNetworkConnectBinding((ConstraintLayout) rootView, btnGoToSetNetworking,
          btnRetry, clNotNetwork, ivPic, tvNotNetwork, tvRetry);
    }
    // id still holds the last id tried, so the message names the first absent view. For example,
    // if btn_go_to_set_networking is found but btn_retry is not, the message carries the resource
    // name of R.id.btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
