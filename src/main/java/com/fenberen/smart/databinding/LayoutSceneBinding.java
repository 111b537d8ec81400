/*
 * Inflates the layout_scene resource and binds a RelativeLayout root with six required children: a
 * LinearLayout, a SwipeRecyclerView, a TitleBar and three TextViews. Both inflate overloads end in
 * bind. bind looks each ID up in the order the fields are declared and stops at the first one that
 * is absent, so a returned binding has every field non-null.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRecyclerView recyclerViewScene;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTop;

  private LayoutSceneBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull SwipeRecyclerView recyclerViewScene, @NonNull TitleBar titleView,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerViewScene = recyclerViewScene;
    this.titleView = titleView;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying only layout params, then attaches by hand if asked
    // so bind works on the inflated root; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_scene;
      // The view under recycler_view_scene must be a SwipeRecyclerView, or the cast throws
      // ClassCastException instead of the missing-view error.
      SwipeRecyclerView recyclerViewScene = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerViewScene == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Likewise title_view must resolve to the TitleBar type used by the titleView field.
      TitleBar titleView = (TitleBar) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = (TextView) rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root must also be a RelativeLayout for the
      // cast.
      return new LayoutSceneBinding((RelativeLayout) rootView, llBottom, recyclerViewScene,
          titleView, tvDelete, tvRename, tvTop);
    }
    // id holds the first ID that failed. For example, with tv_delete and tv_top both absent, the
    // message names tv_delete, because tv_rename and tv_top are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
