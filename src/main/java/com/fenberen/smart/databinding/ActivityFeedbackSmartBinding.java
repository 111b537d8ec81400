/*
 * Wraps the activity_feedback_smart layout, a LinearLayout root with one Button, so callers reach
 * the button through a field. inflate creates the tree and passes it to bind. bind looks up the
 * single id and returns the holder or throws naming that id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityFeedbackSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetFeedbackList;

  private ActivityFeedbackSmartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGetFeedbackList) {
    this.rootView = rootView;
    this.btGetFeedbackList = btGetFeedbackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; addView attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSmartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.bt_get_feedback_list;
      Button btGetFeedbackList = rootView.findViewById(id);
      if (btGetFeedbackList == null) {
        break missingId;
      }

      // Building the holder needs the root to be a LinearLayout, else the cast throws
      // ClassCastException.
      return new ActivityFeedbackSmartBinding((LinearLayout) rootView, btGetFeedbackList);
    }
    // Only one lookup can fail, so the message always names bt_get_feedback_list, ending in
    // id/bt_get_feedback_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
