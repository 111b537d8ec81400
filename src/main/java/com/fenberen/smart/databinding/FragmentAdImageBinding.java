/*
 * A binding class that ties the fragment_ad_image layout to one Advertise value and exposes the
 * layout's image view. A caller inflates it or binds it to an existing view through the static
 * factories and then passes an Advertise to setAdvertise, which subclasses implement. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, always with the fragment_ad_image
 * layout id, so the returned object always matches that layout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.Advertise;

public abstract class FragmentAdImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdvertise;

  /**
   * Holds the last Advertise given to setAdvertise. It is only written by the subclass setter, so
   * getAdvertise returns null until a value has been set.
   */
  @Bindable
  protected Advertise mAdvertise;

  protected FragmentAdImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdvertise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertise = ivAdvertise;
  }

  public abstract void setAdvertise(@Nullable Advertise advertise);

  @Nullable
  public Advertise getAdvertise() {
    return mAdvertise;
  }

  @NonNull
  public static FragmentAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so views are built with whatever component was
    // registered globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAdImageBinding>inflateInternal(inflater, R.layout.fragment_ad_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no layout parameters from a
    // container and must be attached by the caller.
    return ViewDataBinding.<FragmentAdImageBinding>inflateInternal(inflater, R.layout.fragment_ad_image, null, false, component);
  }

  public static FragmentAdImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the view must
    // be the root of a fragment_ad_image layout.
    return (FragmentAdImageBinding)bind(component, view, R.layout.fragment_ad_image);
  }
}
