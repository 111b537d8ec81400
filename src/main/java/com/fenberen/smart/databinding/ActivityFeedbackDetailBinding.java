/*
 * Holds the views of the activity_feedback_detail layout under a LinearLayout root: a FrameLayout,
 * an ImageView and three TextViews. inflate creates the tree and passes it to bind, which resolves
 * the five ids one after another. It either returns the filled holder or throws a
 * NullPointerException carrying the name of the first id not found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitleReply;

  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBack, @NonNull TextView tvProblem,
      @NonNull TextView tvReply, @NonNull TextView tvTitleReply) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.tvProblem = tvProblem;
    this.tvReply = tvReply;
    this.tvTitleReply = tvTitleReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here; attaching happens afterwards, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_title_reply;
      TextView tvTitleReply = rootView.findViewById(id);
      if (tvTitleReply == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, flHead, ivBack, tvProblem,
          tvReply, tvTitleReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
