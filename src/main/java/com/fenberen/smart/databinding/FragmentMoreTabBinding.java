/*
 * Inflates the more-tab layout, then finds each of its nine child views by id and keeps them in
 * final fields next to the root, so callers reach the feedback, problem and service icons, titles
 * and spacer views without repeated lookups. Every inflate overload ends in bind, which is the
 * only place an instance is built; the private constructor just stores what bind found. If the
 * layout lacks any expected id, bind fails with an exception naming that id, instead of leaving a
 * field null.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class FragmentMoreTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeedbackIcon;

  @NonNull
  public final AppCompatImageView ivProblemIcon;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout mainTabContainer;

  @NonNull
  public final View spaceFeedback;

  @NonNull
  public final View spaceProblem;

  @NonNull
  public final View spaceService;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvProblemTitle;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  private FragmentMoreTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFeedbackIcon, @NonNull AppCompatImageView ivProblemIcon,
      @NonNull AppCompatImageView ivServiceIcon, @NonNull ConstraintLayout mainTabContainer,
      @NonNull View spaceFeedback, @NonNull View spaceProblem, @NonNull View spaceService,
      @NonNull AppCompatTextView tvFeedbackTitle, @NonNull AppCompatTextView tvProblemTitle,
      @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.ivProblemIcon = ivProblemIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.mainTabContainer = mainTabContainer;
    this.spaceFeedback = spaceFeedback;
    this.spaceProblem = spaceProblem;
    this.spaceService = spaceService;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvProblemTitle = tvProblemTitle;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the view to attach to a container or return from a
    // fragment.
    return rootView;
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the inflated root rather than the parent. Passing parent still lets the inflater build
    // layout params for the root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so whichever check breaks out of this block leaves id naming
    // the absent view. Reaching the return means every required view was found.
    missingId: {
      id = R.id.iv_feedback_icon;
      // findChildViewById searches only the root's children and never matches the root itself,
      // which is why the root container is obtained by a cast further down.
      AppCompatImageView ivFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.iv_problem_icon;
      AppCompatImageView ivProblemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      // The root is this container, so it is cast rather than looked up. If the layout's root is
      // not a ConstraintLayout, this throws ClassCastException before the remaining views are
      // checked.
      ConstraintLayout mainTabContainer = (ConstraintLayout) rootView;

      id = R.id.space_feedback;
      View spaceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spaceFeedback == null) {
        break missingId;
      }

      id = R.id.space_problem;
      View spaceProblem = ViewBindings.findChildViewById(rootView, id);
      if (spaceProblem == null) {
        break missingId;
      }

      id = R.id.space_service;
      View spaceService = ViewBindings.findChildViewById(rootView, id);
      if (spaceService == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      AppCompatTextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      AppCompatTextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new FragmentMoreTabBinding((ConstraintLayout) rootView, ivFeedbackIcon, ivProblemIcon,
          ivServiceIcon, mainTabContainer, spaceFeedback, spaceProblem, spaceService,
          tvFeedbackTitle, tvProblemTitle, tvServiceTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, ending in
    // id/space_problem when that view was absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
