/*
 * Binds the layout_scene_pop layout. inflate builds the view tree and hands its root to bind,
 * which finds a swipe list, a title bar and a delete text view by ID. The found views are kept in
 * final fields next to the RelativeLayout root. If any required view is absent, bind throws before
 * an instance exists, so a caller never gets a partly filled holder.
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
import com.fenberen.smart.base.widget.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutScenePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerViewScene;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvDelete;

  private LayoutScenePopBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView recyclerViewScene, @NonNull TitleBar titleView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.recyclerViewScene = recyclerViewScene;
    this.titleView = titleView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScenePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScenePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for it, but attaching happens in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scene_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScenePopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; e.g. with recycler_view_scene present but title_view absent, id is
    // R.id.title_view and the error names it.
    missingId: {
      id = R.id.recycler_view_scene;
      SwipeRecyclerView recyclerViewScene = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerViewScene == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = (TitleBar) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutScenePopBinding((RelativeLayout) rootView, recyclerViewScene, titleView,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
