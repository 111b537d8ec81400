/*
 * Wraps the recycler_common_empty layout, whose LinearLayout root is the only view bound. The same
 * object is both rootView, returned by getRoot, and the public emptyRoot field. bind does no ID
 * lookups, so it cannot fail because a view is missing.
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

public final class RecyclerCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyRoot;

  private RecyclerCommonEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRoot) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommonEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding whose
    // fields are both null. The explicit throw stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup here: emptyRoot is the root itself. The cast throws ClassCastException if
    // the root is not a LinearLayout.
    LinearLayout emptyRoot = (LinearLayout) rootView;

    return new RecyclerCommonEmptyBinding((LinearLayout) rootView, emptyRoot);
  }
}
