/*
 * Holds typed references to the image and text views of the fragment_weather_widget layout, plus
 * one bindable WeatherWidgetViewModel. Static inflate and bind factories produce the concrete
 * subclass through ViewDataBinding. That subclass fills the fields and implements the setter.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.weather.WeatherWidgetViewModel;

public abstract class FragmentWeatherWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatTextView tvAqiTip;

  @NonNull
  public final AppCompatTextView tvHomeLocation;

  @NonNull
  public final AppCompatTextView tvHumidityTip;

  @NonNull
  public final AppCompatTextView tvTemperatureTip;

  /**
   * Null until setWeatherViewModel runs, hence the nullable getter.
   */
  @Bindable
  protected WeatherWidgetViewModel mWeatherViewModel;

  /**
   * Views come already located by the subclass; _localFieldCount is the number of observable
   * fields tracked by the base class.
   */
  protected FragmentWeatherWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivWeather, AppCompatTextView tvAqiTip,
      AppCompatTextView tvHomeLocation, AppCompatTextView tvHumidityTip,
      AppCompatTextView tvTemperatureTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvAqiTip = tvAqiTip;
    this.tvHomeLocation = tvHomeLocation;
    this.tvHumidityTip = tvHumidityTip;
    this.tvTemperatureTip = tvTemperatureTip;
  }

  /**
   * Abstract here; the concrete subclass decides how a new model is stored and applied.
   */
  public abstract void setWeatherViewModel(@Nullable WeatherWidgetViewModel weatherViewModel);

  @Nullable
  public WeatherWidgetViewModel getWeatherViewModel() {
    return mWeatherViewModel;
  }

  @NonNull
  public static FragmentWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the caller must add the view.
    return ViewDataBinding.<FragmentWeatherWidgetBinding>inflateInternal(inflater, R.layout.fragment_weather_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentWeatherWidgetBinding>inflateInternal(inflater, R.layout.fragment_weather_widget, null, false, component);
  }

  public static FragmentWeatherWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_weather_widget layout id selects which binding is built for the view.
    return (FragmentWeatherWidgetBinding)bind(component, view, R.layout.fragment_weather_widget);
  }
}
