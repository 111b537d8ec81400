/*
 * Holds typed references to the activity_operator_value layout, including two NumberPicker widgets
 * from the Tuya UI specs library and a RecyclerView. A binding comes either from inflate, which
 * builds the tree with attach off and passes it to bind, or from bind on an existing tree. bind
 * requires all five ids to be present and throws, naming the first one missing.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.tuya.smart.uispecs.component.NumberPicker;

public final class ActivityOperatorValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View with no cast, so any view type under action_bar_layout is accepted.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final LinearLayout llValue;

  /**
   * This is com.tuya.smart.uispecs.component.NumberPicker, not android.widget.NumberPicker; the
   * layout must use this class or the cast in bind fails.
   */
  @NonNull
  public final NumberPicker npOperatorValue;

  @NonNull
  public final NumberPicker npOperators;

  @NonNull
  public final RecyclerView rcvOperatorValue;

  private ActivityOperatorValueBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull LinearLayout llValue,
      @NonNull NumberPicker npOperatorValue, @NonNull NumberPicker npOperators,
      @NonNull RecyclerView rcvOperatorValue) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.llValue = llValue;
    this.npOperatorValue = npOperatorValue;
    this.npOperators = npOperators;
    this.rcvOperatorValue = rcvOperatorValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind to use.
    View root = inflater.inflate(R.layout.activity_operator_value, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorValueBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path knows which id failed.
    int id;
    // A break leaves this labelled block early and goes straight to the exception below.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = (LinearLayout) rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.np_operator_value;
      NumberPicker npOperatorValue = (NumberPicker) rootView.findViewById(id);
      if (npOperatorValue == null) {
        break missingId;
      }

      id = R.id.np_operators;
      // Both pickers share a class but have separate ids, and each must be found on its own.
      NumberPicker npOperators = (NumberPicker) rootView.findViewById(id);
      if (npOperators == null) {
        break missingId;
      }

      id = R.id.rcv_operator_value;
      RecyclerView rcvOperatorValue = (RecyclerView) rootView.findViewById(id);
      if (rcvOperatorValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // differs.
      return new ActivityOperatorValueBinding((LinearLayout) rootView, actionBarLayout, llValue,
          npOperatorValue, npOperators, rcvOperatorValue);
    }
    // Example: if np_operators is missing, three lookups pass and the message ends with a name of
    // the form package:id/np_operators.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
