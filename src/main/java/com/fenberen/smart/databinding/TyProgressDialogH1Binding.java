/*
 * Binds the ty_progress_dialog_h1 layout, pairing a Lottie animation view with a message TextView
 * inside a RelativeLayout root. bind looks up animation_view, then progress_dialog_message, and
 * stops at the first missing one with a NullPointerException naming it. rlParent needs no lookup
 * because it is the root itself, so rootView and rlParent always refer to the same object.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class TyProgressDialogH1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView progressDialogMessage;

  /**
   * This is the same object as the root, exposed publicly under its own name.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private TyProgressDialogH1Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView progressDialogMessage,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressDialogMessage = progressDialogMessage;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TyProgressDialogH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyProgressDialogH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ty_progress_dialog_h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TyProgressDialogH1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progress_dialog_message;
      TextView progressDialogMessage = (TextView) rootView.findViewById(id);
      if (progressDialogMessage == null) {
        break missingId;
      }

      // rlParent is the root itself, so no ID lookup happens here. A root that is not a
      // RelativeLayout throws ClassCastException at this line instead of the missing-view error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new TyProgressDialogH1Binding((RelativeLayout) rootView, animationView,
          progressDialogMessage, rlParent);
    }
    // If animation_view is found but progress_dialog_message is not, id holds the second ID, and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
