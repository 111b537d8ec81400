/*
 * Holds typed references to the views of the item_product_sub_title layout, a LinearLayout root
 * with one required title TextView. The inflate overloads end in bind, which checks that the title
 * exists and throws with its resource name otherwise.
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

public final class ItemProductSubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final TextView itemTitle;

  private ItemProductSubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemParent, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSubTitleBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root of the wrong type throws
    // ClassCastException before any child lookup. itemParent is therefore the same object as the
    // root.
    LinearLayout itemParent = (LinearLayout) rootView;

    // Leaving the block means the view with the current id is missing.
    int id;
    // Only one child is required here, so id can only ever be R.id.item_title when the block is
    // left by break.
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as itemParent.
      return new ItemProductSubTitleBinding((LinearLayout) rootView, itemParent, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
