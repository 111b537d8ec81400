/*
 * Binds the popwindow_family_management layout, a RelativeLayout root holding a RecyclerView and a
 * TextView. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * the two children and builds the binding from them and the root. The fields are final and set
 * once in the private constructor.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class PopwindowFamilyManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView popwindowFamilyManagementRv;

  @NonNull
  public final TextView popwindowFamilyManagementTxt;

  private PopwindowFamilyManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView popwindowFamilyManagementRv,
      @NonNull TextView popwindowFamilyManagementTxt) {
    this.rootView = rootView;
    this.popwindowFamilyManagementRv = popwindowFamilyManagementRv;
    this.popwindowFamilyManagementTxt = popwindowFamilyManagementTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using the parent for
    // layout parameters. addView below does the attaching, so attachToParent true with a null
    // parent is not a valid call.
    View root = inflater.inflate(R.layout.popwindow_family_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowFamilyManagementBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. A null result breaks out with id still holding that ID,
    // which is used to build the error message.
    int id;
    missingId: {
      id = R.id.popwindow_family_management_rv;
      RecyclerView popwindowFamilyManagementRv = (RecyclerView) rootView.findViewById(id);
      if (popwindowFamilyManagementRv == null) {
        break missingId;
      }

      id = R.id.popwindow_family_management_txt;
      TextView popwindowFamilyManagementTxt = (TextView) rootView.findViewById(id);
      if (popwindowFamilyManagementTxt == null) {
        break missingId;
      }

      // Only at this point is the root cast to RelativeLayout. A root of another type throws
      // ClassCastException even though both children were found.
      return new PopwindowFamilyManagementBinding((RelativeLayout) rootView,
          popwindowFamilyManagementRv, popwindowFamilyManagementTxt);
    }
    // Resolves the numeric ID to its resource name, so the NullPointerException message names
    // popwindow_family_management_rv or popwindow_family_management_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
