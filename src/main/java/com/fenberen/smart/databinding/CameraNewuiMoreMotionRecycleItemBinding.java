/*
 * Binds the layout of one motion list row, exposing a selection image, a snapshot image, an oval
 * image and its RelativeLayout, and two text views. inflate builds the row from its layout
 * resource, and bind resolves the six ids beneath the RelativeLayout root. Passing a parent with
 * attachToParent false gives the row that parent's layout parameters without adding it. Any
 * missing id makes bind throw, so a returned instance has every field set.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.tuya.drawee.view.DecryptImageView;

public final class CameraNewuiMoreMotionRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as DecryptImageView rather than ImageView, so the lookup below assigns the found view to
   * that type.
   */
  @NonNull
  public final DecryptImageView ivTimeRangeSnapshot;

  @NonNull
  public final ImageView rvIvOval;

  /**
   * A RelativeLayout found by id below the row root, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout rvLvOval;

  @NonNull
  public final TextView tvAlarmDetectionDescription;

  @NonNull
  public final TextView tvTimeRangeStartTime;

  private CameraNewuiMoreMotionRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull DecryptImageView ivTimeRangeSnapshot,
      @NonNull ImageView rvIvOval, @NonNull RelativeLayout rvLvOval,
      @NonNull TextView tvAlarmDetectionDescription, @NonNull TextView tvTimeRangeStartTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTimeRangeSnapshot = ivTimeRangeSnapshot;
    this.rvIvOval = rvIvOval;
    this.rvLvOval = rvLvOval;
    this.tvAlarmDetectionDescription = tvAlarmDetectionDescription;
    this.tvTimeRangeStartTime = tvTimeRangeStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNewuiMoreMotionRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraNewuiMoreMotionRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. Attaching, when asked for, is the
    // addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_newui_more_motion_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNewuiMoreMotionRecycleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block either returns a complete binding or falls through with id set to the first
    // missing view, which the code after it reports.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_time_range_snapshot;
      DecryptImageView ivTimeRangeSnapshot = rootView.findViewById(id);
      if (ivTimeRangeSnapshot == null) {
        break missingId;
      }

      id = R.id.rv_iv_oval;
      ImageView rvIvOval = rootView.findViewById(id);
      if (rvIvOval == null) {
        break missingId;
      }

      id = R.id.rv_lv_oval;
      RelativeLayout rvLvOval = rootView.findViewById(id);
      if (rvLvOval == null) {
        break missingId;
      }

      id = R.id.tv_alarm_detection_description;
      TextView tvAlarmDetectionDescription = rootView.findViewById(id);
      if (tvAlarmDetectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_time_range_start_time;
      TextView tvTimeRangeStartTime = rootView.findViewById(id);
      if (tvTimeRangeStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new CameraNewuiMoreMotionRecycleItemBinding((RelativeLayout) rootView, ivSelect,
          ivTimeRangeSnapshot, rvIvOval, rvLvOval, tvAlarmDetectionDescription,
          tvTimeRangeStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
