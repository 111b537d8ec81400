/*
 * Wraps the smart fragment layout in a holder with one public field per required view, filled in a
 * single pass by bind. inflate builds the tree and delegates to bind. bind looks the views up in a
 * fixed order, stops at the first one that is missing and throws naming it. A holder is built only
 * when all ten lookups and the root casts succeed.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public final class FragmentSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying action_bar_layout satisfies the lookup.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final PagerTab iconTabItemView;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final View line;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in the order bind finds them, and rootView and llContainer receive the same
   * object.
   */
  private FragmentSmartBinding(@NonNull LinearLayout rootView, @NonNull View actionBarLayout,
      @NonNull PagerTab iconTabItemView, @NonNull ImageView imageLog,
      @NonNull ImageView ivAddDevice, @NonNull View line, @NonNull LinearLayout llContainer,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TitleBar titleView,
      @NonNull FrameLayout toolBar, @NonNull TextView tvHome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.iconTabItemView = iconTabItemView;
    this.imageLog = imageLog;
    this.ivAddDevice = ivAddDevice;
    this.line = line;
    this.llContainer = llContainer;
    this.swipeContainer = swipeContainer;
    this.titleView = titleView;
    this.toolBar = toolBar;
    this.tvHome = tvHome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming that
    // view. For example, a layout lacking tv_home passes the first eight lookups and then reports
    // tv_home.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.icon_tab_itemView;
      PagerTab iconTabItemView = rootView.findViewById(id);
      if (iconTabItemView == null) {
        break missingId;
      }

      id = R.id.image_log;
      ImageView imageLog = rootView.findViewById(id);
      if (imageLog == null) {
        break missingId;
      }

      id = R.id.iv_add_device;
      ImageView ivAddDevice = rootView.findViewById(id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException before swipe_container is checked and never produces the missing-ID
      // message.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; it is the same object as
      // llContainer.
      return new FragmentSmartBinding((LinearLayout) rootView, actionBarLayout, iconTabItemView,
          imageLog, ivAddDevice, line, llContainer, swipeContainer, titleView, toolBar, tvHome,
          viewPager);
    }
    // Only a break reaches this line, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
