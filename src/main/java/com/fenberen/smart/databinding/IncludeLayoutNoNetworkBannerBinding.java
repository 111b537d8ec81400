/*
 * Wraps the no-network banner include, whose binding holds only its FrameLayout root. inflate
 * builds the tree and passes it to bind, which looks up no children. The binding therefore cannot
 * fail on a missing ID, only on a null root or a root of the wrong type.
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

public final class IncludeLayoutNoNetworkBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeLayoutNoNetworkBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutNoNetworkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutNoNetworkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_no_network_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutNoNetworkBannerBinding bind(@NonNull View rootView) {
    // Without child lookups, there is no missing-ID message; this check is the only explicit
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new IncludeLayoutNoNetworkBannerBinding((FrameLayout) rootView);
  }
}
