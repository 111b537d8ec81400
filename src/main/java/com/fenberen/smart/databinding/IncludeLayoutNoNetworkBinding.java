/*
 * Binds the include_layout_no_network layout, whose root must be a FrameLayout and which exposes
 * no child views. The one-argument inflate delegates to the three-argument one, and that one
 * always ends in bind, so every instance is built from a single null-checked, cast root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class IncludeLayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeLayoutNoNetworkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added by hand,
    // so a null parent then throws at addView.
    View root = inflater.inflate(R.layout.include_layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutNoNetworkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new IncludeLayoutNoNetworkBinding((FrameLayout) rootView);
  }
}
