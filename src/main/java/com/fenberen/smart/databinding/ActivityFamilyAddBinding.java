/*
 * Binds the RelativeLayout root of the activity_family_add layout to its two required children, a
 * view under action_bar_layout and a RecyclerView. inflate builds the tree and calls bind, which
 * builds the instance only if both IDs resolve, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityFamilyAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  /**
   * The cast on lookup requires a RecyclerView or a subclass under family_add_rv.
   */
  @NonNull
  public final RecyclerView familyAddRv;

  private ActivityFamilyAddBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull RecyclerView familyAddRv) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.familyAddRv = familyAddRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind to search; parent, if given, still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_family_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // id records each ID just before its lookup, so a break reports the missing one.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.family_add_rv;
      RecyclerView familyAddRv = rootView.findViewById(id);
      if (familyAddRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a RelativeLayout, or the cast
      // throws.
      return new ActivityFamilyAddBinding((RelativeLayout) rootView, actionBarLayout, familyAddRv);
    }
    // Converts the ID into its package:type/entry name, for example one ending in
    // ":id/family_add_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
