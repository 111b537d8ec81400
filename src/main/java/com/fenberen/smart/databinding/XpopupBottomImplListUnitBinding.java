/*
 * Binds the _xpopup_bottom_impl_list_unit layout: a LinearLayout root with a VerticalRecyclerView
 * from the xpopup widget package, cancel and title TextViews, and a divider View. bind checks four
 * ids in order (recyclerView, tv_cancel, tv_title, vv_divider). It returns the filled binding, or
 * throws naming the first id it did not find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupBottomImplListUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as VerticalRecyclerView, so the view under the recyclerView id must be of that class,
   * or the implicit cast on the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  private XpopupBottomImplListUnitBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View vvDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomImplListUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomImplListUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller gets a detached root whose layout params came from
    // parent, if one was given.
    View root = inflater.inflate(R.layout._xpopup_bottom_impl_list_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomImplListUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // If tv_title is the view that is missing, the break leaves id set to tv_title, and the
      // views already found for recyclerView and tv_cancel are dropped with no partial binding
      // returned.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = rootView.findViewById(id);
      if (vvDivider == null) {
        break missingId;
      }

      return new XpopupBottomImplListUnitBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvTitle, vvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
