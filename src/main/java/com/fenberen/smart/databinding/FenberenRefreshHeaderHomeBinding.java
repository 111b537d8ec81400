/*
 * Builds a typed holder for the home refresh header. inflate creates the tree from its layout and
 * delegates to bind, which looks up the animation view and only then constructs the holder.
 * Nothing is cached between calls, so each inflate or bind yields a new instance over whichever
 * tree it was given.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

/**
 * Same shape as the refresh header binding but over R.layout.fenberen_refresh_header_home. Both look
 * up R.id.animation_view, each within its own inflated tree.
 */
public final class FenberenRefreshHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private FenberenRefreshHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenberenRefreshHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenberenRefreshHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fenberen_refresh_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenberenRefreshHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      // findViewById checks rootView itself and then searches its descendants, so an
      // animation_view nested deep in the tree still satisfies the lookup, and the first match in
      // the traversal is the one kept.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      return new FenberenRefreshHeaderHomeBinding((LinearLayout) rootView, animationView);
    }
    // Reached only through the break above. getResourceName turns the numeric ID into its full
    // resource name so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
