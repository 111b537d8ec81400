/*
 * Binds a full-screen popup layout with a title FrameLayout, two ImageViews, a LinearLayout, a
 * RecyclerView and a count text, all under a ConstraintLayout root. inflate builds the views and
 * passes the root to bind, the only path to the private constructor. bind walks the six ids in
 * order and throws a NullPointerException naming the first missing one. Because of that check,
 * callers can use every public field without testing for null.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class CustomFullscreenPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llDeleteDevice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds an ImageView, matching the type bind uses for its tv_close_delete_veiw lookup.
   */
  @NonNull
  public final ImageView tvCloseDeleteVeiw;

  @NonNull
  public final TextView tvCount;

  private CustomFullscreenPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopTitle, @NonNull ImageView ivAllSelect,
      @NonNull LinearLayout llDeleteDevice, @NonNull RecyclerView recyclerView,
      @NonNull ImageView tvCloseDeleteVeiw, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flTopTitle = flTopTitle;
    this.ivAllSelect = ivAllSelect;
    this.llDeleteDevice = llDeleteDevice;
    this.recyclerView = recyclerView;
    this.tvCloseDeleteVeiw = tvCloseDeleteVeiw;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_fullscreen_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullscreenPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed,
    // e.g. recycler_view if the first three were found.
    missingId: {
      id = R.id.fl_top_title;
      FrameLayout flTopTitle = rootView.findViewById(id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_delete_device;
      LinearLayout llDeleteDevice = rootView.findViewById(id);
      if (llDeleteDevice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close_delete_veiw;
      ImageView tvCloseDeleteVeiw = rootView.findViewById(id);
      if (tvCloseDeleteVeiw == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new CustomFullscreenPopupBinding((ConstraintLayout) rootView, flTopTitle, ivAllSelect,
          llDeleteDevice, recyclerView, tvCloseDeleteVeiw, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
