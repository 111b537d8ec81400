/*
 * Binds the views of the activity_login_qr_code layout to final fields: a RelativeLayout root
 * holding an ImageView, two TextViews and one child kept only as a plain View. Each path goes
 * through bind, which looks up the four children by id in order. If one is absent, bind throws,
 * naming the first missing id, before any binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityLoginQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so callers get only View methods on it. bind checks only that the id exists,
   * not the view's class.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final TextView idTvQrAppInfo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView textView3;

  private ActivityLoginQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull TextView idTvQrAppInfo, @NonNull ImageView ivQrcode,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.idTvQrAppInfo = idTvQrAppInfo;
    this.ivQrcode = ivQrcode;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind needs. The parent
    // still supplies its layout params, and attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_qr_app_info;
      TextView idTvQrAppInfo = rootView.findViewById(id);
      if (idTvQrAppInfo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all four lookups have
      // succeeded.
      return new ActivityLoginQrCodeBinding((RelativeLayout) rootView, actionBarLayout, idTvQrAppInfo,
          ivQrcode, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
