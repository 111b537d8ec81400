/*
 * Holds direct references to the required children of the visitor mall layout under its
 * CoordinatorLayout root: an included empty-data view, a frame container and a SmartRefreshLayout.
 * Instances come only from bind, which looks up each view by ID and throws if any is missing. The
 * inflate overloads inflate the layout first and then call bind.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitorMallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeEmptyDataBinding emptyMain;

  @NonNull
  public final FrameLayout flMallContainer;

  @NonNull
  public final SmartRefreshLayout refreshContainer;

  private FragmentVisitorMallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeEmptyDataBinding emptyMain, @NonNull FrameLayout flMallContainer,
      @NonNull SmartRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.emptyMain = emptyMain;
    this.flMallContainer = flMallContainer;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root separately, so bind always receives the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_visitor_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorMallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break, id names the view that was missing.
    missingId: {
      id = R.id.empty_main;
      View emptyMain = ViewBindings.findChildViewById(rootView, id);
      if (emptyMain == null) {
        break missingId;
      }
      // The include is bound straight away, so a missing child inside it fails here through
      // IncludeEmptyDataBinding.bind.
      IncludeEmptyDataBinding binding_emptyMain = IncludeEmptyDataBinding.bind(emptyMain);

      id = R.id.fl_mall_container;
      FrameLayout flMallContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMallContainer == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SmartRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentVisitorMallBinding((CoordinatorLayout) rootView, binding_emptyMain,
          flMallContainer, refreshContainer);
    }
    // Turns the missing ID into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
