/*
 * Binds the views of the activity_input_valifi_code_register layout to final fields: a
 * LinearLayout root holding a CustomCodeEditView, a TitleBar, a LinearLayout and four TextViews.
 * Construction goes through bind, reached directly or from either inflate overload. bind looks up
 * the seven children in a fixed order and stops at the first one that is absent, so only that id
 * is reported even if later ones are missing too.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.widget.CustomCodeEditView;

public final class ActivityInputValifiCodeRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCodeEditView codeEditView;

  @NonNull
  public final TextView idEmail;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvUnReceiveCode;

  private ActivityInputValifiCodeRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeEditView codeEditView, @NonNull TextView idEmail,
      @NonNull LinearLayout llLine, @NonNull TitleBar titleView, @NonNull TextView tvMessage,
      @NonNull TextView tvReceive, @NonNull TextView tvUnReceiveCode) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.idEmail = idEmail;
    this.llLine = llLine;
    this.titleView = titleView;
    this.tvMessage = tvMessage;
    this.tvReceive = tvReceive;
    this.tvUnReceiveCode = tvUnReceiveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputValifiCodeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputValifiCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_input_valifi_code_register, parent, false);
    // A true attachToParent needs a non-null parent. The single-argument inflate always passes
    // false, so it needs no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputValifiCodeRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.codeEditView;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. An id that names a view of another class therefore fails with ClassCastException
      // rather than the missing-view error.
      CustomCodeEditView codeEditView = rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.id_email;
      TextView idEmail = rootView.findViewById(id);
      if (idEmail == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_un_receive_code;
      TextView tvUnReceiveCode = rootView.findViewById(id);
      if (tvUnReceiveCode == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. The lookups above never check its type, so a root
      // of a different class fails only here.
      return new ActivityInputValifiCodeRegisterBinding((LinearLayout) rootView, codeEditView,
          idEmail, llLine, titleView, tvMessage, tvReceive, tvUnReceiveCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
