/*
 * Declares the data-binding contract for the widget_input_text layout: three child views plus a
 * bindable InputBean model. The class is abstract, so a concrete subclass must supply
 * setInputModel. Its static inflate and bind overloads build the concrete binding through
 * ViewDataBinding, with the no-component forms filling in DataBindingUtil's default component.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.InputBean;

public abstract class WidgetInputTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputBody;

  @NonNull
  public final AppCompatImageView passwordClear;

  @NonNull
  public final AppCompatImageView passwordSwitch;

  @Bindable
  protected InputBean mInputModel;

  protected WidgetInputTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatEditText etInputBody,
      @NonNull AppCompatImageView passwordClear, @NonNull AppCompatImageView passwordSwitch) {
    // Passes the binding component, the root and the count of observed local fields to
    // ViewDataBinding before the child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputBody = etInputBody;
    this.passwordClear = passwordClear;
    this.passwordSwitch = passwordSwitch;
  }

  /**
   * Implemented by a subclass, since this class leaves it abstract.
   */
  public abstract void setInputModel(@Nullable InputBean inputModel);

  @Nullable
  public InputBean getInputModel() {
    return mInputModel;
  }

  @NonNull
  public static WidgetInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates widget_input_text against root, attaching only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<WidgetInputTextBinding>inflateInternal(inflater, R.layout.widget_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the result is detached and has no parent layout params.
    return ViewDataBinding.<WidgetInputTextBinding>inflateInternal(inflater, R.layout.widget_input_text, null, false, component);
  }

  @NonNull
  public static WidgetInputTextBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the layout id, so the result
    // is cast to this type.
    return (WidgetInputTextBinding)bind(component, view, R.layout.widget_input_text);
  }
}
