/*
 * Holds typed references to the views of the authority management layout: a ConstraintLayout root,
 * four ItemSelectView rows for Bluetooth, camera, location and photos, three divider views and a
 * toolbar. inflate creates the layout and hands the root to bind. bind looks up every child by id
 * and either builds the binding or throws an exception naming the first view it could not find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.ItemSelectView;
import com.fenberen.smart.widget.WidgetToolBar;

public final class FragmentAuthorityManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself into this field, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentAuthorityManagement;

  @NonNull
  public final ItemSelectView isvBle;

  @NonNull
  public final ItemSelectView isvCamera;

  @NonNull
  public final View isvCameraLine;

  @NonNull
  public final ItemSelectView isvLocationInfo;

  @NonNull
  public final View isvLocationInfoLine;

  @NonNull
  public final ItemSelectView isvPhoto;

  @NonNull
  public final View isvPhotoLine;

  @NonNull
  public final WidgetToolBar toolBar;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentAuthorityManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentAuthorityManagement, @NonNull ItemSelectView isvBle,
      @NonNull ItemSelectView isvCamera, @NonNull View isvCameraLine,
      @NonNull ItemSelectView isvLocationInfo, @NonNull View isvLocationInfoLine,
      @NonNull ItemSelectView isvPhoto, @NonNull View isvPhotoLine,
      @NonNull WidgetToolBar toolBar) {
    this.rootView = rootView;
    this.fragmentAuthorityManagement = fragmentAuthorityManagement;
    this.isvBle = isvBle;
    this.isvCamera = isvCamera;
    this.isvCameraLine = isvCameraLine;
    this.isvLocationInfo = isvLocationInfo;
    this.isvLocationInfoLine = isvLocationInfoLine;
    this.isvPhoto = isvPhoto;
    this.isvPhotoLine = isvPhotoLine;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards; attachToParent true therefore
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_authority_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorityManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id always holds
    // the id being tried, so the message names the first missing view in lookup order.
    missingId: {
      ConstraintLayout fragmentAuthorityManagement = (ConstraintLayout) rootView;

      id = R.id.isv_ble;
      ItemSelectView isvBle = ViewBindings.findChildViewById(rootView, id);
      if (isvBle == null) {
        break missingId;
      }

      id = R.id.isv_camera;
      ItemSelectView isvCamera = ViewBindings.findChildViewById(rootView, id);
      if (isvCamera == null) {
        break missingId;
      }

      id = R.id.isv_camera_line;
      View isvCameraLine = ViewBindings.findChildViewById(rootView, id);
      if (isvCameraLine == null) {
        break missingId;
      }

      id = R.id.isv_location_info;
      ItemSelectView isvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (isvLocationInfo == null) {
        break missingId;
      }

      id = R.id.isv_location_info_line;
      View isvLocationInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (isvLocationInfoLine == null) {
        break missingId;
      }

      id = R.id.isv_photo;
      ItemSelectView isvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (isvPhoto == null) {
        break missingId;
      }

      id = R.id.isv_photo_line;
      View isvPhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (isvPhotoLine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      WidgetToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentAuthorityManagementBinding((ConstraintLayout) rootView,
          fragmentAuthorityManagement, isvBle, isvCamera, isvCameraLine, isvLocationInfo,
          isvLocationInfoLine, isvPhoto, isvPhotoLine, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
