/*
 * Binds the activity_switch layout. bind finds an action bar view, a switch image, a network tip
 * text and an offline FrameLayout by id. It uses the RelativeLayout root itself as rlSwitchBg
 * rather than looking it up, so that one object is returned both by getRoot and through
 * rlSwitchBg. Any missing id makes bind throw with that id's resource name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivitySwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so whatever widget type sits under action_bar_layout binds without a
   * cast failure.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView networkTip;

  /**
   * The same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rlSwitchBg;

  @NonNull
  public final FrameLayout vOffLine;

  private ActivitySwitchBinding(@NonNull RelativeLayout rootView, @NonNull View actionBarLayout,
      @NonNull ImageView ivSwitch, @NonNull TextView networkTip,
      @NonNull RelativeLayout rlSwitchBg, @NonNull FrameLayout vOffLine) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.ivSwitch = ivSwitch;
    this.networkTip = networkTip;
    this.rlSwitchBg = rlSwitchBg;
    this.vOffLine = vOffLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params, and the addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.activity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.network_tip;
      TextView networkTip = rootView.findViewById(id);
      if (networkTip == null) {
        break missingId;
      }

      // The root is cast directly instead of found by id, so this step cannot break out. A root
      // that is not a RelativeLayout throws a ClassCastException here, before v_off_line is
      // checked.
      RelativeLayout rlSwitchBg = (RelativeLayout) rootView;

      id = R.id.v_off_line;
      FrameLayout vOffLine = rootView.findViewById(id);
      if (vOffLine == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as rlSwitchBg.
      return new ActivitySwitchBinding((RelativeLayout) rootView, actionBarLayout, ivSwitch,
          networkTip, rlSwitchBg, vOffLine);
    }
    // Reached only by a break; id holds the first missing id in lookup order, so if both iv_switch
    // and v_off_line are absent, iv_switch is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
