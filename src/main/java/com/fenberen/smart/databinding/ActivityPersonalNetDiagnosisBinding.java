/*
 * Gives typed access to twelve child views of the activity_personal_net_diagnosis layout, whose
 * root must be a LinearLayout. The inflate methods create the tree and pass it to bind. bind looks
 * up the children in a fixed order and builds an instance only if every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing ID, and the root cast is checked last.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class ActivityPersonalNetDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a Lottie animation view. If animation_view refers to a plain view of
   * another class, the lookup throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNetGif;

  @NonNull
  public final ImageView ivNetGif1;

  @NonNull
  public final LinearLayout llStep0;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDesp1;

  @NonNull
  public final TextView tvDesp2;

  private ActivityPersonalNetDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnStart,
      @NonNull Button btnUpload, @NonNull ImageView ivBack, @NonNull ImageView ivNetGif,
      @NonNull ImageView ivNetGif1, @NonNull LinearLayout llStep0, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull ProgressBar pbProgress, @NonNull TextView tvDesp1,
      @NonNull TextView tvDesp2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnStart = btnStart;
    this.btnUpload = btnUpload;
    this.ivBack = ivBack;
    this.ivNetGif = ivNetGif;
    this.ivNetGif1 = ivNetGif1;
    this.llStep0 = llStep0;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.pbProgress = pbProgress;
    this.tvDesp1 = tvDesp1;
    this.tvDesp2 = tvDesp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout_ attributes on the root element are ignored by LayoutInflater.
   */
  @NonNull
  public static ActivityPersonalNetDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent but never lets the inflater attach the view. Attaching happens only
   * through addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPersonalNetDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_net_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalNetDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, for example, both btn_upload and pb_progress are absent, the
    // break at btn_upload leaves id equal to R.id.btn_upload, and pb_progress is never checked.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_net_gif;
      ImageView ivNetGif = rootView.findViewById(id);
      if (ivNetGif == null) {
        break missingId;
      }

      id = R.id.iv_net_gif_1;
      ImageView ivNetGif1 = rootView.findViewById(id);
      if (ivNetGif1 == null) {
        break missingId;
      }

      id = R.id.ll_step_0;
      LinearLayout llStep0 = rootView.findViewById(id);
      if (llStep0 == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_desp1;
      TextView tvDesp1 = rootView.findViewById(id);
      if (tvDesp1 == null) {
        break missingId;
      }

      id = R.id.tv_desp2;
      TextView tvDesp2 = rootView.findViewById(id);
      if (tvDesp2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups succeed. A root of another
      // class throws ClassCastException here.
      return new ActivityPersonalNetDiagnosisBinding((LinearLayout) rootView, animationView,
          btnStart, btnUpload, ivBack, ivNetGif, ivNetGif1, llStep0, llStep1, llStep2, pbProgress,
          tvDesp1, tvDesp2);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
