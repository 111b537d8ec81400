/*
 * Wraps the RelativeLayout root of the activity_ec_mode layout together with 12 descendant views
 * held in public final fields. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each view by ID in a fixed order and builds the instance only when all of them
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityEcModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  /**
   * Typed as ImageButton, so the layout element under ec_password_switch must be an ImageButton or
   * a subclass.
   */
  @NonNull
  public final ImageButton ecPasswordSwitch;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llWifiStatus;

  @NonNull
  public final TextView networkTip;

  /**
   * A descendant found by rl_password, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final Button tvBottomButton;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvOtherWifi;

  @NonNull
  public final TextView tvWifiStatus;

  private ActivityEcModeBinding(@NonNull RelativeLayout rootView, @NonNull View actionBarLayout,
      @NonNull ImageButton ecPasswordSwitch, @NonNull EditText etPassword,
      @NonNull ImageView ivPassword, @NonNull ImageView ivWifi, @NonNull LinearLayout llWifiStatus,
      @NonNull TextView networkTip, @NonNull RelativeLayout rlPassword,
      @NonNull Button tvBottomButton, @NonNull TextView tvNetwork, @NonNull TextView tvOtherWifi,
      @NonNull TextView tvWifiStatus) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.ecPasswordSwitch = ecPasswordSwitch;
    this.etPassword = etPassword;
    this.ivPassword = ivPassword;
    this.ivWifi = ivWifi;
    this.llWifiStatus = llWifiStatus;
    this.networkTip = networkTip;
    this.rlPassword = rlPassword;
    this.tvBottomButton = tvBottomButton;
    this.tvNetwork = tvNetwork;
    this.tvOtherWifi = tvOtherWifi;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, returning a detached root the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.activity_ec_mode, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found
    // and skips the rest.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.ec_password_switch;
      // The generic findViewById result is cast on assignment, so a wrong widget class throws
      // ClassCastException instead of breaking out.
      ImageButton ecPasswordSwitch = rootView.findViewById(id);
      if (ecPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = rootView.findViewById(id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_wifi_status;
      LinearLayout llWifiStatus = rootView.findViewById(id);
      if (llWifiStatus == null) {
        break missingId;
      }

      id = R.id.network_tip;
      TextView networkTip = rootView.findViewById(id);
      if (networkTip == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button;
      Button tvBottomButton = rootView.findViewById(id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = rootView.findViewById(id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_other_wifi;
      TextView tvOtherWifi = rootView.findViewById(id);
      if (tvOtherWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = rootView.findViewById(id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // Runs only after all 12 views were found. The root is then cast to RelativeLayout.
      return new ActivityEcModeBinding((RelativeLayout) rootView, actionBarLayout, ecPasswordSwitch,
          etPassword, ivPassword, ivWifi, llWifiStatus, networkTip, rlPassword, tvBottomButton,
          tvNetwork, tvOtherWifi, tvWifiStatus);
    }
    // For example, a missing et_password yields a resource name ending in ":id/et_password" in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
