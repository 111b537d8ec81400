/*
 * Binds the activity_validate_code_request layout to nine typed view fields under a RelativeLayout
 * root. Both inflate methods produce the view tree and hand its root to bind. bind checks each id
 * in a fixed order and throws a NullPointerException naming the first one not found. If all are
 * found, it passes them with the cast root to the private constructor, and the fields never change
 * afterwards.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityValidateCodeRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes; the lookup can fail only by
   * returning null.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageButton btPasswordSwitch;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button getValidateCode;

  /**
   * This view and rlValidate must both be RelativeLayouts, or their assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlValidate;

  @NonNull
  public final TextView tvValidateTip;

  @NonNull
  public final EditText validateCode;

  /**
   * Private, so instances come only from bind, which passes no null argument.
   */
  private ActivityValidateCodeRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull Button btConfirm,
      @NonNull ImageButton btPasswordSwitch, @NonNull EditText etPassword,
      @NonNull Button getValidateCode, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlValidate, @NonNull TextView tvValidateTip,
      @NonNull EditText validateCode) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btConfirm = btConfirm;
    this.btPasswordSwitch = btPasswordSwitch;
    this.etPassword = etPassword;
    this.getValidateCode = getValidateCode;
    this.rlPassword = rlPassword;
    this.rlValidate = rlValidate;
    this.tvValidateTip = tvValidateTip;
    this.validateCode = validateCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateCodeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateCodeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. Attaching separately keeps root as the inflated layout,
    // which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_validate_code_request, parent, false);
    // attachToParent true with a null parent fails here, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateCodeRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the throw after the block reports.
    int id;
    // Labeled block: each null lookup breaks out to the throw, and only a complete set reaches the
    // return inside. For example, if bt_confirm and validate_code are both absent, bt_confirm is
    // reported because it is checked second.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_password_switch;
      ImageButton btPasswordSwitch = rootView.findViewById(id);
      if (btPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.get_validate_code;
      Button getValidateCode = rootView.findViewById(id);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_validate;
      RelativeLayout rlValidate = rootView.findViewById(id);
      if (rlValidate == null) {
        break missingId;
      }

      id = R.id.tv_validate_tip;
      TextView tvValidateTip = rootView.findViewById(id);
      if (tvValidateTip == null) {
        break missingId;
      }

      id = R.id.validate_code;
      EditText validateCode = rootView.findViewById(id);
      if (validateCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityValidateCodeRequestBinding((RelativeLayout) rootView, actionBarLayout,
          btConfirm, btPasswordSwitch, etPassword, getValidateCode, rlPassword, rlValidate,
          tvValidateTip, validateCode);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
