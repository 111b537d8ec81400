/*
 * Wraps an inflated layout whose root is a FrameLayout and that has no child views to look up,
 * giving typed access to that root.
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

public final class FenberenFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FenberenFloatViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenberenFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenberenFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself only when asked, so every root goes through bind.
    View root = inflater.inflate(R.layout.fenberen_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenberenFloatViewBinding bind(@NonNull View rootView) {
    // A null view throws an exception that names the parameter; a root that is not a FrameLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FenberenFloatViewBinding((FrameLayout) rootView);
  }
}
