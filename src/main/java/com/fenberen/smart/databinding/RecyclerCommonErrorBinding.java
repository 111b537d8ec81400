/*
 * Wraps the recycler_common_error layout and exposes only its RelativeLayout root, once as
 * rootView through getRoot and once as the public errorRoot field, both the same object. bind
 * looks up no child IDs, so its only failures are a null root or a root of the wrong type.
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

public final class RecyclerCommonErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorRoot;

  private RecyclerCommonErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorRoot) {
    this.rootView = rootView;
    this.errorRoot = errorRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommonErrorBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this check throws before a binding with
    // null fields can be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // errorRoot is the root itself, not a child found by ID. A root other than a RelativeLayout
    // throws ClassCastException.
    RelativeLayout errorRoot = (RelativeLayout) rootView;

    return new RecyclerCommonErrorBinding((RelativeLayout) rootView, errorRoot);
  }
}
