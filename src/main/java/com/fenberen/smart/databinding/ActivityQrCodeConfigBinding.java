/*
 * Binds the activity_qr_code_config layout, whose root is a ConstraintLayout, and exposes a
 * Button, two EditTexts, an ImageView and an inner LinearLayout. Instances come only from bind,
 * reached directly or through either inflate overload. bind checks all five children in order and
 * throws on the first one that is absent.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityQrCodeConfigBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is ConstraintLayout. getRoot therefore returns
   * that type, and the cast in bind requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final EditText etWifiSsid;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llInputWifi;

  private ActivityQrCodeConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etWifiPwd, @NonNull EditText etWifiSsid, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llInputWifi) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etWifiPwd = etWifiPwd;
    this.etWifiSsid = etWifiSsid;
    this.ivQrcode = ivQrcode;
    this.llInputWifi = llInputWifi;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only provides layout params. addView then
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeConfigBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id naming that view. For example, id is
    // R.id.et_wifi_ssid if the password field exists but the SSID field does not.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      EditText etWifiPwd = rootView.findViewById(id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid;
      EditText etWifiSsid = rootView.findViewById(id);
      if (etWifiSsid == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_input_wifi;
      LinearLayout llInputWifi = rootView.findViewById(id);
      if (llInputWifi == null) {
        break missingId;
      }

      return new ActivityQrCodeConfigBinding((ConstraintLayout) rootView, btnSave, etWifiPwd,
          etWifiSsid, ivQrcode, llInputWifi);
    }
    // Turns the failed ID into its resource name for the message. An ID these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
