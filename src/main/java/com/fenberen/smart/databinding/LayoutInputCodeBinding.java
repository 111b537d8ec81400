/*
 * Inflates the layout_input_code resource and binds a LinearLayout root holding a
 * CustomCodeEditView and four TextViews. Callers obtain an instance through inflate, which
 * delegates to bind, or through bind on an existing view. bind checks the five IDs in a fixed
 * order and stops at the first absent one, so a binding either has every field non-null or is
 * never built.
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
import com.fenberen.smart.widget.CustomCodeEditView;

public final class LayoutInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCodeEditView codeEditView;

  @NonNull
  public final TextView idEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvUnReceiveCode;

  private LayoutInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeEditView codeEditView, @NonNull TextView idEmail,
      @NonNull TextView tvMessage, @NonNull TextView tvReceive, @NonNull TextView tvUnReceiveCode) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.idEmail = idEmail;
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
  public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToRoot is false. Attaching is done
    // manually afterwards, which keeps bind working on the inflated root. This requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.codeEditView;
      // The view under codeEditView must really be a CustomCodeEditView; a different type throws
      // ClassCastException instead of the missing-view error.
      CustomCodeEditView codeEditView = (CustomCodeEditView) rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.id_email;
      TextView idEmail = (TextView) rootView.findViewById(id);
      if (idEmail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_un_receive_code;
      TextView tvUnReceiveCode = (TextView) rootView.findViewById(id);
      if (tvUnReceiveCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutInputCodeBinding((LinearLayout) rootView, codeEditView, idEmail, tvMessage,
          tvReceive, tvUnReceiveCode);
    }
    // id holds the first failed lookup. For example, if tv_message and tv_receive are both absent,
    // only tv_message is reported, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
