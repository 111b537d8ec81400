/*
 * Wraps the item_setting layout in an object holding its root and six required children: arrow,
 * image, line, title, dot and hot-dot views. inflate creates the tree and delegates to bind. bind
 * checks each child in a fixed order, and the first one that is not found stops binding with a
 * NullPointerException naming its resource. cardView is the root ConstraintLayout itself, not a
 * separate child.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final View viewHotDot;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView itemArrow,
      @NonNull ImageView itemImage, @NonNull View itemLine, @NonNull TextView itemTitle,
      @NonNull TextView tvDot, @NonNull View viewHotDot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemArrow = itemArrow;
    this.itemImage = itemImage;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
    this.tvDot = tvDot;
    this.viewHotDot = viewHotDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce correct layout params, and the view is never attached
    // during inflation. When attachToParent is true, addView is called on parent, so a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // This cast needs the inflated root to be a ConstraintLayout; any other root type throws
    // ClassCastException before any child lookup runs.
    ConstraintLayout cardView = (ConstraintLayout) rootView;

    // findViewById searches rootView and all its descendants. The checks run in field order, so if
    // both item_arrow and item_title are missing, the exception names item_arrow.
    ImageView itemArrow = rootView.findViewById(R.id.item_arrow);
    if (itemArrow == null) {
      // getResourceName turns the numeric id into its package:type/entry form, so the message
      // names the missing view readably instead of showing a bare integer.
      String missingId = rootView.getResources().getResourceName(R.id.item_arrow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView itemImage = rootView.findViewById(R.id.item_image);
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View itemLine = rootView.findViewById(R.id.item_line);
    if (itemLine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView itemTitle = rootView.findViewById(R.id.item_title);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvDot = rootView.findViewById(R.id.tv_dot);
    if (tvDot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View viewHotDot = rootView.findViewById(R.id.view_hot_dot);
    if (viewHotDot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_hot_dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cardView receive the same root object, so getRoot() and cardView are
    // interchangeable for callers.
    return new ItemSettingBinding((ConstraintLayout) rootView, cardView, itemArrow, itemImage,
        itemLine, itemTitle, tvDot, viewHotDot);
  }
}
