/*
 * Binds the share-room page layout, a RelativeLayout root holding one RecyclerView under the id
 * rv_list, to a typed reference. inflate builds the tree from R.layout.fragment_share_room_page
 * and hands it to bind, which returns the binding or throws naming the missing id. Only the
 * inflated layout differs from the room-page binding; the lookup and failure paths match.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class FragmentShareRoomPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentShareRoomPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareRoomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentShareRoomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_share_room_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing a view with id rv_list, not
   * only one built by inflate.
   */
  @NonNull
  public static FragmentShareRoomPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, before any binding is
      // created.
      return new FragmentShareRoomPageBinding((RelativeLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception, so a returned binding always has a non-null rvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
