/*
 * Holds only the root of the stub_scene_fragment layout, since none of its children are bound.
 * Both inflate forms delegate to bind after inflating. bind stops a null root with a
 * NullPointerException and otherwise wraps it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class StubSceneFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StubSceneFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSceneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the parent affects only layout params, and
    // addView handles the optional attach.
    View root = inflater.inflate(R.layout.stub_scene_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSceneFragmentBinding bind(@NonNull View rootView) {
    // The only failure bind checks for, because no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubSceneFragmentBinding(rootView);
  }
}
