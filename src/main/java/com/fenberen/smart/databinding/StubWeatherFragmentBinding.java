/*
 * Binds the stub_weather_fragment layout by storing its root view alone. The one-argument inflate
 * uses no parent; the three-argument one inflates against the parent, adds the view when
 * requested, and then calls bind, which rejects null and wraps the root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class StubWeatherFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StubWeatherFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubWeatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubWeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done afterwards by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.stub_weather_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubWeatherFragmentBinding bind(@NonNull View rootView) {
    // Since no children are bound, a null root is the only case bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubWeatherFragmentBinding(rootView);
  }
}
