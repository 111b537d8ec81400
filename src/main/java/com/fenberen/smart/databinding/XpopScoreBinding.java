/*
 * Holds typed references to the views of the _xpop_score layout: an ImageView, a LinearLayout
 * container, five nested LayoutScoreItemBinding rows and three TextViews, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up every required view by
 * id in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. The fields are final, so one instance stays tied to the view tree it was bound to.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only produces an instance when the view it is given can be cast to
   * ConstraintLayout, otherwise that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Each of the five score rows is its own nested binding built from the view found under
   * ll_score_1 through ll_score_5, so callers reach a row's views through these objects, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutScoreItemBinding llScore1;

  @NonNull
  public final LayoutScoreItemBinding llScore2;

  @NonNull
  public final LayoutScoreItemBinding llScore3;

  @NonNull
  public final LayoutScoreItemBinding llScore4;

  @NonNull
  public final LayoutScoreItemBinding llScore5;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNonsupport;

  private XpopScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageApp,
      @NonNull LinearLayout llContainer, @NonNull LayoutScoreItemBinding llScore1,
      @NonNull LayoutScoreItemBinding llScore2, @NonNull LayoutScoreItemBinding llScore3,
      @NonNull LayoutScoreItemBinding llScore4, @NonNull LayoutScoreItemBinding llScore5,
      @NonNull TextView tip, @NonNull TextView tvFeedback, @NonNull TextView tvNonsupport) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.llContainer = llContainer;
    this.llScore1 = llScore1;
    this.llScore2 = llScore2;
    this.llScore3 = llScore3;
    this.llScore4 = llScore4;
    this.llScore5 = llScore5;
    this.tip = tip;
    this.tvFeedback = tvFeedback;
    this.tvNonsupport = tvNonsupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container to take layout params from; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while
    // attaching stays up to the flag below; when attachToParent is true, parent must be non-null
    // for addView to run.
    View root = inflater.inflate(R.layout._xpop_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the constructor runs only
    // when all ten views were found; if image_app is found but ll_container is not, id still holds
    // the ll_container id at the break.
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = rootView.findViewById(id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_score_1;
      View llScore1 = rootView.findViewById(id);
      if (llScore1 == null) {
        break missingId;
      }
      // The row view is passed to LayoutScoreItemBinding.bind right after its own null check,
      // before the next id is looked up.
      LayoutScoreItemBinding binding_llScore1 = LayoutScoreItemBinding.bind(llScore1);

      id = R.id.ll_score_2;
      View llScore2 = rootView.findViewById(id);
      if (llScore2 == null) {
        break missingId;
      }
      LayoutScoreItemBinding binding_llScore2 = LayoutScoreItemBinding.bind(llScore2);

      id = R.id.ll_score_3;
      View llScore3 = rootView.findViewById(id);
      if (llScore3 == null) {
        break missingId;
      }
      LayoutScoreItemBinding binding_llScore3 = LayoutScoreItemBinding.bind(llScore3);

      id = R.id.ll_score_4;
      View llScore4 = rootView.findViewById(id);
      if (llScore4 == null) {
        break missingId;
      }
      LayoutScoreItemBinding binding_llScore4 = LayoutScoreItemBinding.bind(llScore4);

      id = R.id.ll_score_5;
      View llScore5 = rootView.findViewById(id);
      if (llScore5 == null) {
        break missingId;
      }
      LayoutScoreItemBinding binding_llScore5 = LayoutScoreItemBinding.bind(llScore5);

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_nonsupport;
      TextView tvNonsupport = rootView.findViewById(id);
      if (tvNonsupport == null) {
        break missingId;
      }

      return new XpopScoreBinding((ConstraintLayout) rootView, imageApp, llContainer,
          binding_llScore1, binding_llScore2, binding_llScore3, binding_llScore4, binding_llScore5,
          tip, tvFeedback, tvNonsupport);
    }
    // getResourceName gives a package:type/entry string, so for the case above the message ends in
    // id/ll_container after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
