/*
 * Gives typed access to the about screen layout: the custom tool bar, the version text view and a
 * bindable AboutUsViewModel. After inflating or binding through the static factories, callers pass
 * the view model to setAboutViewModel. The concrete subclass keeps it in mAboutViewModel, and the
 * layout's two click rows call it. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand
 * R.layout.fragment_about to ViewDataBinding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.fenberen.smart.visitor.about.AboutUsViewModel;
import com.fenberen.smart.widget.WidgetToolBar;
import com.fenberen.smart.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final WidgetToolBar toolBar;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Null until setAboutViewModel runs; while it is null, clicks on the rows do nothing.
   */
  @Bindable
  protected AboutUsViewModel mAboutViewModel;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetToolBar toolBar, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvVersion = tvVersion;
  }

  public abstract void setAboutViewModel(@Nullable AboutUsViewModel aboutViewModel);

  @Nullable
  public AboutUsViewModel getAboutViewModel() {
    return mAboutViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root can still supply layout params, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
