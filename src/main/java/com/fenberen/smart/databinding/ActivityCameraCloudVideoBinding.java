/*
 * Maps the activity_camera_cloud_video layout onto typed fields: a LinearLayout root holding a
 * progress bar and a TuyaCameraView. The inflate methods create the view tree and hand it to bind.
 * bind looks up both children by id and throws if either is absent. getRoot returns the
 * LinearLayout that bind was given.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public final class ActivityCameraCloudVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cameraCloudVideoProgressbar;

  /**
   * The same id, camera_cloud_video_view, is used in the cloud storage layout; this field refers
   * to the instance inside this layout's tree.
   */
  @NonNull
  public final TuyaCameraView cameraCloudVideoView;

  private ActivityCameraCloudVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar cameraCloudVideoProgressbar,
      @NonNull TuyaCameraView cameraCloudVideoView) {
    this.rootView = rootView;
    this.cameraCloudVideoProgressbar = cameraCloudVideoProgressbar;
    this.cameraCloudVideoView = cameraCloudVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed in only shapes layout params at this point; it does not receive the root
    // until the addView call below.
    View root = inflater.inflate(R.layout.activity_camera_cloud_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCloudVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The progress bar is checked first, so if both ids are missing, the message names
    // camera_cloud_video_progressbar.
    missingId: {
      id = R.id.camera_cloud_video_progressbar;
      ProgressBar cameraCloudVideoProgressbar = rootView.findViewById(id);
      if (cameraCloudVideoProgressbar == null) {
        break missingId;
      }

      id = R.id.camera_cloud_video_view;
      TuyaCameraView cameraCloudVideoView = rootView.findViewById(id);
      if (cameraCloudVideoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, which matches the type getRoot
      // declares.
      return new ActivityCameraCloudVideoBinding((LinearLayout) rootView,
          cameraCloudVideoProgressbar, cameraCloudVideoView);
    }
    // This line runs only after a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
