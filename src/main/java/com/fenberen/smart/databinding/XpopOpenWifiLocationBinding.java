/*
 * Holds typed references to a popup under a ConstraintLayout root with an ImageView, three
 * TextViews and one plain View. Inflation ends in bind, which looks up the five children by id in
 * order and throws on the first one missing. Otherwise the private constructor stores them in
 * final fields.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopOpenWifiLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private XpopOpenWifiLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLocation, @NonNull TextView tvHandler, @NonNull TextView tvInput,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageLocation = imageLocation;
    this.tvHandler = tvHandler;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopOpenWifiLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOpenWifiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; addView below
    // attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.xpop_open_wifi_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOpenWifiLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_location;
      ImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView tvHandler = rootView.findViewById(id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast narrower than View is applied, so unlike the other lookups this one cannot throw
      // ClassCastException; only a missing id stops binding.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new XpopOpenWifiLocationBinding((ConstraintLayout) rootView, imageLocation, tvHandler,
          tvInput, tvTitle, view);
    }
    // The id left from the failed step is turned into its resource name. For example, a missing
    // tv_input means tv_title and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
