/*
 * Binds the device-search layout, with a RelativeLayout root, to sixteen typed child references,
 * among them a Lottie animation view, a LoadingButton, three GSSmartButton views and several text
 * views. inflate creates the tree and passes it to bind, which looks up every child in a fixed
 * order and builds the binding through the private constructor only when all are present. The ids
 * mix camelCase and underscore names, and each field matches one id exactly.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;
import com.fenberen.smart.widget.GSSmartButton;
import com.tuya.smart.uispecs.component.loadingButton.LoadingButton;

public final class FragmentSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * LoadingButton comes from an external UI library, so its API is defined outside this code.
   */
  @NonNull
  public final LoadingButton btnNext;

  /**
   * Typed as ScrollView, so any code expecting another container type needs to change along with
   * the layout.
   */
  @NonNull
  public final ScrollView clContent;

  @NonNull
  public final RelativeLayout clPrepare;

  @NonNull
  public final RelativeLayout flDevices;

  /**
   * Three of the fields are GSSmartButton: mSbBlueTooth, mSbLocation and mSbWifi.
   */
  @NonNull
  public final GSSmartButton mSbBlueTooth;

  @NonNull
  public final GSSmartButton mSbLocation;

  @NonNull
  public final GSSmartButton mSbWifi;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvConfigFreeTips;

  @NonNull
  public final TextView tvConfigWifi;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvOpenBlueTooth;

  @NonNull
  public final TextView tvStartSearch;

  @NonNull
  public final TextView tvStatusCheck;

  /**
   * Private; bind is the only caller and has already checked each of the sixteen views against
   * null.
   */
  private FragmentSearchDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LoadingButton btnNext,
      @NonNull ScrollView clContent, @NonNull RelativeLayout clPrepare,
      @NonNull RelativeLayout flDevices, @NonNull GSSmartButton mSbBlueTooth,
      @NonNull GSSmartButton mSbLocation, @NonNull GSSmartButton mSbWifi, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvConfigFreeTips, @NonNull TextView tvConfigWifi,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvOpenBlueTooth,
      @NonNull TextView tvStartSearch, @NonNull TextView tvStatusCheck) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.clPrepare = clPrepare;
    this.flDevices = flDevices;
    this.mSbBlueTooth = mSbBlueTooth;
    this.mSbLocation = mSbLocation;
    this.mSbWifi = mSbWifi;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvConfigFreeTips = tvConfigFreeTips;
    this.tvConfigWifi = tvConfigWifi;
    this.tvDeviceNum = tvDeviceNum;
    this.tvOpenBlueTooth = tvOpenBlueTooth;
    this.tvStartSearch = tvStartSearch;
    this.tvStatusCheck = tvStatusCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects, then attaches
    // manually if asked.
    View root = inflater.inflate(R.layout.fragment_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen lookups in declaration order; renaming an id in the layout without renaming it
   * here makes bind throw at that step.
   */
  @NonNull
  public static FragmentSearchDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LoadingButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clContent;
      ScrollView clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPrepare;
      RelativeLayout clPrepare = rootView.findViewById(id);
      if (clPrepare == null) {
        break missingId;
      }

      id = R.id.flDevices;
      RelativeLayout flDevices = rootView.findViewById(id);
      if (flDevices == null) {
        break missingId;
      }

      id = R.id.mSbBlueTooth;
      GSSmartButton mSbBlueTooth = rootView.findViewById(id);
      if (mSbBlueTooth == null) {
        break missingId;
      }

      id = R.id.mSbLocation;
      GSSmartButton mSbLocation = rootView.findViewById(id);
      if (mSbLocation == null) {
        break missingId;
      }

      id = R.id.mSbWifi;
      GSSmartButton mSbWifi = rootView.findViewById(id);
      if (mSbWifi == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvConfigFreeTips;
      TextView tvConfigFreeTips = rootView.findViewById(id);
      if (tvConfigFreeTips == null) {
        break missingId;
      }

      id = R.id.tvConfigWifi;
      TextView tvConfigWifi = rootView.findViewById(id);
      if (tvConfigWifi == null) {
        break missingId;
      }

      // Unlike its neighbours this id uses underscores, so the lookup depends on that exact name.
      id = R.id.tv_device_num;
      TextView tvDeviceNum = rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvOpenBlueTooth;
      TextView tvOpenBlueTooth = rootView.findViewById(id);
      if (tvOpenBlueTooth == null) {
        break missingId;
      }

      id = R.id.tvStartSearch;
      TextView tvStartSearch = rootView.findViewById(id);
      if (tvStartSearch == null) {
        break missingId;
      }

      id = R.id.tvStatusCheck;
      TextView tvStatusCheck = rootView.findViewById(id);
      if (tvStatusCheck == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentSearchDeviceBinding((RelativeLayout) rootView, animationView, btnNext,
          clContent, clPrepare, flDevices, mSbBlueTooth, mSbLocation, mSbWifi, tv2, tv3,
          tvConfigFreeTips, tvConfigWifi, tvDeviceNum, tvOpenBlueTooth, tvStartSearch,
          tvStatusCheck);
    }
    // id still holds the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
