/*
 * Maps the activity_camera_cloud_storage layout onto typed fields: a TuyaCameraView for playback,
 * a mute icon, a toolbar and a set of control buttons, all under a RelativeLayout root. The
 * inflate methods build the tree from the layout and pass it to bind. bind resolves fifteen child
 * views by id in a fixed order and calls the private constructor only when all are found. getRoot
 * returns the top RelativeLayout, so callers set it as content and reach each control through its
 * public field.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public final class ActivityCameraCloudStorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyBtn;

  /**
   * The TuyaCameraView type comes from the camera middleware library. If the view with this id is
   * of another type, bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TuyaCameraView cameraCloudVideoView;

  @NonNull
  public final ImageView cameraMute;

  /**
   * The container around the video view; its id is spelled camera_video_view_Rl, with mixed case,
   * in the layout.
   */
  @NonNull
  public final RelativeLayout cameraVideoViewRl;

  @NonNull
  public final Button pauseBtn;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final Button queryTimeBtn;

  @NonNull
  public final Button recordEnd;

  @NonNull
  public final Button recordStart;

  @NonNull
  public final Button resumeBtn;

  @NonNull
  public final Button snapshotBtn;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final Button statusBtn;

  @NonNull
  public final Button stopBtn;

  /**
   * The field is an androidx Toolbar, not the platform one, so the layout must declare the
   * androidx class for this id.
   */
  @NonNull
  public final Toolbar toolbarView;

  /**
   * The constructor takes the root plus fifteen views in the same order bind finds them. It is
   * private, so a binding only exists after every lookup has returned non-null.
   */
  private ActivityCameraCloudStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buyBtn, @NonNull TuyaCameraView cameraCloudVideoView,
      @NonNull ImageView cameraMute, @NonNull RelativeLayout cameraVideoViewRl,
      @NonNull Button pauseBtn, @NonNull Button queryBtn, @NonNull Button queryTimeBtn,
      @NonNull Button recordEnd, @NonNull Button recordStart, @NonNull Button resumeBtn,
      @NonNull Button snapshotBtn, @NonNull Button startBtn, @NonNull Button statusBtn,
      @NonNull Button stopBtn, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.cameraCloudVideoView = cameraCloudVideoView;
    this.cameraMute = cameraMute;
    this.cameraVideoViewRl = cameraVideoViewRl;
    this.pauseBtn = pauseBtn;
    this.queryBtn = queryBtn;
    this.queryTimeBtn = queryTimeBtn;
    this.recordEnd = recordEnd;
    this.recordStart = recordStart;
    this.resumeBtn = resumeBtn;
    this.snapshotBtn = snapshotBtn;
    this.startBtn = startBtn;
    this.statusBtn = statusBtn;
    this.stopBtn = stopBtn;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; the attachToParent flag is applied only
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_camera_cloud_storage, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which means the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCloudStorageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup leaves id set to that view and skips the rest. For example, if
    // pause_btn and stop_btn are both absent, only pause_btn is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.buy_btn;
      Button buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.camera_cloud_video_view;
      TuyaCameraView cameraCloudVideoView = rootView.findViewById(id);
      if (cameraCloudVideoView == null) {
        break missingId;
      }

      id = R.id.camera_mute;
      ImageView cameraMute = rootView.findViewById(id);
      if (cameraMute == null) {
        break missingId;
      }

      // Each lookup searches only under rootView. Ids such as camera_cloud_video_view, query_btn
      // and toolbar_view also appear in other layouts of the app, but each binding finds its own
      // instance.
      id = R.id.camera_video_view_Rl;
      RelativeLayout cameraVideoViewRl = rootView.findViewById(id);
      if (cameraVideoViewRl == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      Button pauseBtn = rootView.findViewById(id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.query_btn;
      Button queryBtn = rootView.findViewById(id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.query_time_btn;
      Button queryTimeBtn = rootView.findViewById(id);
      if (queryTimeBtn == null) {
        break missingId;
      }

      id = R.id.record_end;
      Button recordEnd = rootView.findViewById(id);
      if (recordEnd == null) {
        break missingId;
      }

      id = R.id.record_start;
      Button recordStart = rootView.findViewById(id);
      if (recordStart == null) {
        break missingId;
      }

      id = R.id.resume_btn;
      Button resumeBtn = rootView.findViewById(id);
      if (resumeBtn == null) {
        break missingId;
      }

      id = R.id.snapshot_btn;
      Button snapshotBtn = rootView.findViewById(id);
      if (snapshotBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.status_btn;
      Button statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      Button stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, control returns from inside the block and never
      // reaches the throw.
      id = R.id.toolbar_view;
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the root field and getRoot, so the layout's top view
      // must be a RelativeLayout.
      return new ActivityCameraCloudStorageBinding((RelativeLayout) rootView, buyBtn,
          cameraCloudVideoView, cameraMute, cameraVideoViewRl, pauseBtn, queryBtn, queryTimeBtn,
          recordEnd, recordStart, resumeBtn, snapshotBtn, startBtn, statusBtn, stopBtn,
          toolbarView);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which makes the
    // message point at a specific layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
