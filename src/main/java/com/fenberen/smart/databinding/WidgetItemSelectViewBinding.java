/*
 * Holds typed references to the views of an item-select widget: two image views and three text
 * views under one root. The layout is inflated straight into a given parent, and bind then looks
 * up each child by id from that parent, failing fast if any is absent. Callers use the public
 * fields once inflate or bind returns, and getRoot gives back the parent that was passed in.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

import java.util.Objects;

public final class WidgetItemSelectViewBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind; the fields below are found
   * among its descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSwitchButton;

  @NonNull
  public final AppCompatImageView selectViewIvIcon;

  @NonNull
  public final AppCompatTextView selectViewTvSubTitle;

  @NonNull
  public final AppCompatTextView selectViewTvSubTitleStatus;

  @NonNull
  public final AppCompatTextView selectViewTvTips;

  private WidgetItemSelectViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivSwitchButton, @NonNull AppCompatImageView selectViewIvIcon,
      @NonNull AppCompatTextView selectViewTvSubTitle,
      @NonNull AppCompatTextView selectViewTvSubTitleStatus,
      @NonNull AppCompatTextView selectViewTvTips) {
    this.rootView = rootView;
    this.ivSwitchButton = ivSwitchButton;
    this.selectViewIvIcon = selectViewIvIcon;
    this.selectViewTvSubTitle = selectViewTvSubTitle;
    this.selectViewTvSubTitleStatus = selectViewTvSubTitleStatus;
    this.selectViewTvTips = selectViewTvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with a parent attaches the layout's views to it, and the parent itself then serves
    // as the root, so a null parent is refused before any work is done.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_item_select_view, parent);
    // The parent, not a separately returned view, is bound, so the lookups search the parent's
    // subtree.
    return bind(parent);
  }

  @NonNull
  public static WidgetItemSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the error
    // names the first absent view; all five views are required.
    missingId: {
      id = R.id.iv_switch_button;
      AppCompatImageView ivSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchButton == null) {
        break missingId;
      }

      id = R.id.select_view_iv_icon;
      AppCompatImageView selectViewIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectViewIvIcon == null) {
        break missingId;
      }

      id = R.id.select_view_tv_sub_title;
      AppCompatTextView selectViewTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectViewTvSubTitle == null) {
        break missingId;
      }

      id = R.id.select_view_tv_sub_title_status;
      AppCompatTextView selectViewTvSubTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectViewTvSubTitleStatus == null) {
        break missingId;
      }

      id = R.id.select_view_tv_tips;
      AppCompatTextView selectViewTvTips = ViewBindings.findChildViewById(rootView, id);
      if (selectViewTvTips == null) {
        break missingId;
      }

      return new WidgetItemSelectViewBinding(rootView, ivSwitchButton, selectViewIvIcon,
          selectViewTvSubTitle, selectViewTvSubTitleStatus, selectViewTvTips);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
