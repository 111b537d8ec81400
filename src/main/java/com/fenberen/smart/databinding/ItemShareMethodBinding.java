/*
 * Binds the item_share_method layout: a RelativeLayout root exposed as clItem, with a method icon
 * and a title text as required children. inflate builds the tree and calls bind. bind records each
 * child's id before looking it up, and a null result breaks out of the labeled block to a throw
 * naming that id.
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

public final class ItemShareMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final TextView tvTitle;

  private ItemShareMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItem, @NonNull ImageView ivMethod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivMethod = ivMethod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent adds the view to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_share_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // clItem is the root cast to RelativeLayout. It is the same object getRoot() returns, and a
      // different root type throws ClassCastException.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.iv_method;
      ImageView ivMethod = rootView.findViewById(id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareMethodBinding((RelativeLayout) rootView, clItem, ivMethod, tvTitle);
    }
    // Reached only by a break. If both iv_method and tv_title are missing, the message names
    // iv_method, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
