/*
 * Binds the progress dialog layout, which holds a Lottie animation view under a RelativeLayout
 * root. inflate builds the tree detached and passes it to bind. bind finds the animation view by
 * id and returns the holder, or throws a NullPointerException naming the id when that view is
 * absent.
 */
package com.renviza.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renviza.common.base.R;

public final class BaseDialogProgressLottieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView avProgress;

  private BaseDialogProgressLottieBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView avProgress) {
    this.rootView = rootView;
    this.avProgress = avProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogProgressLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogProgressLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of the layout root. So the root
    // is inflated detached and added by hand, and attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_dialog_progress_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogProgressLottieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.av_progress;
      LottieAnimationView avProgress = ViewBindings.findChildViewById(rootView, id);
      if (avProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new BaseDialogProgressLottieBinding((RelativeLayout) rootView, avProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
