/*
 * Gives typed access to the item_select_home_content layout, whose root must be a LinearLayout and
 * which needs two children, iv_delete_select and tv_name. inflate builds the tree, and bind
 * returns a binding only when both children are found.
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

public final class ItemSelectHomeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final TextView tvName;

  private ItemSelectHomeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeleteSelect = ivDeleteSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // iv_delete_select is checked first, so if both ids are absent only it is reported.
      id = R.id.iv_delete_select;
      ImageView ivDeleteSelect = rootView.findViewById(id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a non-LinearLayout root with both
      // children throws ClassCastException rather than NullPointerException.
      return new ItemSelectHomeContentBinding((LinearLayout) rootView, ivDeleteSelect, tvName);
    }
    // For example, a tree with iv_delete_select but no tv_name leaves id at R.id.tv_name, which
    // this turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
