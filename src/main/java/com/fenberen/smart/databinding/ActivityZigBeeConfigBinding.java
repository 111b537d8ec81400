/*
 * Binds the ZigBee config layout, which holds an action bar view and three buttons under a
 * LinearLayout root. inflate creates the view tree and always delegates to bind, which searches
 * the root and its descendants for each id in turn. An instance exists only once all four views
 * were found, so its public fields can be used without null checks.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityZigBeeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View; this class fixes no narrower type for it.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final Button btnLocalScene;

  @NonNull
  public final Button btnStartConfigGw;

  @NonNull
  public final Button btnStartConfigSubDev;

  private ActivityZigBeeConfigBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull Button btnLocalScene,
      @NonNull Button btnStartConfigGw, @NonNull Button btnStartConfigSubDev) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnLocalScene = btnLocalScene;
    this.btnStartConfigGw = btnStartConfigGw;
    this.btnStartConfigSubDev = btnStartConfigSubDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZigBeeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZigBeeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters even though attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_zig_bee_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZigBeeConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each lookup overwrites id before its null check, so at the break id holds the view that was
    // not found, e.g. btn_start_config_gw if the first two were found.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_local_scene;
      Button btnLocalScene = rootView.findViewById(id);
      if (btnLocalScene == null) {
        break missingId;
      }

      id = R.id.btn_start_config_gw;
      Button btnStartConfigGw = rootView.findViewById(id);
      if (btnStartConfigGw == null) {
        break missingId;
      }

      id = R.id.btn_start_config_sub_dev;
      Button btnStartConfigSubDev = rootView.findViewById(id);
      if (btnStartConfigSubDev == null) {
        break missingId;
      }

      return new ActivityZigBeeConfigBinding((LinearLayout) rootView, actionBarLayout,
          btnLocalScene, btnStartConfigGw, btnStartConfigSubDev);
    }
    // getResourceName yields the package-qualified name, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
