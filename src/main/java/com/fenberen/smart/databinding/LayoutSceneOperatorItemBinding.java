/*
 * Inflates the layout_scene_operator_item resource and binds its RelativeLayout root with a
 * CheckBox and a TextView. Both inflate overloads pass the new root to bind, the only caller of
 * the private constructor. bind returns a binding only when both children are present, and
 * otherwise throws a NullPointerException naming the missing ID.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class LayoutSceneOperatorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvOperatorValue;

  private LayoutSceneOperatorItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvOperatorValue) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvOperatorValue = tvOperatorValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done manually so bind always binds the
    // inflated root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scene_operator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneOperatorItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.cb;
      // The view under cb must be a CheckBox, or the cast throws ClassCastException rather than
      // the missing-view error.
      CheckBox cb = (CheckBox) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_operator_value;
      TextView tvOperatorValue = (TextView) rootView.findViewById(id);
      if (tvOperatorValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutSceneOperatorItemBinding((RelativeLayout) rootView, cb, tvOperatorValue);
    }
    // For example, if cb is found but tv_operator_value is not, id was last set to
    // tv_operator_value, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
