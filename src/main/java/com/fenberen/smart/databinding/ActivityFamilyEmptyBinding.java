/*
 * Binds the views of the activity_family_empty layout into final fields: a RelativeLayout root,
 * two TextViews, an ImageView and one more TextView. Callers then reach each view without repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id. It then either
 * builds the instance or throws a NullPointerException naming the first id that was not found.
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

public final class ActivityFamilyEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityFamilyEmptyBtn;

  @NonNull
  public final TextView activityFamilyLogoutBtn;

  @NonNull
  public final ImageView ivNoneData;

  @NonNull
  public final TextView tvNoneContent;

  private ActivityFamilyEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityFamilyEmptyBtn, @NonNull TextView activityFamilyLogoutBtn,
      @NonNull ImageView ivNoneData, @NonNull TextView tvNoneContent) {
    this.rootView = rootView;
    this.activityFamilyEmptyBtn = activityFamilyEmptyBtn;
    this.activityFamilyLogoutBtn = activityFamilyLogoutBtn;
    this.ivNoneData = ivNoneData;
    this.tvNoneContent = tvNoneContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the addView below does the attaching. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_family_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.activity_family_empty_btn;
      TextView activityFamilyEmptyBtn = rootView.findViewById(id);
      if (activityFamilyEmptyBtn == null) {
        break missingId;
      }

      id = R.id.activity_family_logout_btn;
      TextView activityFamilyLogoutBtn = rootView.findViewById(id);
      if (activityFamilyLogoutBtn == null) {
        break missingId;
      }

      id = R.id.iv_none_data;
      ImageView ivNoneData = rootView.findViewById(id);
      if (ivNoneData == null) {
        break missingId;
      }

      id = R.id.tv_none_content;
      TextView tvNoneContent = rootView.findViewById(id);
      if (tvNoneContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFamilyEmptyBinding((RelativeLayout) rootView, activityFamilyEmptyBtn,
          activityFamilyLogoutBtn, ivNoneData, tvNoneContent);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, with
    // activity_family_logout_btn absent the first lookup passes and id is set to that second id.
    // The message then ends in id/activity_family_logout_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
