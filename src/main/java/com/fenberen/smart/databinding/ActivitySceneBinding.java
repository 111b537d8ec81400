/*
 * Gives typed access to the views of the activity_scene layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up ten child views by id in a fixed order. Only
 * if all ten are found does it hand them, with the root cast to ScrollView, to the private
 * constructor. Each public field is therefore non-null, and getRoot returns the same root that was
 * bound.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivitySceneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any view class with this id, and callers must cast to use
   * anything more specific.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final Button btnAddBg;

  @NonNull
  public final Button btnAddCondition;

  @NonNull
  public final Button btnAddTask;

  @NonNull
  public final EditText etAddName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rcvCondition;

  @NonNull
  public final RecyclerView rcvTask;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTask;

  /**
   * Private, so instances come only from bind. The arguments are positional and several share a
   * type, so swapping two Buttons or the two RecyclerViews would compile yet bind fields to the
   * wrong views.
   */
  private ActivitySceneBinding(@NonNull ScrollView rootView, @NonNull View actionBarLayout,
      @NonNull Button btnAddBg, @NonNull Button btnAddCondition, @NonNull Button btnAddTask,
      @NonNull EditText etAddName, @NonNull ImageView ivBg, @NonNull RecyclerView rcvCondition,
      @NonNull RecyclerView rcvTask, @NonNull TextView tvCondition, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnAddBg = btnAddBg;
    this.btnAddCondition = btnAddCondition;
    this.btnAddTask = btnAddTask;
    this.etAddName = etAddName;
    this.ivBg = ivBg;
    this.rcvCondition = rcvCondition;
    this.rcvTask = rcvTask;
    this.tvCondition = tvCondition;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. addView below does
    // the attaching, so bind gets the layout root rather than the parent. If attachToParent is
    // true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // with btn_add_condition absent, two lookups pass and id is R.id.btn_add_condition when the
    // block is left.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_bg;
      Button btnAddBg = rootView.findViewById(id);
      if (btnAddBg == null) {
        break missingId;
      }

      id = R.id.btn_add_condition;
      Button btnAddCondition = rootView.findViewById(id);
      if (btnAddCondition == null) {
        break missingId;
      }

      id = R.id.btn_add_task;
      Button btnAddTask = rootView.findViewById(id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.et_add_name;
      EditText etAddName = rootView.findViewById(id);
      if (etAddName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcv_condition;
      RecyclerView rcvCondition = rootView.findViewById(id);
      if (rcvCondition == null) {
        break missingId;
      }

      id = R.id.rcv_task;
      RecyclerView rcvTask = rootView.findViewById(id);
      if (rcvTask == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups. A root that is not a ScrollView throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySceneBinding((ScrollView) rootView, actionBarLayout, btnAddBg,
          btnAddCondition, btnAddTask, etAddName, ivBg, rcvCondition, rcvTask, tvCondition, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
