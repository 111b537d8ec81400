/*
 * Maps the activity_add_device_type layout onto typed fields. Both inflate methods build the view
 * tree from the layout and pass it to bind. bind looks up the action bar view and three buttons by
 * id and only then calls the private constructor. getRoot returns the RelativeLayout at the top of
 * the tree. If the layout lacks any of the four ids, bind throws instead of returning a partial
 * binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

/**
 * Each public field points at a view inside the tree that getRoot returns, so the fields stay
 * valid as long as that tree does.
 */
public final class ActivityAddDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final Button gatewayBtn;

  @NonNull
  public final Button grcodeBtn;

  @NonNull
  public final Button wifiBtn;

  private ActivityAddDeviceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull Button gatewayBtn, @NonNull Button grcodeBtn,
      @NonNull Button wifiBtn) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.gatewayBtn = gatewayBtn;
    this.grcodeBtn = grcodeBtn;
    this.wifiBtn = wifiBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with no attach leaves the root without a parent until the caller sets it as
    // content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the parent only supplies layout params. It is
    // added below only on request, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.gateway_btn;
      Button gatewayBtn = rootView.findViewById(id);
      if (gatewayBtn == null) {
        break missingId;
      }

      id = R.id.grcode_btn;
      Button grcodeBtn = rootView.findViewById(id);
      if (grcodeBtn == null) {
        break missingId;
      }

      id = R.id.wifi_btn;
      Button wifiBtn = rootView.findViewById(id);
      if (wifiBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddDeviceTypeBinding((RelativeLayout) rootView, actionBarLayout,
          gatewayBtn, grcodeBtn, wifiBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
