/*
 * Gives typed access to the views of the activity_add_device_failed layout, by inflating it or by
 * binding to an existing tree. Both inflate overloads end in bind, which requires four child ids
 * in order and passes them, with the RelativeLayout root, to the private constructor. The first
 * absent id stops binding with a NullPointerException naming it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityAddDeviceFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so whatever widget sits under action_bar_layout is accepted.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final TextView addDeviceTipHelp;

  @NonNull
  public final Button tvBottomButton;

  @NonNull
  public final TextView tvNetworkTip;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private ActivityAddDeviceFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull TextView addDeviceTipHelp,
      @NonNull Button tvBottomButton, @NonNull TextView tvNetworkTip) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.addDeviceTipHelp = addDeviceTipHelp;
    this.tvBottomButton = tvBottomButton;
    this.tvNetworkTip = tvNetworkTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout params; the flag check below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceFailedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the reported id matches the lookup that failed.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.add_device_tip_help;
      TextView addDeviceTipHelp = rootView.findViewById(id);
      if (addDeviceTipHelp == null) {
        break missingId;
      }

      // The variable is a Button, so a view of another type under tv_bottom_button throws
      // ClassCastException here rather than breaking out.
      id = R.id.tv_bottom_button;
      Button tvBottomButton = rootView.findViewById(id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_network_tip;
      TextView tvNetworkTip = rootView.findViewById(id);
      if (tvNetworkTip == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout.
      return new ActivityAddDeviceFailedBinding((RelativeLayout) rootView, actionBarLayout,
          addDeviceTipHelp, tvBottomButton, tvNetworkTip);
    }
    // If only tv_network_tip is absent, the first three lookups pass and the message ends in
    // id/tv_network_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
