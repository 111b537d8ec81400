/*
 * Wraps R.layout.activity_share_select_devices, whose root is a RelativeLayout, in an object with
 * thirteen typed child views. These include a GsTabLayout and a ViewPager2. inflate creates the
 * tree and forwards it to bind. bind resolves every ID before the private constructor runs, so
 * every public field of a returned binding is non-null. getRoot returns the root RelativeLayout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.GsTabLayout;

/**
 * Instances hold only final references into one view tree. Views themselves stay in the layout
 * hierarchy that rootView heads.
 */
public final class ActivityShareSelectDevicesBinding implements ViewBinding {
  /**
   * getRoot exposes this field with the narrower RelativeLayout type, not plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRoomMore;

  @NonNull
  public final LinearLayout llNoDeviceContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHasDevice;

  @NonNull
  public final RelativeLayout rlSelectHome;

  @NonNull
  public final RelativeLayout rlTabContainer;

  /**
   * The type is the project widget GsTabLayout, so the view carrying tl_tabs must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GsTabLayout tlTabs;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The constructor is private and only stores references. Null checks are done earlier, in bind.
   */
  private ActivityShareSelectDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShare, @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivRoomMore, @NonNull LinearLayout llNoDeviceContainer,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHasDevice,
      @NonNull RelativeLayout rlSelectHome, @NonNull RelativeLayout rlTabContainer,
      @NonNull GsTabLayout tlTabs, @NonNull TextView tvHome, @NonNull TextView tvRecord,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivRoomMore = ivRoomMore;
    this.llNoDeviceContainer = llNoDeviceContainer;
    this.rlContent = rlContent;
    this.rlHasDevice = rlHasDevice;
    this.rlSelectHome = rlSelectHome;
    this.rlTabContainer = rlTabContainer;
    this.tlTabs = tlTabs;
    this.tvHome = tvHome;
    this.tvRecord = tvRecord;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes unresolved, and the tree is returned
   * detached.
   */
  @NonNull
  public static ActivityShareSelectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout parameters here. Attaching is done by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_share_select_devices, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in field order, from btn_share to vp_content. Each findViewById result is cast
   * to the declared type on assignment, so a correct ID on a view of the wrong class raises
   * ClassCastException.
   */
  @NonNull
  public static ActivityShareSelectDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view ends the block, and id keeps its value for the message. For example,
    // if rl_has_device is absent, six lookups succeed, the seventh breaks, and the remaining six
    // IDs are not examined.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_room_more;
      ImageView ivRoomMore = rootView.findViewById(id);
      if (ivRoomMore == null) {
        break missingId;
      }

      id = R.id.ll_no_device_container;
      LinearLayout llNoDeviceContainer = rootView.findViewById(id);
      if (llNoDeviceContainer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_has_device;
      RelativeLayout rlHasDevice = rootView.findViewById(id);
      if (rlHasDevice == null) {
        break missingId;
      }

      id = R.id.rl_select_home;
      RelativeLayout rlSelectHome = rootView.findViewById(id);
      if (rlSelectHome == null) {
        break missingId;
      }

      id = R.id.rl_tab_container;
      RelativeLayout rlTabContainer = rootView.findViewById(id);
      if (rlTabContainer == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      GsTabLayout tlTabs = rootView.findViewById(id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // This line runs only after all thirteen views were found. The cast requires the bound root
      // itself to be a RelativeLayout.
      return new ActivityShareSelectDevicesBinding((RelativeLayout) rootView, btnShare, flToolbar,
          ivBack, ivRoomMore, llNoDeviceContainer, rlContent, rlHasDevice, rlSelectHome,
          rlTabContainer, tlTabs, tvHome, tvRecord, vpContent);
    }
    // The integer ID is converted to its resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
