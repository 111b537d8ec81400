/*
 * Connects the views of the _xpopup_room_impl_list layout, whose root is a RelativeLayout. bind
 * looks up six children by id, reuses the root as llContainer, and passes them to the private
 * constructor. Both inflate overloads end in bind, so callers either get a binding with every
 * field set or an exception naming the first id that was not found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupRoomImplListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout deviceManage;

  @NonNull
  public final FrameLayout flHomeManager;

  @NonNull
  public final FrameLayout layoutManager;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final View shadow;

  private XpopupRoomImplListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout deviceManage, @NonNull FrameLayout flHomeManager,
      @NonNull FrameLayout layoutManager, @NonNull View line, @NonNull RelativeLayout llContainer,
      @NonNull VerticalRecyclerView recyclerView, @NonNull View shadow) {
    this.rootView = rootView;
    this.deviceManage = deviceManage;
    this.flHomeManager = flHomeManager;
    this.layoutManager = layoutManager;
    this.line = line;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRoomImplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRoomImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The view is added on the next
    // lines when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_room_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRoomImplListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.device_manage;
      FrameLayout deviceManage = rootView.findViewById(id);
      if (deviceManage == null) {
        break missingId;
      }

      id = R.id.fl_home_manager;
      FrameLayout flHomeManager = rootView.findViewById(id);
      if (flHomeManager == null) {
        break missingId;
      }

      id = R.id.layout_manager;
      FrameLayout layoutManager = rootView.findViewById(id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // llContainer is the root itself, with no id lookup. It can never be reported as missing and
      // is the same object getRoot returns.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // Reached after all six checks pass. Both casts of rootView refer to one object.
      return new XpopupRoomImplListBinding((RelativeLayout) rootView, deviceManage, flHomeManager,
          layoutManager, line, llContainer, recyclerView, shadow);
    }
    // Produces the package:type/entry name of the id stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
