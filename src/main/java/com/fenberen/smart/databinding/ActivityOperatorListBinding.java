/*
 * Gives typed access to the activity_operator_list layout: an action bar view, a RecyclerView and
 * several plain widgets under a LinearLayout root. inflate creates the tree and delegates to bind.
 * bind checks five ids in order and throws with the resource name of the first one missing;
 * otherwise it builds the binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityOperatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so whatever widget or included root sits under action_bar_layout is
   * accepted.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final ImageView ivNoneData;

  @NonNull
  public final RecyclerView rcvOperators;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvNoneContent;

  private ActivityOperatorListBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull ImageView ivNoneData,
      @NonNull RecyclerView rcvOperators, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvNoneContent) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.ivNoneData = ivNoneData;
    this.rcvOperators = rcvOperators;
    this.rlEmpty = rlEmpty;
    this.tvNoneContent = tvNoneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_operator_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break out of the labelled block reports the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      // No cast here, so unlike the other lookups this one can fail only on absence, never on
      // type.
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_none_data;
      ImageView ivNoneData = (ImageView) rootView.findViewById(id);
      if (ivNoneData == null) {
        break missingId;
      }

      id = R.id.rcv_operators;
      // The cast throws ClassCastException unless the view is an androidx RecyclerView or a
      // subclass.
      RecyclerView rcvOperators = (RecyclerView) rootView.findViewById(id);
      if (rcvOperators == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = (RelativeLayout) rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_none_content;
      TextView tvNoneContent = (TextView) rootView.findViewById(id);
      if (tvNoneContent == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root cast requires a
      // LinearLayout.
      return new ActivityOperatorListBinding((LinearLayout) rootView, actionBarLayout, ivNoneData,
          rcvOperators, rlEmpty, tvNoneContent);
    }
    // Example: if tv_none_content is missing, the first four lookups pass, id holds
    // R.id.tv_none_content, and the message ends with a name of the form
    // package:id/tv_none_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
