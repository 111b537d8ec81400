/*
 * Gives typed access to the views of the activity_activator_list layout, by inflating it or by
 * binding to an existing tree. Each inflate overload calls bind, which checks four child ids in
 * order and uses the LinearLayout root itself as the container field, then passes everything to
 * the private constructor. An absent id ends binding with a NullPointerException naming it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityActivatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  /**
   * Refers to the root view, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so a binding always comes through bind's checks.
   */
  private ActivityActivatorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScan, @NonNull LinearLayout llContainer, @NonNull RecyclerView rv,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.llContainer = llContainer;
    this.rv = rv;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by the flag check below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_activator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivatorListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a non-LinearLayout root throws
      // ClassCastException before the remaining lookups run; id keeps its last value since nothing
      // is searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityActivatorListBinding((LinearLayout) rootView, ivBack, ivScan, llContainer,
          rv, tvBack);
    }
    // If iv_scan is absent, iv_back was already found and the message ends in id/iv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
