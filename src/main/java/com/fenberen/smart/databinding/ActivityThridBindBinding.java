/*
 * Binds the activity_thrid_bind layout: a LinearLayout root with two EditTexts, three
 * ImageButtons, a Button, several TextViews and LinearLayout and RelativeLayout containers.
 * inflate builds the tree and hands the root to bind. bind looks up eighteen children by id in
 * field order and uses the root itself as llParent, which makes nineteen public fields. The first
 * id it cannot find ends the search, and the exception names only that id, so a layout missing
 * several ids reports them one at a time across runs. The binding stores references only and
 * attaches no listeners or text watchers.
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
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityThridBindBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; llParent refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameHint;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Not looked up by id: bind fills it with the root cast to LinearLayout, so it is always the
   * same view as getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * Typed as RelativeLayout, so the view under login_sms must be a RelativeLayout or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout loginSms;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView optionForgetPassword;

  @NonNull
  public final TextView optionValidateCode;

  /**
   * An EditText for the password id; the binding sets no input type or listener on it, so any
   * toggling through passwordSwitch has to be wired by the caller.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final ImageButton passwordClear;

  @NonNull
  public final ImageButton passwordSwitch;

  /**
   * Declared as LinearLayout, so the view with id rl_country must be a LinearLayout or a subclass
   * for bind to succeed; rlPassword has the same requirement.
   */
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

  private ActivityThridBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName, @NonNull TextView countryNameHint,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llUsername, @NonNull RelativeLayout loginSms,
      @NonNull Button loginSubmit, @NonNull TextView optionForgetPassword,
      @NonNull TextView optionValidateCode, @NonNull EditText password,
      @NonNull ImageButton passwordClear, @NonNull ImageButton passwordSwitch,
      @NonNull LinearLayout rlCountry, @NonNull LinearLayout rlPassword, @NonNull TextView tvBack,
      @NonNull TextView tvName, @NonNull TextView tvTips, @NonNull ImageButton userClear,
      @NonNull EditText userName) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, since attachToRoot is false; attaching is
    // done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_thrid_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root remains attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityThridBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eighteen lookups run from country_name to user_name in this order; for example, if both
    // password and tv_tips are absent, the search stops at password and tv_tips is never checked.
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

      // This cast sits between two lookups and sets no id, so a root that is not a LinearLayout
      // throws a ClassCastException here, before ll_username is checked.
      LinearLayout llParent = (LinearLayout) rootView;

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

      // The root is cast a second time for the rootView argument; this argument and llParent end
      // up as the same object.
      return new ActivityThridBindBinding((LinearLayout) rootView, countryName, countryNameHint,
          llContainer, llParent, llUsername, loginSms, loginSubmit, optionForgetPassword,
          optionValidateCode, password, passwordClear, passwordSwitch, rlCountry, rlPassword, tvBack,
          tvName, tvTips, userClear, userName);
    }
    // Only a break leads here, so id is the id of the first missing view, and getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
