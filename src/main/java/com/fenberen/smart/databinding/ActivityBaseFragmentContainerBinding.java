/*
 * Wraps a layout whose root view is itself a FragmentContainerView and exposes that one view both
 * as the root and as fragmentBaseContainer. Both inflate overloads end in bind, which checks for
 * null and casts the same view into both fields.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityBaseFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentBaseContainer;

  private ActivityBaseFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentBaseContainer) {
    this.rootView = rootView;
    this.fragmentBaseContainer = fragmentBaseContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind sees the finished view. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens because the container is the layout root. A root of any other type
    // fails this cast with ClassCastException.
    FragmentContainerView fragmentBaseContainer = (FragmentContainerView) rootView;

    return new ActivityBaseFragmentContainerBinding((FragmentContainerView) rootView,
        fragmentBaseContainer);
  }
}
