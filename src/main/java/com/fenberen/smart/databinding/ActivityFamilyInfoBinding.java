/*
 * Binds the activity_family_info layout: an action bar view, a TextView and a RecyclerView inside
 * a RelativeLayout root. Callers either inflate, which creates the tree and delegates to bind, or
 * call bind on an existing root. bind checks the three ids in a fixed order and builds the holder
 * only when all are found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityFamilyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final TextView familyInfoRemove;

  @NonNull
  public final RecyclerView familyInfoRv;

  private ActivityFamilyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull TextView familyInfoRemove,
      @NonNull RecyclerView familyInfoRv) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.familyInfoRemove = familyInfoRemove;
    this.familyInfoRv = familyInfoRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      // findViewById also checks rootView itself, so a root carrying this id would satisfy the
      // lookup.
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.family_info_remove;
      TextView familyInfoRemove = rootView.findViewById(id);
      if (familyInfoRemove == null) {
        break missingId;
      }

      id = R.id.family_info_rv;
      RecyclerView familyInfoRv = rootView.findViewById(id);
      if (familyInfoRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityFamilyInfoBinding((RelativeLayout) rootView, actionBarLayout,
          familyInfoRemove, familyInfoRv);
    }
    // Lookups run in declaration order, so with both family_info_remove and family_info_rv absent
    // only family_info_remove is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
