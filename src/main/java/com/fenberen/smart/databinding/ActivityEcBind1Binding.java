/*
 * Binds the FrameLayout root of the activity_ec_bind1 layout to 21 descendant views, exposing each
 * one as a public final field with its concrete widget type. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves each ID in declaration order and builds the
 * instance only if every view exists; otherwise it throws a NullPointerException naming the first
 * missing resource. Callers reach the tree through getRoot and the fields. Because bind runs again
 * for each call, separate inflations yield separate, independent bindings.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.circleprogress.CircleProgressView;

public final class ActivityEcBind1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final TextView addDeviceTipHelp;

  /**
   * The lookup uses R.id.circleView, spelled exactly like the field, unlike the underscore IDs
   * used for the other views. Renaming the ID in the layout means changing the lookup.
   */
  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final TextView ecConnectTip;

  @NonNull
  public final LinearLayout ecConnecting;

  @NonNull
  public final ImageView ivAddDeviceFail;

  @NonNull
  public final LinearLayout llFailureView;

  @NonNull
  public final TextView networkTip;

  @NonNull
  public final RelativeLayout switchWifiLayout;

  @NonNull
  public final TextView tvAddDeviceContactTip;

  @NonNull
  public final TextView tvAddDeviceSuccess;

  @NonNull
  public final TextView tvApSsid;

  @NonNull
  public final TextView tvBindSuccess;

  /**
   * Declared as Button despite the tv prefix, as are tvFinishButton, tvRetryButton and
   * tvShareButton. The layout must supply a Button or a subclass under each of these IDs, or the
   * cast in bind throws.
   */
  @NonNull
  public final Button tvBottomButton;

  @NonNull
  public final TextView tvDevFind;

  @NonNull
  public final TextView tvDeviceInit;

  @NonNull
  public final TextView tvDeviceInitTip;

  @NonNull
  public final TextView tvEcFindSearchHelp;

  @NonNull
  public final Button tvFinishButton;

  @NonNull
  public final Button tvRetryButton;

  @NonNull
  public final Button tvShareButton;

  /**
   * Private, with arguments in the same order as the fields. bind calls it only after checking
   * that every view is non-null.
   */
  private ActivityEcBind1Binding(@NonNull FrameLayout rootView, @NonNull View actionBarLayout,
      @NonNull TextView addDeviceTipHelp, @NonNull CircleProgressView circleView,
      @NonNull TextView ecConnectTip, @NonNull LinearLayout ecConnecting,
      @NonNull ImageView ivAddDeviceFail, @NonNull LinearLayout llFailureView,
      @NonNull TextView networkTip, @NonNull RelativeLayout switchWifiLayout,
      @NonNull TextView tvAddDeviceContactTip, @NonNull TextView tvAddDeviceSuccess,
      @NonNull TextView tvApSsid, @NonNull TextView tvBindSuccess, @NonNull Button tvBottomButton,
      @NonNull TextView tvDevFind, @NonNull TextView tvDeviceInit,
      @NonNull TextView tvDeviceInitTip, @NonNull TextView tvEcFindSearchHelp,
      @NonNull Button tvFinishButton, @NonNull Button tvRetryButton, @NonNull Button tvShareButton) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.addDeviceTipHelp = addDeviceTipHelp;
    this.circleView = circleView;
    this.ecConnectTip = ecConnectTip;
    this.ecConnecting = ecConnecting;
    this.ivAddDeviceFail = ivAddDeviceFail;
    this.llFailureView = llFailureView;
    this.networkTip = networkTip;
    this.switchWifiLayout = switchWifiLayout;
    this.tvAddDeviceContactTip = tvAddDeviceContactTip;
    this.tvAddDeviceSuccess = tvAddDeviceSuccess;
    this.tvApSsid = tvApSsid;
    this.tvBindSuccess = tvBindSuccess;
    this.tvBottomButton = tvBottomButton;
    this.tvDevFind = tvDevFind;
    this.tvDeviceInit = tvDeviceInit;
    this.tvDeviceInitTip = tvDeviceInitTip;
    this.tvEcFindSearchHelp = tvEcFindSearchHelp;
    this.tvFinishButton = tvFinishButton;
    this.tvRetryButton = tvRetryButton;
    this.tvShareButton = tvShareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcBind1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcBind1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. With true, inflate would return
    // parent, and bind would search parent instead.
    View root = inflater.inflate(R.layout.activity_ec_bind1, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed bind leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEcBind1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Before every lookup, id is set to the ID about to be searched. A break therefore carries the
    // failing ID to the error path, and later views are not searched.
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

      id = R.id.circleView;
      // findViewById looks at rootView and its descendants; the assignment casts the generic
      // result to CircleProgressView.
      CircleProgressView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.ec_connect_tip;
      TextView ecConnectTip = rootView.findViewById(id);
      if (ecConnectTip == null) {
        break missingId;
      }

      id = R.id.ec_connecting;
      LinearLayout ecConnecting = rootView.findViewById(id);
      if (ecConnecting == null) {
        break missingId;
      }

      id = R.id.iv_add_device_fail;
      ImageView ivAddDeviceFail = rootView.findViewById(id);
      if (ivAddDeviceFail == null) {
        break missingId;
      }

      id = R.id.ll_failure_view;
      LinearLayout llFailureView = rootView.findViewById(id);
      if (llFailureView == null) {
        break missingId;
      }

      id = R.id.network_tip;
      TextView networkTip = rootView.findViewById(id);
      if (networkTip == null) {
        break missingId;
      }

      id = R.id.switch_wifi_layout;
      RelativeLayout switchWifiLayout = rootView.findViewById(id);
      if (switchWifiLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_device_contact_tip;
      TextView tvAddDeviceContactTip = rootView.findViewById(id);
      if (tvAddDeviceContactTip == null) {
        break missingId;
      }

      id = R.id.tv_add_device_success;
      TextView tvAddDeviceSuccess = rootView.findViewById(id);
      if (tvAddDeviceSuccess == null) {
        break missingId;
      }

      id = R.id.tv_ap_ssid;
      TextView tvApSsid = rootView.findViewById(id);
      if (tvApSsid == null) {
        break missingId;
      }

      id = R.id.tv_bind_success;
      TextView tvBindSuccess = rootView.findViewById(id);
      if (tvBindSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button;
      // A matching view that is not a Button raises ClassCastException here rather than reaching
      // the missing-view path.
      Button tvBottomButton = rootView.findViewById(id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_dev_find;
      TextView tvDevFind = rootView.findViewById(id);
      if (tvDevFind == null) {
        break missingId;
      }

      id = R.id.tv_device_init;
      TextView tvDeviceInit = rootView.findViewById(id);
      if (tvDeviceInit == null) {
        break missingId;
      }

      id = R.id.tv_device_init_tip;
      TextView tvDeviceInitTip = rootView.findViewById(id);
      if (tvDeviceInitTip == null) {
        break missingId;
      }

      id = R.id.tv_ec_find_search_help;
      TextView tvEcFindSearchHelp = rootView.findViewById(id);
      if (tvEcFindSearchHelp == null) {
        break missingId;
      }

      id = R.id.tv_finish_button;
      Button tvFinishButton = rootView.findViewById(id);
      if (tvFinishButton == null) {
        break missingId;
      }

      id = R.id.tv_retry_button;
      Button tvRetryButton = rootView.findViewById(id);
      if (tvRetryButton == null) {
        break missingId;
      }

      id = R.id.tv_share_button;
      Button tvShareButton = rootView.findViewById(id);
      if (tvShareButton == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root cast is the final check.
      return new ActivityEcBind1Binding((FrameLayout) rootView, actionBarLayout, addDeviceTipHelp,
          circleView, ecConnectTip, ecConnecting, ivAddDeviceFail, llFailureView, networkTip,
          switchWifiLayout, tvAddDeviceContactTip, tvAddDeviceSuccess, tvApSsid, tvBindSuccess,
          tvBottomButton, tvDevFind, tvDeviceInit, tvDeviceInitTip, tvEcFindSearchHelp,
          tvFinishButton, tvRetryButton, tvShareButton);
    }
    // Converts the integer ID into its package:type/entry name. For example, a missing tv_ap_ssid
    // gives a name ending in ":id/tv_ap_ssid".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of inflate and bind alike, so callers either receive a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
