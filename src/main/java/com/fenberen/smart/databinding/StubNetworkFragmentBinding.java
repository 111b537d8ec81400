/*
 * Binds the stub_network_fragment layout by keeping a reference to its root view only. Every
 * inflate path passes through bind, whose sole work is a null check on the root before
 * construction. The binding has no child fields, so any child views must be found by the caller.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class StubNetworkFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StubNetworkFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params even when attachToParent
    // is false; adding the view is then done by hand.
    View root = inflater.inflate(R.layout.stub_network_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNetworkFragmentBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubNetworkFragmentBinding(rootView);
  }
}
