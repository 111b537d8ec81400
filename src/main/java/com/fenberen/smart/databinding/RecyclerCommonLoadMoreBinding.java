/*
 * Binds the recycler_common_load_more layout: two TextViews found by ID and the RelativeLayout
 * root, which is also exposed as rvLoadMoreRoot. Both inflate overloads end in bind. bind searches
 * for end_tv and then loading_view, and throws with the first missing ID's name before it ever
 * casts the root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecyclerCommonLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView loadingView;

  /**
   * This field and rootView refer to the same object; bind assigns both from the root passed in.
   */
  @NonNull
  public final RelativeLayout rvLoadMoreRoot;

  private RecyclerCommonLoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTv,
      @NonNull TextView loadingView, @NonNull RelativeLayout rvLoadMoreRoot) {
    this.rootView = rootView;
    this.endTv = endTv;
    this.loadingView = loadingView;
    this.rvLoadMoreRoot = rvLoadMoreRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked. A non-null parent is
    // therefore required when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_common_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommonLoadMoreBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress so the failure path can report which of the two
    // views was absent.
    int id;
    missingId: {
      id = R.id.end_tv;
      TextView endTv = (TextView) rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      TextView loadingView = (TextView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself fills this field. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rvLoadMoreRoot = (RelativeLayout) rootView;

      return new RecyclerCommonLoadMoreBinding((RelativeLayout) rootView, endTv, loadingView,
          rvLoadMoreRoot);
    }
    // Reached only through a break. For example, a layout with end_tv but no loading_view reports
    // loading_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
