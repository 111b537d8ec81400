/*
 * Binds the problem-type picker layout: a FrameLayout root holding a ConstraintLayout container, a
 * RecyclerView list and a cancel text. inflate always produces an unattached tree, attaches it by
 * hand if asked, and hands it to bind. bind finds each view among the root's descendants and
 * either returns the complete binding or throws with the name of the id it could not find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class FragmentProblemTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout problemContainer;

  @NonNull
  public final RecyclerView problemList;

  @NonNull
  public final AppCompatTextView tvCancel;

  private FragmentProblemTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout problemContainer, @NonNull RecyclerView problemList,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.problemContainer = problemContainer;
    this.problemList = problemList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though the root is
    // not attached here; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only views beneath the root are searched, so each of these ids must belong to a descendant,
    // not to the root itself.
    missingId: {
      id = R.id.problem_container;
      ConstraintLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.problem_list;
      RecyclerView problemList = ViewBindings.findChildViewById(rootView, id);
      if (problemList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentProblemTypeBinding((FrameLayout) rootView, problemContainer, problemList,
          tvCancel);
    }
    // The failed lookup left its id here, and getResourceName supplies the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
