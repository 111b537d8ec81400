/*
 * Gives typed access to the views of the activity_scene_edit layout: five Buttons and one TextView
 * under a LinearLayout root. An inflate overload builds the tree and hands its root to bind. bind
 * finds each child by id in order and constructs the binding only when all six exist. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivitySceneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddScene;

  @NonNull
  public final Button btGetCityList;

  @NonNull
  public final Button btGetConditionList;

  @NonNull
  public final Button btGetDevList;

  @NonNull
  public final Button btGetSceneList;

  @NonNull
  public final TextView tvPostData;

  /**
   * Reachable only from bind. The five Button parameters are interchangeable to the compiler, so
   * their order alone decides which field gets which button.
   */
  private ActivitySceneEditBinding(@NonNull LinearLayout rootView, @NonNull Button btAddScene,
      @NonNull Button btGetCityList, @NonNull Button btGetConditionList,
      @NonNull Button btGetDevList, @NonNull Button btGetSceneList, @NonNull TextView tvPostData) {
    this.rootView = rootView;
    this.btAddScene = btAddScene;
    this.btGetCityList = btGetCityList;
    this.btGetConditionList = btGetConditionList;
    this.btGetDevList = btGetDevList;
    this.btGetSceneList = btGetSceneList;
    this.tvPostData = tvPostData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, which bind expects.
    // The parent, if given, still shapes the layout params. Passing true for attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scene_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bt_add_scene;
      Button btAddScene = rootView.findViewById(id);
      if (btAddScene == null) {
        break missingId;
      }

      id = R.id.bt_get_city_list;
      Button btGetCityList = rootView.findViewById(id);
      if (btGetCityList == null) {
        break missingId;
      }

      id = R.id.bt_get_condition_list;
      Button btGetConditionList = rootView.findViewById(id);
      if (btGetConditionList == null) {
        break missingId;
      }

      id = R.id.bt_get_devList;
      Button btGetDevList = rootView.findViewById(id);
      if (btGetDevList == null) {
        break missingId;
      }

      id = R.id.bt_get_scene_list;
      Button btGetSceneList = rootView.findViewById(id);
      if (btGetSceneList == null) {
        break missingId;
      }

      id = R.id.tv_post_data;
      TextView tvPostData = rootView.findViewById(id);
      if (tvPostData == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after every child was found.
      return new ActivitySceneEditBinding((LinearLayout) rootView, btAddScene, btGetCityList,
          btGetConditionList, btGetDevList, btGetSceneList, tvPostData);
    }
    // Only reached through a break. getResourceName turns the failing id into a package:id/entry
    // string, for example one ending in id/tv_post_data when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
