/*
 * Binds the views of the activity_login layout to final fields: a ConstraintLayout root with two
 * EditTexts, three ImageButtons, a Button, a RelativeLayout, seven TextViews and four
 * LinearLayouts. Both inflate overloads inflate the layout and pass it to bind, which resolves
 * eighteen children by id in a fixed order and throws on the first one missing. The llParent field
 * is not looked up at all; bind takes it from the root, so it and getRoot return the same
 * ConstraintLayout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameHint;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView; it is public, while rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final RelativeLayout loginSms;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView optionForgetPassword;

  @NonNull
  public final TextView optionValidateCode;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageButton passwordClear;

  @NonNull
  public final ImageButton passwordSwitch;

  @NonNull
  public final LinearLayout rlCountry;

  @NonNull
  public final LinearLayout rlPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageButton userClear;

  @NonNull
  public final EditText userName;

  /**
   * Takes the root twice, as rootView and llParent, and stores every reference as given. Only bind
   * calls it, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryName,
      @NonNull TextView countryNameHint, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout llParent, @NonNull LinearLayout llUsername,
      @NonNull RelativeLayout loginSms, @NonNull Button loginSubmit,
      @NonNull TextView optionForgetPassword, @NonNull TextView optionValidateCode,
      @NonNull EditText password, @NonNull ImageButton passwordClear,
      @NonNull ImageButton passwordSwitch, @NonNull LinearLayout rlCountry,
      @NonNull LinearLayout rlPassword, @NonNull TextView tvBack, @NonNull TextView tvName,
      @NonNull TextView tvTips, @NonNull ImageButton userClear, @NonNull EditText userName) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.countryNameHint = countryNameHint;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.llUsername = llUsername;
    this.loginSms = loginSms;
    this.loginSubmit = loginSubmit;
    this.optionForgetPassword = optionForgetPassword;
    this.optionValidateCode = optionValidateCode;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordSwitch = passwordSwitch;
    this.rlCountry = rlCountry;
    this.rlPassword = rlPassword;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.userClear = userClear;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it is used only for the root's layout params. Passing attach as false
    // keeps the returned view the root, so bind gets the ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent fails at addView. The one-argument inflate always
    // passes false and null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. The first absent view breaks out here and leaves id at that
    // view's id, and the code after the block throws. For example, if both password and user_name
    // are missing, only password is reported, since its lookup comes first.
    missingId: {
      id = R.id.country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_name_hint;
      TextView countryNameHint = rootView.findViewById(id);
      if (countryNameHint == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No findViewById and no null check: the root itself serves as llParent, and this cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout. id still holds
      // ll_container's id here, but nothing can break out between this line and the next
      // assignment.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.login_sms;
      RelativeLayout loginSms = rootView.findViewById(id);
      if (loginSms == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = rootView.findViewById(id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.option_forget_password;
      TextView optionForgetPassword = rootView.findViewById(id);
      if (optionForgetPassword == null) {
        break missingId;
      }

      id = R.id.option_validate_code;
      TextView optionValidateCode = rootView.findViewById(id);
      if (optionValidateCode == null) {
        break missingId;
      }

      id = R.id.password;
      // The result of findViewById is cast to EditText on assignment, so a view with this id but
      // of another class fails with ClassCastException, not the missing-view error. The same holds
      // for every lookup here.
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_clear;
      ImageButton passwordClear = rootView.findViewById(id);
      if (passwordClear == null) {
        break missingId;
      }

      id = R.id.password_switch;
      ImageButton passwordSwitch = rootView.findViewById(id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.rl_country;
      LinearLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_password;
      LinearLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.user_clear;
      ImageButton userClear = rootView.findViewById(id);
      if (userClear == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, countryName, countryNameHint,
          llContainer, llParent, llUsername, loginSms, loginSubmit, optionForgetPassword,
          optionValidateCode, password, passwordClear, passwordSwitch, rlCountry, rlPassword, tvBack,
          tvName, tvTips, userClear, userName);
    }
    // getResourceName turns the numeric id into its resource name for the message. This runs only
    // when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
