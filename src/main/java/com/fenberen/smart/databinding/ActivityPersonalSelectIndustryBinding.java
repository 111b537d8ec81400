/*
 * Binds the activity_personal_select_industry layout, whose root LinearLayout is exposed twice:
 * privately as rootView for getRoot, and publicly as llContainer. The inflate overloads inflate
 * the layout and hand its root to bind. bind finds the back image, an inner LinearLayout, two
 * RecyclerViews and a save TextView by ID, and throws if any of them is absent.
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

public final class ActivityPersonalSelectIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvConfigAllDmsRvLeft;

  @NonNull
  public final RecyclerView rvConfigAllDmsRvRight;

  @NonNull
  public final TextView tvSave;

  private ActivityPersonalSelectIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvConfigAllDmsRvLeft, @NonNull RecyclerView rvConfigAllDmsRvRight,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.rvConfigAllDmsRvLeft = rvConfigAllDmsRvLeft;
    this.rvConfigAllDmsRvRight = rvConfigAllDmsRvRight;
    this.tvSave = tvSave;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching, when requested, happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_select_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSelectIndustryBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks to the throw with id set to the ID that failed. Reaching the return means
    // all five looked-up views exist.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is done: the container is the root view itself, so it can never be reported as
      // missing. The cast fails with ClassCastException, like the one in the return, if the root
      // has another type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_config_all_dms_rv_left;
      RecyclerView rvConfigAllDmsRvLeft = rootView.findViewById(id);
      if (rvConfigAllDmsRvLeft == null) {
        break missingId;
      }

      id = R.id.rv_config_all_dms_rv_right;
      RecyclerView rvConfigAllDmsRvRight = rootView.findViewById(id);
      if (rvConfigAllDmsRvRight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityPersonalSelectIndustryBinding((LinearLayout) rootView, ivBack, llContainer,
          llContent, rvConfigAllDmsRvLeft, rvConfigAllDmsRvRight, tvSave);
    }
    // Builds the message from the resource name of the failed ID. For example, the name ends in
    // id/rv_config_all_dms_rv_right when only the right-hand list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
