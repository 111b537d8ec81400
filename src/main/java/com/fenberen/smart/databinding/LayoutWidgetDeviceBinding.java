/*
 * Holds the views of layout_widget_device: a grid, a title row and a tip text, found under a
 * LinearLayout root that is also exposed as the switch panel content view. inflate creates the
 * tree and defers to bind, which throws NullPointerException naming the first absent ID rather
 * than returning a partial holder.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class LayoutWidgetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  /**
   * Same object as the root; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final LinearLayout llSwitchPanelContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTip;

  private LayoutWidgetDeviceBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
      @NonNull LinearLayout llSwitchPanelContent, @NonNull LinearLayout llTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.llSwitchPanelContent = llSwitchPanelContent;
    this.llTitle = llTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add happens separately through
    // addView.
    View root = inflater.inflate(R.layout.layout_widget_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the most recent lookup; gridview, ll_title and tv_tip are checked in that order,
    // so with ll_title missing the message names ll_title and tv_tip is never searched.
    missingId: {
      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used; a root that is not a LinearLayout
      // fails this cast first.
      LinearLayout llSwitchPanelContent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutWidgetDeviceBinding((LinearLayout) rootView, gridview, llSwitchPanelContent,
          llTitle, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
