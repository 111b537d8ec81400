/*
 * Wraps the recycler_family_member_head layout, whose RelativeLayout root has no child views
 * exposed. The binding therefore holds only the root, which getRoot returns.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecyclerFamilyMemberHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecyclerFamilyMemberHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyMemberHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for the root's LayoutParams but not attached here. The attachToParent
    // branch then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_family_member_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyMemberHeadBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here. It is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new RecyclerFamilyMemberHeadBinding((RelativeLayout) rootView);
  }
}
