/*
 * Holds typed references to a picker popup under a RelativeLayout root: a WheelView from the
 * com.contrarywind library inside a LinearLayout, plus a RelativeLayout title bar and two
 * ImageViews. The inflate overloads build the tree and pass its root to bind. bind checks the five
 * children by id in order and passes them to the private constructor once all are found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.fenberen.smart.R;

public final class XpopGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView tvConfirm;

  private XpopGenderBinding(@NonNull RelativeLayout rootView, @NonNull WheelView options1,
      @NonNull LinearLayout optionspicker, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView tvCancel, @NonNull ImageView tvConfirm) {
    this.rootView = rootView;
    this.options1 = options1;
    this.optionspicker = optionspicker;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its root gets matching layout
    // params; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout._xpop_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.options1;
      // Each lookup casts to the declared type on assignment, so a view with this id that is not a
      // WheelView throws ClassCastException here instead of breaking out.
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ImageView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new XpopGenderBinding((RelativeLayout) rootView, options1, optionspicker, rlTitle,
          tvCancel, tvConfirm);
    }
    // For example, with options1 and optionspicker present but rl_title absent, id still holds
    // R.id.rl_title, and tv_cancel and tv_confirm are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
