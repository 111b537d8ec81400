/*
 * Holds typed references to a popup list layout whose RelativeLayout root contains a triangle
 * image and a VerticalRecyclerView. inflate builds its own root view and adds it to the parent
 * only on request. bind requires that root to be a RelativeLayout holding both children.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopAddListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTriangle;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private XpopAddListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTriangle,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageTriangle = imageTriangle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopAddListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout._xpop_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopAddListBinding bind(@NonNull View rootView) {
    int id;
    // Both child views are required; a missing one ends the block with its id kept for the
    // message.
    missingId: {
      id = R.id.image_triangle;
      ImageView imageTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means bind must receive the layout's RelativeLayout root; any other view type
      // throws a ClassCastException.
      return new XpopAddListBinding((RelativeLayout) rootView, imageTriangle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
