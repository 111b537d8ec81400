/*
 * Binds the left-hand item layout used for the industry list. inflate creates the view tree and
 * then calls bind. bind resolves bg_bottom, bg_top, tv_config_left_item and view_indicator in that
 * order and reuses the root as the item container. A null lookup aborts with a
 * NullPointerException that names the missing ID.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class GsIndustryItemHandLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  /**
   * Holds the root itself, cast to RelativeLayout, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlConfigLeftItemRel;

  @NonNull
  public final TextView tvConfigLeftItem;

  @NonNull
  public final View viewIndicator;

  private GsIndustryItemHandLeftBinding(@NonNull RelativeLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull RelativeLayout rlConfigLeftItemRel,
      @NonNull TextView tvConfigLeftItem, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.rlConfigLeftItemRel = rlConfigLeftItemRel;
    this.tvConfigLeftItem = tvConfigLeftItem;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsIndustryItemHandLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsIndustryItemHandLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gs_industry_item_hand_left, parent, false);
    // Attaching is deferred to this call, so a true attachToParent with a null parent ends in
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsIndustryItemHandLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup fails the break carries that ID out.
    // With only tv_config_left_item missing, the message names it after bg_bottom and bg_top
    // succeed.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      // The cast comes before the last two lookups, so a wrong root type throws ClassCastException
      // even if those views are missing.
      RelativeLayout rlConfigLeftItemRel = (RelativeLayout) rootView;

      id = R.id.tv_config_left_item;
      TextView tvConfigLeftItem = rootView.findViewById(id);
      if (tvConfigLeftItem == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new GsIndustryItemHandLeftBinding((RelativeLayout) rootView, bgBottom, bgTop,
          rlConfigLeftItemRel, tvConfigLeftItem, viewIndicator);
    }
    // getResourceName turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
