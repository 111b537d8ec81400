/*
 * Gives typed access to the views of the activity_account_input layout, either by inflating that
 * layout or by binding to a view tree that already exists. Both inflate overloads end in bind,
 * which looks up ten required child ids in a fixed order and passes them, with the LinearLayout
 * root, to the private constructor. Every field is final and set once, so callers read views
 * straight from the fields. If any id is absent, the caller gets a NullPointerException naming
 * that id instead of a binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityAccountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameHint;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final LinearLayout rlCountry;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so a binding can only be built after the existence checks in bind.
   */
  private ActivityAccountInputBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull TextView countryName, @NonNull TextView countryNameHint,
      @NonNull EditText etAccount, @NonNull ImageView ivClear, @NonNull LinearLayout llUsername,
      @NonNull LinearLayout rlCountry, @NonNull TextView tvBack, @NonNull TextView tvForget,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.countryName = countryName;
    this.countryNameHint = countryNameHint;
    this.etAccount = etAccount;
    this.ivClear = ivClear;
    this.llUsername = llUsername;
    this.rlCountry = rlCountry;
    this.tvBack = tvBack;
    this.tvForget = tvForget;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_account_input, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInputBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup fails, it still holds the id that was not
    // found.
    int id;
    // Any break leaves this block early, skips the constructor and falls through to the exception;
    // reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.bt_next;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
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

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.rl_country;
      LinearLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityAccountInputBinding((LinearLayout) rootView, btNext, countryName,
          countryNameHint, etAccount, ivClear, llUsername, rlCountry, tvBack, tvForget, tvTips);
    }
    // Example: if only et_account is absent, the first three lookups pass and the break leaves id
    // at R.id.et_account, so this yields a package:type/entry name ending in id/et_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
