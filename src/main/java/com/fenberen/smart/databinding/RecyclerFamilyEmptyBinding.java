/*
 * Wraps the recycler_family_empty layout, whose RelativeLayout root holds one ImageView and two
 * TextViews, and exposes each view as a final field. Inflation always goes through bind. bind
 * resolves the three children in a fixed order and builds the object only when none is missing.
 * Otherwise it throws with the name of the first absent id.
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

public final class RecyclerFamilyEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoneData;

  @NonNull
  public final TextView recyclerFamilyEmptyBtn;

  @NonNull
  public final TextView tvNoneContent;

  private RecyclerFamilyEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoneData,
      @NonNull TextView recyclerFamilyEmptyBtn, @NonNull TextView tvNoneContent) {
    this.rootView = rootView;
    this.ivNoneData = ivNoneData;
    this.recyclerFamilyEmptyBtn = recyclerFamilyEmptyBtn;
    this.tvNoneContent = tvNoneContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root but is not attached here. Attaching is a
    // separate step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_family_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_none_data;
      ImageView ivNoneData = rootView.findViewById(id);
      if (ivNoneData == null) {
        break missingId;
      }

      // Reached only after iv_none_data was found. Each step overwrites id, so id always names the
      // view whose lookup failed last.
      id = R.id.recycler_family_empty_btn;
      TextView recyclerFamilyEmptyBtn = rootView.findViewById(id);
      if (recyclerFamilyEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_none_content;
      TextView tvNoneContent = rootView.findViewById(id);
      if (tvNoneContent == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root's type. A different root throws
      // ClassCastException instead of the missing-view error.
      return new RecyclerFamilyEmptyBinding((RelativeLayout) rootView, ivNoneData,
          recyclerFamilyEmptyBtn, tvNoneContent);
    }
    // If iv_none_data and recycler_family_empty_btn resolve but tv_none_content does not, id
    // equals R.id.tv_none_content when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
