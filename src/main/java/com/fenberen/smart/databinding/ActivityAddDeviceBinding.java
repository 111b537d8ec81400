/*
 * Gives typed access to the views of the activity_add_device layout, either by inflating it or by
 * binding to a tree already inflated. Both inflate overloads end in bind, which requires fourteen
 * child ids in a fixed order: image views, two LottieAnimationView widgets, text views, a
 * RelativeLayout container and four plain views. These go, with the ConstraintLayout root, to the
 * private constructor, so every field refers to a view found under that root. The first id not
 * found aborts binding with a NullPointerException that names it, and a view of the wrong type
 * under an id throws ClassCastException.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Typed as LottieAnimationView, so the view under image_search must be that widget or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageSearch;

  @NonNull
  public final LottieAnimationView imageState;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by lookup under ll_container as a RelativeLayout; unlike the root, it is a separate
   * child.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as plain View, so any widget type under view1 satisfies the binding; the same holds
   * for view2 to view4.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances exist only after bind has found all fourteen views.
   */
  private ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LottieAnimationView imageSearch,
      @NonNull LottieAnimationView imageState, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageSearch = imageSearch;
    this.imageState = imageState;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attachment is done below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the value left at a break is the id whose lookup returned
    // null.
    int id;
    // Reaching the return at the end of this block means all fourteen lookups succeeded; any break
    // skips it.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      // From this lookup on, a type mismatch throws ClassCastException at the assignment instead
      // of breaking out, because the generic result is cast to LottieAnimationView.
      id = R.id.image_search;
      LottieAnimationView imageSearch = rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.image_state;
      LottieAnimationView imageState = rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Since the variable is a plain View, only absence can stop binding here, never the type.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast runs only after all lookups pass.
      return new ActivityAddDeviceBinding((ConstraintLayout) rootView, flHead, image1, image2,
          image3, imageSearch, imageState, ivBack, llContainer, tvTime, tvTip, view1, view2, view3,
          view4);
    }
    // Example: with view3 and view4 both absent, lookups stop at view3, so the message ends in
    // id/view3 and view4 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
