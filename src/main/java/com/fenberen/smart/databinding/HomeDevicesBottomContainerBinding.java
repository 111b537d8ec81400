/*
 * Finds seven required child views of a rooms section layout whose root is a FrameLayout, and
 * keeps them in public final fields. bind looks up each ID in turn, stops at the first view not
 * found and throws a NullPointerException naming that view's resource. The inflate methods create
 * the layout and always pass it through bind, so a binding never exists with a missing view.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.GSLinearLayout;
import com.fenberen.smart.widget.GsTabLayout;

public final class HomeDevicesBottomContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GSLinearLayout bottomRecommend;

  @NonNull
  public final GSLinearLayout bottomRoom;

  @NonNull
  public final AppCompatImageView ivRoomsMenu;

  @NonNull
  public final GsTabLayout tlRoomTabs;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  @NonNull
  public final AppCompatTextView tvShowTitle;

  @NonNull
  public final ViewPager2 vpRoomsPage;

  /**
   * Private, so each instance comes from bind after every view has been found non-null.
   */
  private HomeDevicesBottomContainerBinding(@NonNull FrameLayout rootView,
      @NonNull GSLinearLayout bottomRecommend, @NonNull GSLinearLayout bottomRoom,
      @NonNull AppCompatImageView ivRoomsMenu, @NonNull GsTabLayout tlRoomTabs,
      @NonNull AppCompatTextView tvSectionTitle, @NonNull AppCompatTextView tvShowTitle,
      @NonNull ViewPager2 vpRoomsPage) {
    this.rootView = rootView;
    this.bottomRecommend = bottomRecommend;
    this.bottomRoom = bottomRoom;
    this.ivRoomsMenu = ivRoomsMenu;
    this.tlRoomTabs = tlRoomTabs;
    this.tvSectionTitle = tvSectionTitle;
    this.tvShowTitle = tvShowTitle;
    this.vpRoomsPage = vpRoomsPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDevicesBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDevicesBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params, while the view is
    // added to it only afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_devices_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides what is reported when several views are missing: only the first
   * missing one, in field order, appears in the message.
   */
  @NonNull
  public static HomeDevicesBottomContainerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed.
      id = R.id.bottom_recommend;
      GSLinearLayout bottomRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecommend == null) {
        break missingId;
      }

      id = R.id.bottom_room;
      GSLinearLayout bottomRoom = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoom == null) {
        break missingId;
      }

      id = R.id.iv_rooms_menu;
      AppCompatImageView ivRoomsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomsMenu == null) {
        break missingId;
      }

      id = R.id.tl_room_tabs;
      GsTabLayout tlRoomTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlRoomTabs == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      AppCompatTextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.vp_rooms_page;
      ViewPager2 vpRoomsPage = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomsPage == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; any other root type throws ClassCastException here.
      return new HomeDevicesBottomContainerBinding((FrameLayout) rootView, bottomRecommend,
          bottomRoom, ivRoomsMenu, tlRoomTabs, tvSectionTitle, tvShowTitle, vpRoomsPage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
