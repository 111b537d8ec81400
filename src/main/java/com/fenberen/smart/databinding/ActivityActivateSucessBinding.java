/*
 * Gives typed access to the views of the activity_activate_sucess layout, created by inflating it
 * or by binding to a tree already built. Each inflate overload calls bind, which requires four
 * child ids in a fixed order and passes them, with the RelativeLayout root, to the private
 * constructor. A missing id ends binding with a NullPointerException carrying its resource name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityActivateSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  /**
   * Reachable only from bind, so all four child fields refer to views found under the root.
   */
  private ActivityActivateSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHead, @NonNull TextView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through addView below, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_activate_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateSucessBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which becomes the reported id if that lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view to RecyclerView, so a view of another type under this
      // id throws ClassCastException rather than breaking out.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out; the root must be a RelativeLayout or
      // the cast throws.
      return new ActivityActivateSucessBinding((RelativeLayout) rootView, flHead, ivBack,
          recyclerView, tvNext);
    }
    // For a missing recycler_view, fl_head and iv_back have already passed and the message ends in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
