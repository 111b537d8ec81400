/*
 * Wraps R.layout.activity_share_to_me_list in an object holding six child views beneath a
 * LinearLayout root: two ImageViews, a nested LinearLayout, a RecyclerView and two TextViews. Both
 * inflate paths end in bind. bind verifies all six IDs before the private constructor stores the
 * references, so a returned binding has no null fields. getRoot hands back the outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

/**
 * The object carries no state besides these final view references, all taken from the tree under
 * rootView.
 */
public final class ActivityShareToMeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareToMeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull TextView tvDesp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvDesp = tvDesp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calling this overload gives a detached tree whose root layout_ attributes were not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityShareToMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching. The parent only shapes the layout
    // parameters, and the addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_share_to_me_list, parent, false);
    // A true attachToParent with a null parent would reach addView on null, so callers asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order iv_back, iv_share, ll_content, rv_list, tv_desp, tv_title.
   * Any view of the wrong class under a right ID throws ClassCastException on assignment.
   */
  @NonNull
  public static ActivityShareToMeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first absent view is reported. For example, if both iv_share and tv_desp were
    // missing, the break happens at iv_share after one successful lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. It also requires the root view to
      // be a LinearLayout.
      return new ActivityShareToMeListBinding((LinearLayout) rootView, ivBack, ivShare, llContent,
          rvList, tvDesp, tvTitle);
    }
    // The message carries the missing view's resource name, derived from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
