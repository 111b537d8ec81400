/*
 * Binds the personal_activity_choose_time_zone layout to its LinearLayout root and two children,
 * the action bar view and a RecyclerView. Inflating and binding an existing view both go through
 * bind, which creates the instance only when both IDs are found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class PersonalActivityChooseTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under action_bar_layout without a cast.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final RecyclerView recyclerTimezone;

  private PersonalActivityChooseTimeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull RecyclerView recyclerTimezone) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.recyclerTimezone = recyclerTimezone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityChooseTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityChooseTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent provide layout parameters only. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personal_activity_choose_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityChooseTimeZoneBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. A failed lookup breaks out of the block with id still
    // naming the absent view, which becomes the exception message.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_timezone;
      // The cast requires recycler_timezone to be an androidx RecyclerView.
      RecyclerView recyclerTimezone = (RecyclerView) rootView.findViewById(id);
      if (recyclerTimezone == null) {
        break missingId;
      }

      return new PersonalActivityChooseTimeZoneBinding((LinearLayout) rootView, actionBarLayout,
          recyclerTimezone);
    }
    // This point is reached only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
