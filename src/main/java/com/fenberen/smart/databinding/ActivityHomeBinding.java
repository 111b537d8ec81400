package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.ScrollViewPager;

/**
 * Binding for the home layout: a fragment pager, a menu of Lottie icons with labels, a mall
 * section and a count label. rlHome is the root view itself, not a child.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollViewPager homeFragmentContainer;

  @NonNull
  public final LinearLayout homeMenu;

  @NonNull
  public final LottieAnimationView ivHomeCenter;

  @NonNull
  public final LottieAnimationView ivMall;

  @NonNull
  public final LottieAnimationView ivMyDevice;

  @NonNull
  public final LottieAnimationView ivMyScene;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHomeCenter;

  @NonNull
  public final TextView tvHomeMyDevice;

  @NonNull
  public final TextView tvHomeMyScene;

  @NonNull
  public final TextView tvMall;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollViewPager homeFragmentContainer, @NonNull LinearLayout homeMenu,
      @NonNull LottieAnimationView ivHomeCenter, @NonNull LottieAnimationView ivMall,
      @NonNull LottieAnimationView ivMyDevice, @NonNull LottieAnimationView ivMyScene,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMall, @NonNull TextView tvCount,
      @NonNull TextView tvHomeCenter, @NonNull TextView tvHomeMyDevice,
      @NonNull TextView tvHomeMyScene, @NonNull TextView tvMall) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
    this.homeMenu = homeMenu;
    this.ivHomeCenter = ivHomeCenter;
    this.ivMall = ivMall;
    this.ivMyDevice = ivMyDevice;
    this.ivMyScene = ivMyScene;
    this.rlHome = rlHome;
    this.rlMall = rlMall;
    this.tvCount = tvCount;
    this.tvHomeCenter = tvHomeCenter;
    this.tvHomeMyDevice = tvHomeMyDevice;
    this.tvHomeMyScene = tvHomeMyScene;
    this.tvMall = tvMall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.home_fragment_container;
      // The pager is a custom widget; a view of another class under this id throws
      // ClassCastException at this assignment rather than counting as missing.
      ScrollViewPager homeFragmentContainer = rootView.findViewById(id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_menu;
      LinearLayout homeMenu = rootView.findViewById(id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.iv_home_center;
      LottieAnimationView ivHomeCenter = rootView.findViewById(id);
      if (ivHomeCenter == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      LottieAnimationView ivMall = rootView.findViewById(id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_my_device;
      LottieAnimationView ivMyDevice = rootView.findViewById(id);
      if (ivMyDevice == null) {
        break missingId;
      }

      id = R.id.iv_my_scene;
      LottieAnimationView ivMyScene = rootView.findViewById(id);
      if (ivMyScene == null) {
        break missingId;
      }

      // rlHome is the root, so it needs no lookup or null check and id is left as it was. Every
      // later break assigns its own id first. The cast throws ClassCastException before the
      // remaining lookups if the root is not a RelativeLayout.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      id = R.id.rl_mall;
      RelativeLayout rlMall = rootView.findViewById(id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_home_center;
      TextView tvHomeCenter = rootView.findViewById(id);
      if (tvHomeCenter == null) {
        break missingId;
      }

      id = R.id.tv_home_my_device;
      TextView tvHomeMyDevice = rootView.findViewById(id);
      if (tvHomeMyDevice == null) {
        break missingId;
      }

      id = R.id.tv_home_my_scene;
      TextView tvHomeMyScene = rootView.findViewById(id);
      if (tvHomeMyScene == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      // rootView and rlHome are the same object, so getRoot() and rlHome return one view.
      return new ActivityHomeBinding((RelativeLayout) rootView, homeFragmentContainer, homeMenu,
          ivHomeCenter, ivMall, ivMyDevice, ivMyScene, rlHome, rlMall, tvCount, tvHomeCenter,
          tvHomeMyDevice, tvHomeMyScene, tvMall);
    }
    // Names only the first missing view in field order; once it is restored, the next missing one
    // surfaces on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
