/*
 * Gives typed access to the views of the activity_add_device_tip layout, by inflating it or by
 * binding to a tree already built. Each inflate overload calls bind, which looks up five required
 * child ids in a fixed order and passes them, with the RelativeLayout root, to the private
 * constructor. Two of them are Buttons, one is an ImageView, one a TextView and one a plain View.
 * Any absent id ends binding with a NullPointerException carrying its resource name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityAddDeviceTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so any widget under action_bar_layout is accepted.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final Button statusLightHelp;

  @NonNull
  public final ImageView statusLightImageview;

  @NonNull
  public final Button statusLightOption;

  @NonNull
  public final TextView statusLightTip;

  /**
   * Private, so instances come only from bind after all five views are found.
   */
  private ActivityAddDeviceTipBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarLayout, @NonNull Button statusLightHelp,
      @NonNull ImageView statusLightImageview, @NonNull Button statusLightOption,
      @NonNull TextView statusLightTip) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.statusLightHelp = statusLightHelp;
    this.statusLightImageview = statusLightImageview;
    this.statusLightOption = statusLightOption;
    this.statusLightTip = statusLightTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the flag below attaches the root, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_add_device_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceTipBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, at a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // Typed as Button, so a view of another type here throws ClassCastException at the
      // assignment instead of breaking out; status_light_option is checked the same way.
      id = R.id.status_light_help;
      Button statusLightHelp = rootView.findViewById(id);
      if (statusLightHelp == null) {
        break missingId;
      }

      id = R.id.status_light_imageview;
      ImageView statusLightImageview = rootView.findViewById(id);
      if (statusLightImageview == null) {
        break missingId;
      }

      id = R.id.status_light_option;
      Button statusLightOption = rootView.findViewById(id);
      if (statusLightOption == null) {
        break missingId;
      }

      id = R.id.status_light_tip;
      TextView statusLightTip = rootView.findViewById(id);
      if (statusLightTip == null) {
        break missingId;
      }

      // Runs only if every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityAddDeviceTipBinding((RelativeLayout) rootView, actionBarLayout,
          statusLightHelp, statusLightImageview, statusLightOption, statusLightTip);
    }
    // Example: with status_light_help missing, only action_bar_layout was found, id holds
    // R.id.status_light_help, and the message ends in id/status_light_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
