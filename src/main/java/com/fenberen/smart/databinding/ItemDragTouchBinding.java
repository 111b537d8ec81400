/*
 * Binds the item_drag_touch layout, resolving iv_icon, tv_tip and tv_value beneath a LinearLayout
 * root. Both inflate overloads funnel into bind, which returns a complete binding or throws on the
 * first missing child. cardView and getRoot() refer to the same root view rather than to a
 * separate child.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemDragTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  private ItemDragTouchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTip, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from the root's layout attributes, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root so bind can cast it; attaching by hand
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_drag_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragTouchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the absent view: if iv_icon
    // and tv_tip are found but tv_value is not, the message names tv_value.
    missingId: {
      // Casting the root first means a non-LinearLayout root throws ClassCastException before any
      // lookup is tried.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemDragTouchBinding((LinearLayout) rootView, cardView, ivIcon, tvTip, tvValue);
    }
    // Runs only through a break, when id holds one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
