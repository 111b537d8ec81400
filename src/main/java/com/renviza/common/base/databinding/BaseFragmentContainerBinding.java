/*
 * Wraps a layout whose root view is itself a FragmentContainerView, so getRoot and
 * fragmentBaseContainer return the same object. inflate builds the tree detached, adds it to a
 * parent when asked, then calls bind. bind only checks and casts the root and does no child
 * lookup.
 */
package com.renviza.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renviza.common.base.R;

public final class BaseFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentBaseContainer;

  private BaseFragmentContainerBinding(@NonNull FragmentContainerView rootView,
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
  public static BaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentContainerBinding bind(@NonNull View rootView) {
    // Null is rejected up front because the casts below would pass a null root unchanged into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed since the container is the root. A root of another type throws
    // ClassCastException here.
    FragmentContainerView fragmentBaseContainer = (FragmentContainerView) rootView;

    return new BaseFragmentContainerBinding((FragmentContainerView) rootView,
        fragmentBaseContainer);
  }
}
