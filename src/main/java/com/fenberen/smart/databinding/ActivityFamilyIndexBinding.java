/*
 * Gives typed access to the activity_family_index layout: an action bar view and a RecyclerView
 * under a RelativeLayout root. inflate builds the view tree and hands it to bind. bind resolves
 * both ids and throws with the resource name if either is absent.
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

public final class ActivityFamilyIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final RecyclerView familyIndexRv;

  private ActivityFamilyIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull RecyclerView familyIndexRv) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.familyIndexRv = familyIndexRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_family_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      // The action bar is held as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.family_index_rv;
      RecyclerView familyIndexRv = rootView.findViewById(id);
      if (familyIndexRv == null) {
        break missingId;
      }

      return new ActivityFamilyIndexBinding((RelativeLayout) rootView, actionBarLayout,
          familyIndexRv);
    }
    // getResourceName turns the failed id into its readable package:type/entry name; an id unknown
    // to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
