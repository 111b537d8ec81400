/*
 * Holds typed references to the views of the item_role layout, whose root is a RelativeLayout. The
 * inflate overloads produce the view tree and pass it to bind. bind requires two text views and
 * one image by id, reusing the root as rlView, and throws with the first missing id's resource
 * name if any is absent.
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

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivDeleteSelect;

  /**
   * This is the root itself, exposed under a second name. It is never looked up as a child.
   */
  @NonNull
  public final RelativeLayout rlView;

  private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemTitle, @NonNull ImageView ivDeleteSelect,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
    this.ivDeleteSelect = ivDeleteSelect;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to the parent only when attachToParent is true. That call needs a
    // non-null parent, although the parameter is marked nullable.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups go item_content, item_title, then iv_delete_select. The first null stops the search,
    // and id records which one failed.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete_select;
      ImageView ivDeleteSelect = (ImageView) rootView.findViewById(id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a missing child is reported before a root
      // of the wrong type would be.
      RelativeLayout rlView = (RelativeLayout) rootView;

      return new ItemRoleBinding((RelativeLayout) rootView, itemContent, itemTitle, ivDeleteSelect,
          rlView);
    }
    // The final id value picks the reported name. If item_content and iv_delete_select are both
    // missing, only item_content appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
