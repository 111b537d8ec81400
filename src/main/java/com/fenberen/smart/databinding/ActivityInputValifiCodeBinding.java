/*
 * Binds the activity_input_valifi_code layout: a LinearLayout root holding a CustomCodeEditView, a
 * TitleBar and four TextViews. inflate creates the tree and delegates to bind, which checks the
 * six ids in order. bind either returns the holder or throws with the resource name of the first
 * id absent.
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

public final class ActivityInputValifiCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCodeEditView codeEditView;

  @NonNull
  public final TextView idEmail;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnReceiveCode;

  private ActivityInputValifiCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeEditView codeEditView, @NonNull TextView idEmail,
      @NonNull TitleBar titleView, @NonNull TextView tvReceive, @NonNull TextView tvTips,
      @NonNull TextView tvUnReceiveCode) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.idEmail = idEmail;
    this.titleView = titleView;
    this.tvReceive = tvReceive;
    this.tvTips = tvTips;
    this.tvUnReceiveCode = tvUnReceiveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputValifiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputValifiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params while inflating; addView attaches afterwards, and it
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_input_valifi_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputValifiCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.codeEditView;
      // Assigning to a CustomCodeEditView local casts the result, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      CustomCodeEditView codeEditView = rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.id_email;
      TextView idEmail = rootView.findViewById(id);
      if (idEmail == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The same cast applies here: the view with this id must be a TitleBar.
      TitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_un_receive_code;
      TextView tvUnReceiveCode = rootView.findViewById(id);
      if (tvUnReceiveCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityInputValifiCodeBinding((LinearLayout) rootView, codeEditView, idEmail,
          titleView, tvReceive, tvTips, tvUnReceiveCode);
    }
    // Example: with tv_tips absent, codeEditView, id_email, title_view and tv_receive are found,
    // then id becomes R.id.tv_tips and the break lands here. tv_un_receive_code is never checked,
    // and the message ends in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
