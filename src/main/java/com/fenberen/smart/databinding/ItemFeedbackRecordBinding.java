/*
 * Binds the item_feedback_record layout, whose LinearLayout root contains a RelativeLayout card
 * and, under it or beside it, an ImageView, three TextViews and a plain View. Unlike the bindings
 * whose cardView is the root, here cardView is found by its own id, so it is a separate view from
 * getRoot(). bind checks six ids in order and either returns a binding with every field set or
 * throws NullPointerException naming the first id missing.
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
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewDot;

  private ItemFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView imageState, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvState, @NonNull View viewDot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageState = imageState;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams until a caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated LinearLayout root, not parent, which the cast in bind depends on;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id equal to the lookup that returned null; with cardView, image_state and
    // tv_content present but tv_date absent, the exception names tv_date.
    missingId: {
      id = R.id.cardView;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_dot;
      // Typed as View, so any view class under view_dot passes; only its absence stops the
      // binding.
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after every lookup has passed.
      return new ItemFeedbackRecordBinding((LinearLayout) rootView, cardView, imageState, tvContent,
          tvDate, tvState, viewDot);
    }
    // Reached only through a break, so id names one of the six ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
