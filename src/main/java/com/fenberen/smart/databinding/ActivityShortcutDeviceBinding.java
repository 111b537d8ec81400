/*
 * Binds the activity_shortcut_device layout. The RelativeLayout root holds a ListView, a
 * SwipeRefreshLayout, two RelativeLayouts, an ImageView and three TextViews, each exposed as a
 * final field. inflate builds the tree and passes the root to bind. bind looks up all eight
 * children by id in field order and returns the binding, or throws naming the first missing id.
 * The binding only stores references: it attaches no adapter, listener or refresh callback, so
 * every bit of behaviour is set through the fields.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityShortcutDeviceBinding implements ViewBinding {
  /**
   * Root RelativeLayout, returned by getRoot; all eight child fields are looked up beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoneData;

  @NonNull
  public final RelativeLayout listBackgroundTip;

  /**
   * The binding attaches no adapter to this ListView; the caller fills it through this field.
   */
  @NonNull
  public final ListView lvDeviceList;

  @NonNull
  public final TextView networkTip;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * The androidx SwipeRefreshLayout under swipe_container. The binding sets no refresh listener on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyFunc;

  @NonNull
  public final TextView tvNoneContent;

  private ActivityShortcutDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoneData, @NonNull RelativeLayout listBackgroundTip,
      @NonNull ListView lvDeviceList, @NonNull TextView networkTip,
      @NonNull RelativeLayout rlList, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmptyFunc, @NonNull TextView tvNoneContent) {
    this.rootView = rootView;
    this.ivNoneData = ivNoneData;
    this.listBackgroundTip = listBackgroundTip;
    this.lvDeviceList = lvDeviceList;
    this.networkTip = networkTip;
    this.rlList = rlList;
    this.swipeContainer = swipeContainer;
    this.tvEmptyFunc = tvEmptyFunc;
    this.tvNoneContent = tvNoneContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only what the inflater
    // gives a view that has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachToRoot is false; the
    // explicit addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortcut_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_none_data;
      // findViewById is generic, so the result is cast to the declared type at this assignment. A
      // view of the wrong class under this id throws a ClassCastException here instead of breaking
      // out.
      ImageView ivNoneData = rootView.findViewById(id);
      if (ivNoneData == null) {
        break missingId;
      }

      id = R.id.list_background_tip;
      RelativeLayout listBackgroundTip = rootView.findViewById(id);
      if (listBackgroundTip == null) {
        break missingId;
      }

      id = R.id.lv_device_list;
      ListView lvDeviceList = rootView.findViewById(id);
      if (lvDeviceList == null) {
        break missingId;
      }

      id = R.id.network_tip;
      TextView networkTip = rootView.findViewById(id);
      if (networkTip == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_func;
      TextView tvEmptyFunc = rootView.findViewById(id);
      if (tvEmptyFunc == null) {
        break missingId;
      }

      id = R.id.tv_none_content;
      TextView tvNoneContent = rootView.findViewById(id);
      if (tvNoneContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups were non-null; the root is cast to RelativeLayout at
      // this point.
      return new ActivityShortcutDeviceBinding((RelativeLayout) rootView, ivNoneData,
          listBackgroundTip, lvDeviceList, networkTip, rlList, swipeContainer, tvEmptyFunc,
          tvNoneContent);
    }
    // Only a break leads here, so id holds the id of the first view that was not found, for
    // example lv_device_list if both it and tv_none_content are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
