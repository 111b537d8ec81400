/*
 * Holds typed references to the views of the fragment_devices2 layout, whose root is a
 * SmartRefreshLayout, so callers can reach each view without searching for it again. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * every required child by ID, wraps each included sub-layout in its own binding object, and hands
 * everything to the private constructor. It throws a NullPointerException naming the first
 * required ID it cannot find, so a returned binding has every field set. All fields are final, so
 * the binding never changes after it is built.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenberen.smart.R;
import com.fenberen.smart.widget.GSLinearLayout;
import com.fenberen.smart.widget.GsTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and non-null once bind returns. The three csBanner, flNotNetwork and
 * flWeatherContainer pairs, and llAddDevices, are nested bindings rather than raw views, so their
 * own child views are reached through those objects.
 */
public final class FragmentDevices2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final IncludeLayoutBannerBinding csBanner;

  @NonNull
  public final IncludeLayoutBannerBinding csBanner1;

  @NonNull
  public final IncludeLayoutNoNetworkBannerBinding flNotNetwork;

  @NonNull
  public final IncludeLayoutNoNetworkBannerBinding flNotNetwork1;

  @NonNull
  public final IncludeLayoutWeatherBinding flWeatherContainer;

  @NonNull
  public final IncludeLayoutWeatherBinding flWeatherContainer1;

  @NonNull
  public final FrameLayout fragmentScene;

  @NonNull
  public final GSLinearLayout gsContainer;

  @NonNull
  public final FrameLayout imgNoDevice;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ImageView ivRoomMore;

  @NonNull
  public final EmptyDeviceBinding llAddDevices;

  @NonNull
  public final ConstraintLayout llNoDeviceContainer;

  @NonNull
  public final RelativeLayout rlCreateHomeIng;

  @NonNull
  public final RelativeLayout rlTabContainer;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final GsTabLayout tlTabs;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final FrameLayout toolBar1;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final View viewHotDot;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores the arguments. The
   * arguments must follow the field order, because swapping two of the same type would still
   * compile but point the fields at the wrong views.
   */
  private FragmentDevices2Binding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clContainer, @NonNull IncludeLayoutBannerBinding csBanner,
      @NonNull IncludeLayoutBannerBinding csBanner1,
      @NonNull IncludeLayoutNoNetworkBannerBinding flNotNetwork,
      @NonNull IncludeLayoutNoNetworkBannerBinding flNotNetwork1,
      @NonNull IncludeLayoutWeatherBinding flWeatherContainer,
      @NonNull IncludeLayoutWeatherBinding flWeatherContainer1, @NonNull FrameLayout fragmentScene,
      @NonNull GSLinearLayout gsContainer, @NonNull FrameLayout imgNoDevice,
      @NonNull ImageView ivAddDevice, @NonNull ImageView ivMessageCenter,
      @NonNull ImageView ivRoomMore, @NonNull EmptyDeviceBinding llAddDevices,
      @NonNull ConstraintLayout llNoDeviceContainer, @NonNull RelativeLayout rlCreateHomeIng,
      @NonNull RelativeLayout rlTabContainer, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull GsTabLayout tlTabs, @NonNull FrameLayout toolBar, @NonNull FrameLayout toolBar1,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvHome,
      @NonNull View viewHotDot, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContainer = clContainer;
    this.csBanner = csBanner;
    this.csBanner1 = csBanner1;
    this.flNotNetwork = flNotNetwork;
    this.flNotNetwork1 = flNotNetwork1;
    this.flWeatherContainer = flWeatherContainer;
    this.flWeatherContainer1 = flWeatherContainer1;
    this.fragmentScene = fragmentScene;
    this.gsContainer = gsContainer;
    this.imgNoDevice = imgNoDevice;
    this.ivAddDevice = ivAddDevice;
    this.ivMessageCenter = ivMessageCenter;
    this.ivRoomMore = ivRoomMore;
    this.llAddDevices = llAddDevices;
    this.llNoDeviceContainer = llNoDeviceContainer;
    this.rlCreateHomeIng = rlCreateHomeIng;
    this.rlTabContainer = rlTabContainer;
    this.smartRefresh = smartRefresh;
    this.tlTabs = tlTabs;
    this.toolBar = toolBar;
    this.toolBar1 = toolBar1;
    this.toolbarLayout = toolbarLayout;
    this.tvHome = tvHome;
    this.viewHotDot = viewHotDot;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevices2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevices2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false for attach lets the inflater build layout params
    // for the parent's type without adding the view yet. The view is added afterward only if
    // asked, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_devices2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevices2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left early only by break, and its last statement returns, so the code after the
    // block runs only when a view was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cs_banner;
      View csBanner = rootView.findViewById(id);
      if (csBanner == null) {
        break missingId;
      }
      // If cs_banner exists but lacks a view that IncludeLayoutBannerBinding requires, the nested
      // bind fails first, before any later ID here is checked.
      IncludeLayoutBannerBinding binding_csBanner = IncludeLayoutBannerBinding.bind(csBanner);

      id = R.id.cs_banner1;
      View csBanner1 = rootView.findViewById(id);
      if (csBanner1 == null) {
        break missingId;
      }
      IncludeLayoutBannerBinding binding_csBanner1 = IncludeLayoutBannerBinding.bind(csBanner1);

      id = R.id.fl_not_network;
      View flNotNetwork = rootView.findViewById(id);
      if (flNotNetwork == null) {
        break missingId;
      }
      IncludeLayoutNoNetworkBannerBinding binding_flNotNetwork = IncludeLayoutNoNetworkBannerBinding.bind(flNotNetwork);

      id = R.id.fl_not_network1;
      View flNotNetwork1 = rootView.findViewById(id);
      if (flNotNetwork1 == null) {
        break missingId;
      }
      IncludeLayoutNoNetworkBannerBinding binding_flNotNetwork1 = IncludeLayoutNoNetworkBannerBinding.bind(flNotNetwork1);

      id = R.id.fl_weather_container;
      View flWeatherContainer = rootView.findViewById(id);
      if (flWeatherContainer == null) {
        break missingId;
      }
      IncludeLayoutWeatherBinding binding_flWeatherContainer = IncludeLayoutWeatherBinding.bind(flWeatherContainer);

      id = R.id.fl_weather_container1;
      View flWeatherContainer1 = rootView.findViewById(id);
      if (flWeatherContainer1 == null) {
        break missingId;
      }
      IncludeLayoutWeatherBinding binding_flWeatherContainer1 = IncludeLayoutWeatherBinding.bind(flWeatherContainer1);

      id = R.id.fragment_scene;
      FrameLayout fragmentScene = rootView.findViewById(id);
      if (fragmentScene == null) {
        break missingId;
      }

      id = R.id.gs_container;
      GSLinearLayout gsContainer = rootView.findViewById(id);
      if (gsContainer == null) {
        break missingId;
      }

      id = R.id.img_no_device;
      FrameLayout imgNoDevice = rootView.findViewById(id);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.iv_add_device;
      ImageView ivAddDevice = rootView.findViewById(id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = rootView.findViewById(id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_room_more;
      ImageView ivRoomMore = rootView.findViewById(id);
      if (ivRoomMore == null) {
        break missingId;
      }

      id = R.id.ll_add_devices;
      View llAddDevices = rootView.findViewById(id);
      if (llAddDevices == null) {
        break missingId;
      }
      EmptyDeviceBinding binding_llAddDevices = EmptyDeviceBinding.bind(llAddDevices);

      id = R.id.ll_no_device_container;
      ConstraintLayout llNoDeviceContainer = rootView.findViewById(id);
      if (llNoDeviceContainer == null) {
        break missingId;
      }

      id = R.id.rl_create_home_ing;
      RelativeLayout rlCreateHomeIng = rootView.findViewById(id);
      if (rlCreateHomeIng == null) {
        break missingId;
      }

      id = R.id.rl_tab_container;
      RelativeLayout rlTabContainer = rootView.findViewById(id);
      if (rlTabContainer == null) {
        break missingId;
      }

      // The root itself serves as smartRefresh. If the layout's root is some other type, this cast
      // and the final one throw ClassCastException rather than the missing-ID error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tl_tabs;
      GsTabLayout tlTabs = rootView.findViewById(id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBar1;
      FrameLayout toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.view_hot_dot;
      View viewHotDot = rootView.findViewById(id);
      if (viewHotDot == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The wrapped include bindings are passed in place
      // of the raw included views.
      return new FragmentDevices2Binding((SmartRefreshLayout) rootView, appBar, clContainer,
          binding_csBanner, binding_csBanner1, binding_flNotNetwork, binding_flNotNetwork1,
          binding_flWeatherContainer, binding_flWeatherContainer1, fragmentScene, gsContainer,
          imgNoDevice, ivAddDevice, ivMessageCenter, ivRoomMore, binding_llAddDevices,
          llNoDeviceContainer, rlCreateHomeIng, rlTabContainer, smartRefresh, tlTabs, toolBar,
          toolBar1, toolbarLayout, tvHome, viewHotDot, vpContent);
    }
    // Example: if tl_tabs is absent but every earlier ID exists, id still holds R.id.tl_tabs,
    // getResourceName returns a name in the form package:id/tl_tabs, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
