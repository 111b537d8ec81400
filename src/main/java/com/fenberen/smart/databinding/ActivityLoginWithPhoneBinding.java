/*
 * Binds the views of the activity_login_with_phone layout to final fields: a RelativeLayout root
 * with two EditTexts, two Buttons, three TextViews, a LinearLayout, a RelativeLayout and one child
 * typed only as View. The inflate overloads build the view tree and pass its root to bind, which
 * finds the ten children by id in a fixed order. If any is absent, no binding is built and a
 * NullPointerException names the first missing id. Otherwise the fields hold the found views for
 * as long as the instance lives.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityLoginWithPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameHint;

  @NonNull
  public final Button getValidateCode;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout rlCountry;

  @NonNull
  public final RelativeLayout rlValidate;

  @NonNull
  public final TextView tvMoblieTitle;

  @NonNull
  public final EditText validateCode;

  /**
   * Private: instances come only from bind, so every field is non-null once built.
   */
  private ActivityLoginWithPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull TextView countryName,
      @NonNull TextView countryNameHint, @NonNull Button getValidateCode,
      @NonNull Button loginSubmit, @NonNull EditText phone, @NonNull LinearLayout rlCountry,
      @NonNull RelativeLayout rlValidate, @NonNull TextView tvMoblieTitle,
      @NonNull EditText validateCode) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.countryName = countryName;
    this.countryNameHint = countryNameHint;
    this.getValidateCode = getValidateCode;
    this.loginSubmit = loginSubmit;
    this.phone = phone;
    this.rlCountry = rlCountry;
    this.rlValidate = rlValidate;
    this.tvMoblieTitle = tvMoblieTitle;
    this.validateCode = validateCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Inflating unattached makes inflate return
    // the layout root itself, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_with_phone, parent, false);
    // Needs a non-null parent when true. The one-argument overload passes null with false, so it
    // never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so on a break id holds exactly the view that
    // came back null. For example, if phone is absent, the lookups from rl_country onward never
    // run and phone is the name reported.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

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

      id = R.id.get_validate_code;
      Button getValidateCode = rootView.findViewById(id);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = rootView.findViewById(id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.phone;
      // The found view is cast to EditText on assignment. A view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rl_country;
      LinearLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_validate;
      RelativeLayout rlValidate = rootView.findViewById(id);
      if (rlValidate == null) {
        break missingId;
      }

      id = R.id.tv_moblie_title;
      TextView tvMoblieTitle = rootView.findViewById(id);
      if (tvMoblieTitle == null) {
        break missingId;
      }

      id = R.id.validate_code;
      EditText validateCode = rootView.findViewById(id);
      if (validateCode == null) {
        break missingId;
      }

      return new ActivityLoginWithPhoneBinding((RelativeLayout) rootView, actionBarLayout,
          countryName, countryNameHint, getValidateCode, loginSubmit, phone, rlCountry, rlValidate,
          tvMoblieTitle, validateCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
