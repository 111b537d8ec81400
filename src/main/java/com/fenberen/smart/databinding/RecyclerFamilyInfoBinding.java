/*
 * Wraps the recycler_family_info layout, a RelativeLayout root with two TextViews exposed as
 * recyclerFamilyInfoName and recyclerFamilyInfoValue. Every inflate path ends in bind. bind checks
 * the name view first and the value view second, and constructs the binding only when both exist.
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

public final class RecyclerFamilyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recyclerFamilyInfoName;

  @NonNull
  public final TextView recyclerFamilyInfoValue;

  private RecyclerFamilyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recyclerFamilyInfoName, @NonNull TextView recyclerFamilyInfoValue) {
    this.rootView = rootView;
    this.recyclerFamilyInfoName = recyclerFamilyInfoName;
    this.recyclerFamilyInfoValue = recyclerFamilyInfoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being attached here. addView below attaches only on
    // request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.recycler_family_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_family_info_name;
      TextView recyclerFamilyInfoName = rootView.findViewById(id);
      if (recyclerFamilyInfoName == null) {
        break missingId;
      }

      // Runs only once the name view was found. Reassigning id before each lookup keeps it
      // pointing at the view being checked.
      id = R.id.recycler_family_info_value;
      TextView recyclerFamilyInfoValue = rootView.findViewById(id);
      if (recyclerFamilyInfoValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, or it throws ClassCastException.
      return new RecyclerFamilyInfoBinding((RelativeLayout) rootView, recyclerFamilyInfoName,
          recyclerFamilyInfoValue);
    }
    // When the name view exists but the value view does not, id is R.id.recycler_family_info_value
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
