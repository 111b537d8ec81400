/*
 * Binds the left-hand item layout of the activator list. inflate builds the tree and delegates to
 * bind. bind looks up four child views in order and takes the item container from the root itself.
 * Any missing view stops binding with an exception naming its ID, so a returned holder always has
 * every field set.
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

public final class GsActivatorItemHandLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlConfigLeftItemRel;

  @NonNull
  public final TextView tvConfigLeftItem;

  @NonNull
  public final View viewIndicator;

  private GsActivatorItemHandLeftBinding(@NonNull RelativeLayout rootView, @NonNull View bgBottom,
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
  public static GsActivatorItemHandLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsActivatorItemHandLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params. The
    // addView below attaches it when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.gs_activator_item_hand_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsActivatorItemHandLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id still holds that view's ID for the
    // message. For example, if view_indicator is absent, the three earlier lookups succeed and the
    // exception names view_indicator.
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

      // A root of another type throws ClassCastException here, but only after bg_bottom and bg_top
      // were found.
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

      // The root is cast again for the private field; it is the same instance as
      // rlConfigLeftItemRel.
      return new GsActivatorItemHandLeftBinding((RelativeLayout) rootView, bgBottom, bgTop,
          rlConfigLeftItemRel, tvConfigLeftItem, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
