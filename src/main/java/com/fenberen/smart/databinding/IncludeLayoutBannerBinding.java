/*
 * Binds the banner include layout, a ConstraintLayout root that holds a banner pager. inflate
 * builds the tree and calls bind. bind requires the banner view and then exposes the root both
 * through getRoot and through rlBanner. A missing banner view raises an exception naming its ID.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.zhpan.bannerview.BannerViewPager;

public final class IncludeLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rlBanner;

  private IncludeLayoutBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout rlBanner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. The addView below attaches it on request and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner_view is the only lookup, so the error path can only ever name banner_view.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after banner_view
      // was found.
      ConstraintLayout rlBanner = (ConstraintLayout) rootView;

      return new IncludeLayoutBannerBinding((ConstraintLayout) rootView, bannerView, rlBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
