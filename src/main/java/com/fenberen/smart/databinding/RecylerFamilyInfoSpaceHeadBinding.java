/*
 * Wraps the recyler_family_info_space_head layout, whose LinearLayout root exposes no child views.
 * The binding holds only the root, which getRoot returns.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecylerFamilyInfoSpaceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecylerFamilyInfoSpaceHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerFamilyInfoSpaceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerFamilyInfoSpaceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.recyler_family_info_space_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerFamilyInfoSpaceHeadBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check bind performs is this null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new RecylerFamilyInfoSpaceHeadBinding((LinearLayout) rootView);
  }
}
