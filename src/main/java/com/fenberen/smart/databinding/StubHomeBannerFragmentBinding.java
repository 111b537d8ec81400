/*
 * Holds only the root of the stub_home_banner_fragment layout, because no child views are bound.
 * The one-argument inflate passes a null parent and no attach. The three-argument inflate
 * inflates, optionally adds the view to the parent, and then hands it to bind, which rejects null
 * and wraps the view.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class StubHomeBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StubHomeBannerFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubHomeBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubHomeBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the addView call below; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.stub_home_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubHomeBannerFragmentBinding bind(@NonNull View rootView) {
    // This is the only check, because the layout exposes no children that must be present.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubHomeBannerFragmentBinding(rootView);
  }
}
