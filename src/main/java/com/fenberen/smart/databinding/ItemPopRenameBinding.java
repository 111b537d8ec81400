/*
 * Holds typed references to the views of the item_pop_rename layout, whose root is a LinearLayout.
 * Callers either inflate the layout, which hands the new root to bind, or call bind on a view tree
 * inflated elsewhere. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemPopRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageButton userClear;

  private ItemPopRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull ImageButton userClear) {
    this.rootView = rootView;
    this.c = tvContent;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.userClear = userClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent can still supply layout
    // params to the root, and it is attached separately below. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRenameBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id always holds the last id tried, so when a lookup fails and breaks out, the message below
    // names exactly that id. Lookups run in a fixed order, so if both tv_cancel and tv_title are
    // missing, only tv_cancel is reported.
    missingId: {
      id = R.id.c;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // There is no lookup here. A root of any other type fails with a ClassCastException instead
      // of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_clear;
      ImageButton userClear = (ImageButton) rootView.findViewById(id);
      if (userClear == null) {
        break missingId;
      }

      return new ItemPopRenameBinding((LinearLayout) rootView, tvContent, llContainer, tvCancel,
          tvTitle, userClear);
    }
    // getResourceName returns the full resource name. For example, a missing R.id.tv_title yields
    // a message ending in ":id/tv_title" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
