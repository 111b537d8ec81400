/*
 * Exposes the views of the fragment_float_ad layout that code drives directly, and the
 * FloatAdViewModel bound to them. Those views are the page indicator, the close icon and the ad
 * pager. The static factories either inflate that layout or attach to a tree already inflated from
 * it, and return the concrete binding that ViewDataBinding creates for the layout id. Callers
 * change the model only through setAdViewModel, whose concrete implementation flags the change and
 * refreshes the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenberen.smart.R;
import com.fenberen.smart.ad.floatad.FloatAdViewModel;
import com.fenberen.smart.widget.IndexViews;

public abstract class FragmentFloatAdBinding extends ViewDataBinding {
  @NonNull
  public final IndexViews indexViewCurrentPosition;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ViewPager2 rlvAdViewPage;

  /**
   * Read by the concrete subclass each time it refreshes the views. It is written only through
   * setAdViewModel, so the dirty bit and the rebind request always go together with the new value.
   */
  @Bindable
  protected FloatAdViewModel mAdViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The three views arrive
   * already located by the subclass from the inflated tree.
   */
  protected FragmentFloatAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexViews indexViewCurrentPosition, AppCompatImageView ivClose, ViewPager2 rlvAdViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexViewCurrentPosition = indexViewCurrentPosition;
    this.ivClose = ivClose;
    this.rlvAdViewPage = rlvAdViewPage;
  }

  public abstract void setAdViewModel(@Nullable FloatAdViewModel adViewModel);

  @Nullable
  public FloatAdViewModel getAdViewModel() {
    return mAdViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it, which is the usual choice inside a fragment.
   */
  @NonNull
  public static FragmentFloatAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatAdBinding>inflateInternal(inflater, R.layout.fragment_float_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloatAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatAdBinding>inflateInternal(inflater, R.layout.fragment_float_ad, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_float_ad, because the result is
   * looked up for that layout id and cast to this type.
   */
  public static FragmentFloatAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFloatAdBinding)bind(component, view, R.layout.fragment_float_ad);
  }
}
