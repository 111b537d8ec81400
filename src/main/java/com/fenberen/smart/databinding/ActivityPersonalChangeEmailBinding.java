/*
 * Binds the views of the activity_personal_change_email layout, including a
 * CustomPasswordInputView and an EditText, to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind checks nineteen ids in a fixed order, stops at
 * the first one not found, and otherwise hands every view to the private constructor. The
 * resulting instance holds non-null references into that tree and exposes the root through
 * getRoot.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomPasswordInputView;

/**
 * Final with only a private constructor, so bind is the one way to obtain an instance, and the
 * nineteen view fields never change after it.
 */
public final class ActivityPersonalChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomPasswordInputView cpPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount1;

  @NonNull
  public final LinearLayout llAccount2;

  @NonNull
  public final LinearLayout llAccount3;

  @NonNull
  public final LinearLayout llAccount4;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmailFormat;

  @NonNull
  public final TextView tvEmailNow;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as EditText, so the view with id user_phone must be an EditText or a subclass of it;
   * a plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final EditText userPhone;

  /**
   * Stores each argument in the field of the same name; no checks happen here because bind only
   * calls it once every lookup has returned non-null.
   */
  private ActivityPersonalChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChange, @NonNull Button btConfirm, @NonNull Button btnNext,
      @NonNull CustomPasswordInputView cpPassword, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAccount1, @NonNull LinearLayout llAccount2,
      @NonNull LinearLayout llAccount3, @NonNull LinearLayout llAccount4,
      @NonNull RelativeLayout rlCountry, @NonNull TextView tvClear, @NonNull TextView tvCountry,
      @NonNull TextView tvEmailFormat, @NonNull TextView tvEmailNow,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvTitle, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btConfirm = btConfirm;
    this.btnNext = btnNext;
    this.cpPassword = cpPassword;
    this.ivBack = ivBack;
    this.llAccount1 = llAccount1;
    this.llAccount2 = llAccount2;
    this.llAccount3 = llAccount3;
    this.llAccount4 = llAccount4;
    this.rlCountry = rlCountry;
    this.tvClear = tvClear;
    this.tvCountry = tvCountry;
    this.tvEmailFormat = tvEmailFormat;
    this.tvEmailNow = tvEmailNow;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
    this.userPhone = userPhone;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, returning the same
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root's layout_ attributes are dropped because there is no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; addView below attaches the view
    // separately, so the method returns a binding for the inflated root either way. Calling with
    // attachToParent true and a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_personal_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalChangeEmailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_change;
      // Each lookup walks rootView and its descendants and takes the first view with the id. The
      // generic findViewById result is cast to the local's declared type, so a view of the wrong
      // class throws ClassCastException here.
      Button btChange = rootView.findViewById(id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cp_password;
      CustomPasswordInputView cpPassword = rootView.findViewById(id);
      if (cpPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account_1;
      LinearLayout llAccount1 = rootView.findViewById(id);
      if (llAccount1 == null) {
        break missingId;
      }

      id = R.id.ll_account_2;
      LinearLayout llAccount2 = rootView.findViewById(id);
      if (llAccount2 == null) {
        break missingId;
      }

      id = R.id.ll_account_3;
      LinearLayout llAccount3 = rootView.findViewById(id);
      if (llAccount3 == null) {
        break missingId;
      }

      id = R.id.ll_account_4;
      LinearLayout llAccount4 = rootView.findViewById(id);
      if (llAccount4 == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_email_format;
      TextView tvEmailFormat = rootView.findViewById(id);
      if (tvEmailFormat == null) {
        break missingId;
      }

      id = R.id.tv_email_now;
      TextView tvEmailNow = rootView.findViewById(id);
      if (tvEmailNow == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the nineteen lookups; if only tv_title were missing, the eighteenth check would
      // break out with id set to R.id.tv_title, and user_phone would never be looked up.
      id = R.id.user_phone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // here even though every child was found.
      return new ActivityPersonalChangeEmailBinding((LinearLayout) rootView, btChange, btConfirm,
          btnNext, cpPassword, ivBack, llAccount1, llAccount2, llAccount3, llAccount4, rlCountry,
          tvClear, tvCountry, tvEmailFormat, tvEmailNow, tvForgetPassword, tvHint1, tvHint2,
          tvTitle, userPhone);
    }
    // Resolves the id to its "package:type/entry" name, for example
    // "com.fenberen.smart:id/user_phone", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Although the cause is a missing view rather than a null dereference, the exception type is
    // NullPointerException, so callers catching it should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
