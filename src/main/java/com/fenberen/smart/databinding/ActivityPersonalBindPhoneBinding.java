/*
 * Binds the activity_personal_bind_phone layout: a LinearLayout root with a confirm Button, an
 * EditText, a RelativeLayout and several TextViews and LinearLayouts. inflate builds the tree and
 * delegates to bind. bind looks up ten ids in order and either constructs the binding or throws,
 * naming the first id it cannot find. The fields are final, so each binding keeps the same views
 * for its whole life.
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

/**
 * 绑定手机号
 * */
public final class ActivityPersonalBindPhoneBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so getRoot can return that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount1;

  @NonNull
  public final LinearLayout llAccount2;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Typed as EditText, so the view under user_phone must be an EditText or a subclass.
   */
  @NonNull
  public final EditText userPhone;

  /**
   * Private: bind is the only caller, and it passes only views that were found non-null.
   */
  private ActivityPersonalBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull ImageView ivBack, @NonNull LinearLayout llAccount1,
      @NonNull LinearLayout llAccount2, @NonNull RelativeLayout rlCountry,
      @NonNull TextView tvClear, @NonNull TextView tvCountry, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivBack = ivBack;
    this.llAccount1 = llAccount1;
    this.llAccount2 = llAccount2;
    this.rlCountry = rlCountry;
    this.tvClear = tvClear;
    this.tvCountry = tvCountry;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_personal_bind_phone, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBindPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that an early break can report exactly which view was
    // missing.
    int id;
    // A break leaves this labelled block and skips the constructor, going straight to the
    // exception.
    missingId: {
      id = R.id.bt_confirm;
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if the view is not a Button.
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account_1;
      LinearLayout llAccount1 = (LinearLayout) rootView.findViewById(id);
      if (llAccount1 == null) {
        break missingId;
      }

      id = R.id.ll_account_2;
      // ll_account_1 and ll_account_2 are distinct ids, and both must be present.
      LinearLayout llAccount2 = (LinearLayout) rootView.findViewById(id);
      if (llAccount2 == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = (RelativeLayout) rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      // The view under tv_clear must be a TextView or a subclass, or the cast fails.
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = (TextView) rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = (TextView) rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = (TextView) rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = (EditText) rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new ActivityPersonalBindPhoneBinding((LinearLayout) rootView, btConfirm, ivBack,
          llAccount1, llAccount2, rlCountry, tvClear, tvCountry, tvHint1, tvHint2, userPhone);
    }
    // Example: if user_phone is missing, the nine earlier lookups pass, id holds R.id.user_phone,
    // and the message ends with a name of the form package:id/user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
