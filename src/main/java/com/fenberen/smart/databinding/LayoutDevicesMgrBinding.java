/*
 * Binds the layout_devices_mgr layout, a RelativeLayout root, to thirteen typed child views. These
 * include a title bar, a select-all image, an empty-state container, a SwipeRecyclerView, a delete
 * row, several action labels and a shadow view. bind resolves every child in declaration order,
 * and the first one not found ends binding with a NullPointerException naming its id. inflate just
 * creates the tree, optionally adds it to a parent, and calls bind. The holder has only final
 * references, so it reflects the tree at bind time and must be rebuilt for a new root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutDevicesMgrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flTopTitle;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llNoDeviceContainer;

  /**
   * The view with R.id.recycler_view_scene must be a SwipeRecyclerView. A plain RecyclerView with
   * that id fails the cast at assignment in bind.
   */
  @NonNull
  public final SwipeRecyclerView recyclerViewScene;

  /**
   * Declared as a LinearLayout, so whatever view carries R.id.rl_delete must be a LinearLayout or
   * a subclass of it.
   */
  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviveCount;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShortcut;

  /**
   * Typed as plain View, so any view class with R.id.view_shadow satisfies this lookup.
   */
  @NonNull
  public final View viewShadow;

  private LayoutDevicesMgrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flTopTitle, @NonNull ImageView ivAllSelect,
      @NonNull LinearLayout llNoDeviceContainer, @NonNull SwipeRecyclerView recyclerViewScene,
      @NonNull LinearLayout rlDelete, @NonNull TextView tvComplete, @NonNull TextView tvCount,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviveCount, @NonNull TextView tvMove,
      @NonNull TextView tvShare, @NonNull TextView tvShortcut, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.flTopTitle = flTopTitle;
    this.ivAllSelect = ivAllSelect;
    this.llNoDeviceContainer = llNoDeviceContainer;
    this.recyclerViewScene = recyclerViewScene;
    this.rlDelete = rlDelete;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvDeviveCount = tvDeviveCount;
    this.tvMove = tvMove;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicesMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicesMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is this layout's root. Attaching to parent
    // happens below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_devices_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicesMgrBinding bind(@NonNull View rootView) {
    // With thirteen lookups, id is what tells the caller which one failed. It is overwritten just
    // before each search.
    int id;
    missingId: {
      id = R.id.fl_top_title;
      RelativeLayout flTopTitle = rootView.findViewById(id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_no_device_container;
      LinearLayout llNoDeviceContainer = rootView.findViewById(id);
      if (llNoDeviceContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_scene;
      SwipeRecyclerView recyclerViewScene = rootView.findViewById(id);
      if (recyclerViewScene == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      LinearLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_devive_count;
      TextView tvDeviveCount = rootView.findViewById(id);
      if (tvDeviveCount == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shortcut;
      TextView tvShortcut = rootView.findViewById(id);
      if (tvShortcut == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // The last required child. If every earlier lookup succeeded but this one returns null, id
      // is R.id.view_shadow when the exception is built.
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // All thirteen children were found. Only the cast of the root to RelativeLayout can still
      // fail here.
      return new LayoutDevicesMgrBinding((RelativeLayout) rootView, flTopTitle, ivAllSelect,
          llNoDeviceContainer, recyclerViewScene, rlDelete, tvComplete, tvCount, tvDelete,
          tvDeviveCount, tvMove, tvShare, tvShortcut, viewShadow);
    }
    // getResourceName converts the int id back into its resource name so the thrown message is
    // readable. For example, a missing tv_move yields a message ending in its tv_move resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
