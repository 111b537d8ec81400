/*
 * Wraps the set_pwd_fragment layout, whose ConstraintLayout root holds eleven views: three
 * LinearLayouts, two EditTexts, three ImageButtons and three TextViews, each exposed as a final
 * field. Both inflate overloads delegate to bind. bind resolves the views one by one in
 * alphabetical id order and constructs the binding only when all eleven are found. The first
 * missing view ends the lookups, and its resource name appears in a NullPointerException.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class SetPwdFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageButton userClear;

  @NonNull
  public final EditText userName;

  /**
   * The constructor only stores references. It is private, so bind's checks are the only way an
   * instance gets its non-null views.
   */
  private SetPwdFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llUsername, @NonNull EditText password,
      @NonNull ImageButton passwordClear, @NonNull ImageButton passwordSwitch,
      @NonNull LinearLayout rlPassword, @NonNull TextView tvGetCode, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull ImageButton userClear, @NonNull EditText userName) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.llUsername = llUsername;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordSwitch = passwordSwitch;
    this.rlPassword = rlPassword;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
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
  public static SetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root here. When attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.set_pwd_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPwdFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so when a break exits the block, id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      // findViewById infers its type from the variable, so the view with id password must be an
      // EditText. Any other class throws ClassCastException instead of breaking out.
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

      // rl_password is looked up as a LinearLayout. The layout must declare that id on a
      // LinearLayout or a subclass, or the assignment throws ClassCastException.
      id = R.id.rl_password;
      LinearLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point nine lookups have succeeded. A missing user_clear leaves user_name
      // unchecked, since only the first absent view is reported.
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

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException.
      return new SetPwdFragmentBinding((ConstraintLayout) rootView, llLine, llUsername, password,
          passwordClear, passwordSwitch, rlPassword, tvGetCode, tvTip, tvTitle, userClear,
          userName);
    }
    // For example, if ll_line, ll_username and password resolve but password_clear is absent, id
    // equals R.id.password_clear. The message then ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
