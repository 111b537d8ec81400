/*
 * Binds the views of the custom_password_input_view layout to typed final fields so callers can
 * use them without their own lookups. The inflate methods inflate the layout and then call bind; a
 * view that is already inflated can go straight to bind. bind looks up six children by id in a
 * fixed order and either returns a binding holding all of them or throws. So a constructed
 * instance never holds a null view.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class CustomPasswordInputViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so this is the same
   * object the caller inflated or passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMsgWaring;

  @NonNull
  public final EditText tvPassword;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private CustomPasswordInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearPassword, @NonNull ImageView ivVisible, @NonNull View line,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvMsgWaring, @NonNull EditText tvPassword) {
    this.rootView = rootView;
    this.ivClearPassword = ivClearPassword;
    this.ivVisible = ivVisible;
    this.line = line;
    this.rlTop = rlTop;
    this.tvMsgWaring = tvMsgWaring;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPasswordInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPasswordInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so layout params can still be built
    // from it, and attaching happens in the separate addView step. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_password_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPasswordInputViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if iv_clear_password is found but iv_visible is not, the break leaves id set to
    // R.id.iv_visible. The later lookups never run, and control skips the constructor call and
    // reaches the throw.
    missingId: {
      id = R.id.iv_clear_password;
      ImageView ivClearPassword = rootView.findViewById(id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_msg_waring;
      TextView tvMsgWaring = rootView.findViewById(id);
      if (tvMsgWaring == null) {
        break missingId;
      }

      id = R.id.tv_password;
      EditText tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all six children were found.
      return new CustomPasswordInputViewBinding((RelativeLayout) rootView, ivClearPassword,
          ivVisible, line, rlTop, tvMsgWaring, tvPassword);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
