/*
 * Binds the weather include layout: a FrameLayout root with an icon, a row container and four text
 * views. inflate builds the tree and delegates to bind. bind resolves six views in a fixed order
 * and casts the root only at the end. The first missing view aborts binding with an exception
 * naming its ID, so a returned holder has every field set.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class IncludeLayoutWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  /**
   * The weather row container is found by ID, not taken from the root.
   */
  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvHomeLocation;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemp;

  private IncludeLayoutWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llWeather, @NonNull TextView tvAqi, @NonNull TextView tvHomeLocation,
      @NonNull TextView tvHumidity, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llWeather = llWeather;
    this.tvAqi = tvAqi;
    this.tvHomeLocation = tvHomeLocation;
    this.tvHumidity = tvHumidity;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // following addView attaches it and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break reports exactly the view that was missing. For
    // example, a layout without tv_humidity passes four lookups and the message names tv_humidity.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = rootView.findViewById(id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = rootView.findViewById(id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_home_location;
      TextView tvHomeLocation = rootView.findViewById(id);
      if (tvHomeLocation == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a wrong root type throws
      // ClassCastException only when every child is present.
      return new IncludeLayoutWeatherBinding((FrameLayout) rootView, ivWeather, llWeather, tvAqi,
          tvHomeLocation, tvHumidity, tvTemp);
    }
    // Only reached through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
