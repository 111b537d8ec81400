/*
 * Connects the views of the _xpopup_net_method_impl_list layout. bind looks up a single child,
 * recyclerView, and exposes the LinearLayout root both through getRoot and as llContainer. inflate
 * always passes through bind, so a missing recyclerView surfaces as an exception naming its id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupNetMethodImplListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private XpopupNetMethodImplListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNetMethodImplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNetMethodImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request. parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout._xpopup_net_method_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNetMethodImplListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as llContainer, with no id search. If the layout's root is not a
      // LinearLayout, this cast throws before any lookup.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new XpopupNetMethodImplListBinding((LinearLayout) rootView, llContainer, recyclerView);
    }
    // Converts R.id.recyclerView into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
