/*
 * Maps the activity_camera_message layout onto typed fields: a date input, a query button, a
 * RecyclerView for results, a LinearLayout row and a toolbar, all under a RelativeLayout root. The
 * inflate methods build the tree from the layout and then call bind. bind resolves the five views
 * in order and builds the instance only when none is null. getRoot returns that same
 * RelativeLayout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityCameraMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain EditText looked up by id; bind does not restrict what it holds.
   */
  @NonNull
  public final EditText dateInputEdt;

  @NonNull
  public final Button queryBtn;

  /**
   * The RecyclerView is bound as a view only; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView queryList;

  @NonNull
  public final LinearLayout queryLl;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * The constructor is private, so instances come only from bind, with all five views already
   * checked.
   */
  private ActivityCameraMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText dateInputEdt, @NonNull Button queryBtn, @NonNull RecyclerView queryList,
      @NonNull LinearLayout queryLl, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.dateInputEdt = dateInputEdt;
    this.queryBtn = queryBtn;
    this.queryList = queryList;
    this.queryLl = queryLl;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and a given parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_camera_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.date_input_edt;
      EditText dateInputEdt = rootView.findViewById(id);
      if (dateInputEdt == null) {
        break missingId;
      }

      // query_btn is also a Button id in the cloud storage layout. The lookup searches only under
      // this rootView, so it returns this layout's button.
      id = R.id.query_btn;
      Button queryBtn = rootView.findViewById(id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.query_list;
      RecyclerView queryList = rootView.findViewById(id);
      if (queryList == null) {
        break missingId;
      }

      id = R.id.query_ll;
      LinearLayout queryLl = rootView.findViewById(id);
      if (queryLl == null) {
        break missingId;
      }

      // The last of the five lookups; toolbar_view must resolve to an androidx Toolbar in this
      // layout.
      id = R.id.toolbar_view;
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different top view throws ClassCastException
      // here.
      return new ActivityCameraMessageBinding((RelativeLayout) rootView, dateInputEdt, queryBtn,
          queryList, queryLl, toolbarView);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
