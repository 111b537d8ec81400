/*
 * Holds the views of layout_widget_scene: a grid, a title row, login and tip RelativeLayouts and
 * their text views, under a LinearLayout root that is also exposed as the switch panel content.
 * bind looks up six IDs in a fixed order and builds the holder only when every one is present.
 * inflate only creates the tree and passes its root to bind.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class LayoutWidgetSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  /**
   * bind takes this from rootView rather than finding it by ID, so it is the root itself.
   */
  @NonNull
  public final LinearLayout llSwitchPanelContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTip;

  private LayoutWidgetSceneBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
      @NonNull LinearLayout llSwitchPanelContent, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlTip, @NonNull TextView tvLogin,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.llSwitchPanelContent = llSwitchPanelContent;
    this.llTitle = llTitle;
    this.rlLogin = rlLogin;
    this.rlTip = rlTip;
    this.tvLogin = tvLogin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added afterwards by addView if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSceneBinding bind(@NonNull View rootView) {
    int id;
    // With six checks in sequence, the message names the earliest missing ID in this order:
    // gridview, ll_title, rl_login, rl_tip, tv_login, tv_tip; e.g. a layout lacking both rl_tip
    // and tv_login reports rl_tip.
    missingId: {
      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      LinearLayout llSwitchPanelContent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = (RelativeLayout) rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = (RelativeLayout) rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutWidgetSceneBinding((LinearLayout) rootView, gridview, llSwitchPanelContent,
          llTitle, rlLogin, rlTip, tvLogin, tvTip);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message; this
    // line is reached only through a break, so id holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
