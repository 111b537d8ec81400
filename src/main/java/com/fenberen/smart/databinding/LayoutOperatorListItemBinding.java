/*
 * Inflates the layout_operator_list_item resource and binds its RelativeLayout root with an
 * ImageView and a TextView. Either inflate overload hands the root to bind, which is the only path
 * to the private constructor. bind returns the binding only when both children are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class LayoutOperatorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOperatorArrow;

  @NonNull
  public final TextView tvOperator;

  private LayoutOperatorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOperatorArrow, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.ivOperatorArrow = ivOperatorArrow;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built. Attaching happens manually
    // afterwards, keeping bind pointed at the inflated root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_operator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperatorListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.iv_operator_arrow;
      // The view under iv_operator_arrow must be an ImageView, or this cast throws
      // ClassCastException.
      ImageView ivOperatorArrow = (ImageView) rootView.findViewById(id);
      if (ivOperatorArrow == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the root must also be a RelativeLayout.
      return new LayoutOperatorListItemBinding((RelativeLayout) rootView, ivOperatorArrow,
          tvOperator);
    }
    // For example, if iv_operator_arrow is present but tv_operator is not, id was last set to
    // tv_operator and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
