/*
 * Binds the first ZigBee config layout, exposing an action bar view and a text input found by id
 * under a LinearLayout root. bind is the single place instances are made, and both inflate
 * overloads go through it. Any missing id ends in a NullPointerException naming that id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityZigBeeConfig1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast it themselves to reach anything beyond View methods.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final EditText etInfo;

  private ActivityZigBeeConfig1Binding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull EditText etInfo) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.etInfo = etInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZigBeeConfig1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZigBeeConfig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zig_bee_config1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZigBeeConfig1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked before et_info, so it is the one named when both are missing.
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityZigBeeConfig1Binding((LinearLayout) rootView, actionBarLayout, etInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
