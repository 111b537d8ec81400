/*
 * Binds the layout_config_failure layout, a LinearLayout root, to ten required views: two Lottie
 * animation views, five buttons named level1 to level5, a RecyclerView, and start and stop
 * buttons. bind checks them one by one in declaration order, and the first absent one aborts
 * binding with a NullPointerException that names it. inflate only creates the tree, optionally
 * adds it to a parent, and hands it to bind. All fields are final, so rebinding a view always
 * yields a fresh holder rather than updated fields.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class LayoutConfigFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * level1 through level5 are five separate required views. Binding fails if any one of the five
   * ids is absent from the tree.
   */
  @NonNull
  public final Button level1;

  @NonNull
  public final Button level2;

  @NonNull
  public final Button level3;

  @NonNull
  public final Button level4;

  @NonNull
  public final Button level5;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  private LayoutConfigFailureBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView1,
      @NonNull Button level1, @NonNull Button level2, @NonNull Button level3,
      @NonNull Button level4, @NonNull Button level5, @NonNull RecyclerView rv,
      @NonNull Button start, @NonNull Button stop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.rv = rv;
    this.start = start;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled so the result is always this layout's LinearLayout root.
    // Attaching is done afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_config_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigFailureBinding bind(@NonNull View rootView) {
    // Records the id being searched so the code after the block can name it if the search comes
    // back null.
    int id;
    missingId: {
      // Both Lottie views are checked in turn, animation_view first. A layout lacking both
      // therefore reports animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view1;
      LottieAnimationView animationView1 = rootView.findViewById(id);
      if (animationView1 == null) {
        break missingId;
      }

      // A found view is cast to Button at assignment. A view with this id but a different class
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.level1;
      Button level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      Button level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      Button level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      Button level4 = rootView.findViewById(id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      Button level5 = rootView.findViewById(id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast then fails only if the layout
      // root is not a LinearLayout.
      return new LayoutConfigFailureBinding((LinearLayout) rootView, animationView, animationView1,
          level1, level2, level3, level4, level5, rv, start, stop);
    }
    // Builds the message from the id left over from the failed lookup. For example, if level3 is
    // absent, id is R.id.level3 and its resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
