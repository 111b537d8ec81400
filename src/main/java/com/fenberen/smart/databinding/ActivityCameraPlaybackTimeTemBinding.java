/*
 * Maps the activity_camera_playback_time_tem layout onto typed fields: a LinearLayout root with a
 * start-time text view and a duration text view. The inflate methods create the view tree and pass
 * it to bind. bind finds both views by id, or throws naming the first missing one. getRoot returns
 * the LinearLayout that bind was given.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityCameraPlaybackTimeTemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timeStart;

  /**
   * The constructor is private, so both text views are known to be non-null once an instance
   * exists.
   */
  private ActivityCameraPlaybackTimeTemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeDuration, @NonNull TextView timeStart) {
    this.rootView = rootView;
    this.timeDuration = timeDuration;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPlaybackTimeTemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPlaybackTimeTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it affects only layout params here, because attachment happens
    // solely in the addView call below.
    View root = inflater.inflate(R.layout.activity_camera_playback_time_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPlaybackTimeTemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.time_duration;
      TextView timeDuration = rootView.findViewById(id);
      if (timeDuration == null) {
        break missingId;
      }

      // time_duration is checked before time_start, so if both are missing, time_duration is the
      // name reported.
      id = R.id.time_start;
      TextView timeStart = rootView.findViewById(id);
      if (timeStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is the type getRoot
      // declares.
      return new ActivityCameraPlaybackTimeTemBinding((LinearLayout) rootView, timeDuration,
          timeStart);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
