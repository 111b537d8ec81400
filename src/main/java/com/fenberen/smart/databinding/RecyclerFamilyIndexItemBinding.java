/*
 * Wraps the recycler_family_index_item layout: a RelativeLayout root whose one TextView is exposed
 * as recyclerFamilyItemName. Either inflate overload inflates the layout and hands the root to
 * bind. bind confirms the TextView exists before constructing the object.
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

public final class RecyclerFamilyIndexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recyclerFamilyItemName;

  private RecyclerFamilyIndexItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recyclerFamilyItemName) {
    this.rootView = rootView;
    this.recyclerFamilyItemName = recyclerFamilyItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's LayoutParams here. When attachToParent is
    // true, a null parent makes the following addView throw.
    View root = inflater.inflate(R.layout.recycler_family_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyIndexItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_family_item_name;
      TextView recyclerFamilyItemName = rootView.findViewById(id);
      if (recyclerFamilyItemName == null) {
        break missingId;
      }

      // The layout root is cast to RelativeLayout, so a root of another class fails with
      // ClassCastException.
      return new RecyclerFamilyIndexItemBinding((RelativeLayout) rootView, recyclerFamilyItemName);
    }
    // With a single required child, id here is always R.id.recycler_family_item_name. The
    // exception message carries its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
