/*
 * Wraps the recycler_family_popwindow_item layout, a RelativeLayout root with an ImageView and a
 * TextView exposed as fields. Both inflate overloads delegate to bind. bind looks up the
 * ImageView, then the TextView, and builds the object only when both are found. A missing one
 * raises a NullPointerException carrying its resource name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecyclerFamilyPopwindowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView familyPopwindowItemCheckIv;

  @NonNull
  public final TextView familyPopwindowItemNameTxt;

  private RecyclerFamilyPopwindowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView familyPopwindowItemCheckIv,
      @NonNull TextView familyPopwindowItemNameTxt) {
    this.rootView = rootView;
    this.familyPopwindowItemCheckIv = familyPopwindowItemCheckIv;
    this.familyPopwindowItemNameTxt = familyPopwindowItemNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyPopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyPopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies the root's LayoutParams. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_family_popwindow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyPopwindowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.family_popwindow_item_check_iv;
      ImageView familyPopwindowItemCheckIv = rootView.findViewById(id);
      if (familyPopwindowItemCheckIv == null) {
        break missingId;
      }

      // Reached only when the ImageView lookup succeeded. id is overwritten so a failure here
      // reports this id instead.
      id = R.id.family_popwindow_item_name_txt;
      TextView familyPopwindowItemNameTxt = rootView.findViewById(id);
      if (familyPopwindowItemNameTxt == null) {
        break missingId;
      }

      // The layout root is cast to RelativeLayout, so a different root type throws
      // ClassCastException.
      return new RecyclerFamilyPopwindowItemBinding((RelativeLayout) rootView,
          familyPopwindowItemCheckIv, familyPopwindowItemNameTxt);
    }
    // If family_popwindow_item_check_iv resolves but family_popwindow_item_name_txt does not, id
    // is the latter's value and getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
