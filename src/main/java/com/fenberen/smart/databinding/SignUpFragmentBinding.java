/*
 * Holds typed references to the views of the sign_up_fragment layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by ID and hands them all to the private constructor. If any lookup fails,
 * no instance is made, and a NullPointerException names the missing resource. Every field is final
 * and set once, so a binding refers only to views under the single root it was built from.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class SignUpFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is private, so callers reach it only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageButton passwordClear;

  @NonNull
  public final ImageButton passwordSwitch;

  @NonNull
  public final LinearLayout rlPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageButton userClear;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. The constructor just stores the references.
   */
  private SignUpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxAgree,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llLine, @NonNull LinearLayout llUsername,
      @NonNull EditText password, @NonNull ImageButton passwordClear,
      @NonNull ImageButton passwordSwitch, @NonNull LinearLayout rlPassword,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreement1, @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle, @NonNull ImageButton userClear,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.checkboxAgree = checkboxAgree;
    this.llAgree = llAgree;
    this.llLine = llLine;
    this.llUsername = llUsername;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordSwitch = passwordSwitch;
    this.rlPassword = rlPassword;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.userClear = userClear;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container.
    // The caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params from parent
    // without attaching. The addView below then does the attaching, so it happens at most once.
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so that after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. The lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = (CheckBox) rootView.findViewById(id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = (LinearLayout) rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = (LinearLayout) rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = (LinearLayout) rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_clear;
      ImageButton passwordClear = (ImageButton) rootView.findViewById(id);
      if (passwordClear == null) {
        break missingId;
      }

      id = R.id.password_switch;
      ImageButton passwordSwitch = (ImageButton) rootView.findViewById(id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.rl_password;
      LinearLayout rlPassword = (LinearLayout) rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = (TextView) rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_clear;
      ImageButton userClear = (ImageButton) rootView.findViewById(id);
      if (userClear == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Execution reaches this line only when all 15 lookups returned non-null views. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SignUpFragmentBinding((ConstraintLayout) rootView, checkboxAgree, llAgree, llLine,
          llUsername, password, passwordClear, passwordSwitch, rlPassword, tvAgreement,
          tvAgreement1, tvGetCode, tvPrivacyPolicy, tvTitle, userClear, userName);
    }
    // For example, say the first four lookups succeed but R.id.password is absent. Then id still
    // holds R.id.password, and getResourceName turns it into a name of the form
    // package:id/password for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
