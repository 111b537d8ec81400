/*
 * Binds the activity_thrid_login_input layout to ten typed view fields under a ConstraintLayout
 * root. inflate creates the view tree and passes its root to bind. bind checks the ids in a fixed
 * order and stops at the first miss with a NullPointerException naming it. Otherwise it hands all
 * views to the private constructor together with the cast root.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityThridLoginInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView optionForgetPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageButton passwordClear;

  @NonNull
  public final ImageButton passwordSwitch;

  /**
   * Named with rl_ but typed LinearLayout. The view under this id must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPassword;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTips;

  /**
   * Private: bind is the only caller, and it passes nothing until every lookup has succeeded.
   */
  private ActivityThridLoginInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull Button loginSubmit,
      @NonNull TextView optionForgetPassword, @NonNull EditText password,
      @NonNull ImageButton passwordClear, @NonNull ImageButton passwordSwitch,
      @NonNull LinearLayout rlPassword, @NonNull TextView tvContent, @NonNull TextView tvEmail,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loginSubmit = loginSubmit;
    this.optionForgetPassword = optionForgetPassword;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordSwitch = passwordSwitch;
    this.rlPassword = rlPassword;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that root stays
    // the inflated layout rather than the parent, which inflate would return with attach set to
    // true.
    View root = inflater.inflate(R.layout.activity_thrid_login_input, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridLoginInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block names the first missing view.
    int id;
    missingId: {
      // Each step sets id, searches rootView and its descendants, and breaks on null. Order
      // matters only for which missing id gets reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.rl_password;
      LinearLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Only a complete set of views gets here. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityThridLoginInputBinding((ConstraintLayout) rootView, ivBack, loginSubmit,
          optionForgetPassword, password, passwordClear, passwordSwitch, rlPassword, tvContent,
          tvEmail, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id still holding the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
