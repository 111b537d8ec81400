/*
 * Wraps the root of the stub_ad_fragment layout and exposes no child views, so the binding holds
 * only that root. Both inflate overloads funnel into bind, which checks the root for null and
 * stores it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class StubAdFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StubAdFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.stub_ad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAdFragmentBinding bind(@NonNull View rootView) {
    // No child ids have to be found, so this null check is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubAdFragmentBinding(rootView);
  }
}
