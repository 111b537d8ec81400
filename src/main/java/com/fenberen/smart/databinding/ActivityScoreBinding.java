/*
 * Gives typed access to the views of the activity_score layout under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind first casts the root, then looks up
 * eleven children by id in a fixed order, and builds the binding only if all are present; the
 * first absent id is reported in a NullPointerException. The root is exposed twice, through
 * getRoot and through constraintParent.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a lookup, so it
   * needs no child id of its own.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llWidget1;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvChars;

  @NonNull
  public final EditText tvContact;

  @NonNull
  public final TextView tvJoin;

  /**
   * Only bind calls this. With three LinearLayout and three TextView parameters, argument order
   * alone decides which field gets which view.
   */
  private ActivityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull EditText etContent,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBack, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llWidget1,
      @NonNull TextView loginSubmit, @NonNull RecyclerView rvImage, @NonNull TextView tvChars,
      @NonNull EditText tvContact, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.etContent = etContent;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.llContact = llContact;
    this.llContainer = llContainer;
    this.llWidget1 = llWidget1;
    this.loginSubmit = loginSubmit;
    this.rvImage = rvImage;
    this.tvChars = tvChars;
    this.tvContact = tvContact;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the value returned is the layout root.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast comes before every lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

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

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_widget1;
      LinearLayout llWidget1 = rootView.findViewById(id);
      if (llWidget1 == null) {
        break missingId;
      }

      id = R.id.login_submit;
      TextView loginSubmit = rootView.findViewById(id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_chars;
      TextView tvChars = rootView.findViewById(id);
      if (tvChars == null) {
        break missingId;
      }

      // findViewById infers EditText from the variable. A view with this id of another class
      // therefore throws ClassCastException here instead of breaking to the missing-id report.
      id = R.id.tv_contact;
      EditText tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups passed. This root cast repeats the one made for
      // constraintParent.
      return new ActivityScoreBinding((ConstraintLayout) rootView, constraintParent, etContent,
          flHead, ivBack, llContact, llContainer, llWidget1, loginSubmit, rvImage, tvChars,
          tvContact, tvJoin);
    }
    // id still holds the lookup that failed. For example, with rv_image missing, the seven lookups
    // before it pass and the message names rv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
