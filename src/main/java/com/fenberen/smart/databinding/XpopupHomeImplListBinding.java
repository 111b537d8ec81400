/*
 * Connects the views of the _xpopup_home_impl_list layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind finds three children by id and reuses the root itself as
 * llContainer. A binding is created only when every lookup succeeds; otherwise bind throws, naming
 * the first missing id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupHomeImplListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHomeManager;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private XpopupHomeImplListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHomeManager, @NonNull View line, @NonNull LinearLayout llContainer,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.flHomeManager = flHomeManager;
    this.line = line;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupHomeImplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHomeImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind always receives a root whose parent is either none
    // or the one added on the next line.
    View root = inflater.inflate(R.layout._xpopup_home_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHomeImplListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_home_manager;
      FrameLayout flHomeManager = rootView.findViewById(id);
      if (flHomeManager == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // llContainer is the root itself cast to LinearLayout, not a child lookup. It has no id
      // check, cannot trigger the missing-view exception, and is the same object that getRoot
      // returns.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above for llContainer. Both casts refer to one
      // object, so both succeed or both fail together.
      return new XpopupHomeImplListBinding((LinearLayout) rootView, flHomeManager, line,
          llContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
