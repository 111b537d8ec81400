/*
 * Keeps a reference to the root of the stub_no_devices layout and nothing else. inflate either
 * creates the view without a parent or inflates it against the given parent, adding it when asked.
 * bind only refuses a null root and then stores it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class StubNoDevicesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StubNoDevicesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNoDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the addView step below does that, and it throws
    // if parent is null.
    View root = inflater.inflate(R.layout.stub_no_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNoDevicesBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this guard is the whole of bind's checking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubNoDevicesBinding(rootView);
  }
}
