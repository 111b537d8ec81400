/*
 * Gives typed access to the views of the activity_select_login layout, including a LoginButton
 * from the Facebook Android SDK. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up twenty-six children by id in a fixed order and, only when every one is
 * found, casts the root to ConstraintLayout and hands everything to the private constructor. A
 * missing child stops the sequence at that point and produces a NullPointerException naming its
 * id, so callers can rely on each public field being non-null.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.fenberen.smart.R;

public final class ActivitySelectLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHome;

  @NonNull
  public final LinearLayout containerMethod;

  @NonNull
  public final FrameLayout flAppleLogin;

  @NonNull
  public final FrameLayout flEmailLogin;

  /**
   * Declared as RelativeLayout, while the Apple and email containers are FrameLayouts. The layout
   * must use the matching class for each id, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flFacebookLogin;

  @NonNull
  public final RelativeLayout flGoogleLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * Its class comes from com.facebook.login.widget, so the layout must declare that widget for
   * this id. Any other view class fails the typed lookup in bind.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView optionForgetPassword;

  @NonNull
  public final LinearLayout otherMethod;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageButton passwordClear;

  @NonNull
  public final ImageButton passwordSwitch;

  @NonNull
  public final LinearLayout rlPassword;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFbTips;

  @NonNull
  public final TextView tvGoTips;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageButton userClear;

  @NonNull
  public final EditText userName;

  /**
   * Private, so instances come only from bind. Its twenty-six arguments are positional and many
   * share a type: six TextViews, six LinearLayouts and three ImageButtons. A swapped pair compiles
   * and binds a field to the wrong view.
   */
  private ActivitySelectLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHome,
      @NonNull LinearLayout containerMethod, @NonNull FrameLayout flAppleLogin,
      @NonNull FrameLayout flEmailLogin, @NonNull RelativeLayout flFacebookLogin,
      @NonNull RelativeLayout flGoogleLogin, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMethod,
      @NonNull LinearLayout llUsername, @NonNull LoginButton loginButton,
      @NonNull Button loginSubmit, @NonNull TextView optionForgetPassword,
      @NonNull LinearLayout otherMethod, @NonNull EditText password,
      @NonNull ImageButton passwordClear, @NonNull ImageButton passwordSwitch,
      @NonNull LinearLayout rlPassword, @NonNull Button signUp, @NonNull TextView tvAgreement1,
      @NonNull TextView tvCountry, @NonNull TextView tvFbTips, @NonNull TextView tvGoTips,
      @NonNull TextView tvRegister, @NonNull ImageButton userClear, @NonNull EditText userName) {
    // Plain reference copies. Because the fields are final, a binding keeps pointing at these
    // views for its whole lifetime, even if the hierarchy changes later.
    this.rootView = rootView;
    this.bgHome = bgHome;
    this.containerMethod = containerMethod;
    this.flAppleLogin = flAppleLogin;
    this.flEmailLogin = flEmailLogin;
    this.flFacebookLogin = flFacebookLogin;
    this.flGoogleLogin = flGoogleLogin;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llMethod = llMethod;
    this.llUsername = llUsername;
    this.loginButton = loginButton;
    this.loginSubmit = loginSubmit;
    this.optionForgetPassword = optionForgetPassword;
    this.otherMethod = otherMethod;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordSwitch = passwordSwitch;
    this.rlPassword = rlPassword;
    this.signUp = signUp;
    this.tvAgreement1 = tvAgreement1;
    this.tvCountry = tvCountry;
    this.tvFbTips = tvFbTips;
    this.tvGoTips = tvGoTips;
    this.tvRegister = tvRegister;
    this.userClear = userClear;
    this.userName = userName;
  }

  /**
   * Returns the root bound in bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload delegates with a null parent and false. The root therefore gets no
   * layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout itself, and the parent only supplies
    // layout params. When attachToParent is true, the root is added afterward, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each findViewById, so whichever lookup breaks leaves its own id behind
    // for the error below. Lookups after it are not attempted.
    missingId: {
      id = R.id.bg_home;
      ImageView bgHome = rootView.findViewById(id);
      if (bgHome == null) {
        break missingId;
      }

      id = R.id.container_method;
      LinearLayout containerMethod = rootView.findViewById(id);
      if (containerMethod == null) {
        break missingId;
      }

      id = R.id.fl_apple_login;
      FrameLayout flAppleLogin = rootView.findViewById(id);
      if (flAppleLogin == null) {
        break missingId;
      }

      id = R.id.fl_email_login;
      FrameLayout flEmailLogin = rootView.findViewById(id);
      if (flEmailLogin == null) {
        break missingId;
      }

      id = R.id.fl_facebook_login;
      RelativeLayout flFacebookLogin = rootView.findViewById(id);
      if (flFacebookLogin == null) {
        break missingId;
      }

      id = R.id.fl_google_login;
      RelativeLayout flGoogleLogin = rootView.findViewById(id);
      if (flGoogleLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_method;
      LinearLayout llMethod = rootView.findViewById(id);
      if (llMethod == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      // A typed lookup: the view found must be a LoginButton, or the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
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

      id = R.id.other_method;
      LinearLayout otherMethod = rootView.findViewById(id);
      if (otherMethod == null) {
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

      // rl_password is looked up as a LinearLayout. A layout that declared another class for this
      // id would fail here with ClassCastException.
      id = R.id.rl_password;
      LinearLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.sign_up;
      Button signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_fb_tips;
      TextView tvFbTips = rootView.findViewById(id);
      if (tvFbTips == null) {
        break missingId;
      }

      id = R.id.tv_go_tips;
      TextView tvGoTips = rootView.findViewById(id);
      if (tvGoTips == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.user_clear;
      ImageButton userClear = rootView.findViewById(id);
      if (userClear == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty-six ids resolved to views of
      // the expected classes.
      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast happens only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new ActivitySelectLoginBinding((ConstraintLayout) rootView, bgHome, containerMethod,
          flAppleLogin, flEmailLogin, flFacebookLogin, flGoogleLogin, ivLogo, llContainer, llMethod,
          llUsername, loginButton, loginSubmit, optionForgetPassword, otherMethod, password,
          passwordClear, passwordSwitch, rlPassword, signUp, tvAgreement1, tvCountry, tvFbTips,
          tvGoTips, tvRegister, userClear, userName);
    }
    // Worked case: if tv_country is absent, twenty lookups pass and id equals R.id.tv_country. The
    // message then ends with its resource name in package:id/tv_country form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
