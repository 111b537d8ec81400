/*
 * Binding for layout_test, whose only bound view is the SmartRefreshLayout at its root, so bind
 * needs no ID lookup.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView; both fields are set from the one cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private LayoutTestBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a SmartRefreshLayout, e.g. when bind is
    // handed a child view instead of the layout root.
    SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

    return new LayoutTestBinding((SmartRefreshLayout) rootView, smartRefresh);
  }
}
