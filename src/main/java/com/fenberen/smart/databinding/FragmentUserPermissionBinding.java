/*
 * View binding for the fragment_user_permission layout: a ConstraintLayout root that holds a
 * toolbar, two text actions, a bottom view and six ItemSelectView rows. inflate never lets the
 * inflater attach, adds the root to the parent itself when asked, and then hands the tree to bind.
 * bind looks up every required child by id in a fixed order. It either builds the binding with all
 * of them or throws with the name of the first id it could not find, so a binding never holds a
 * null view.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.ItemSelectView;
import com.fenberen.smart.widget.WidgetToolBar;

@SuppressWarnings("unchecked")
public final class FragmentUserPermissionBinding implements ViewBinding {
  /**
   * Kept private, returned through getRoot and typed as the layout's top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardBottom;

  @NonNull
  public final WidgetToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvJumpOver;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final ItemSelectView userPermissionAd;

  @NonNull
  public final ItemSelectView userPermissionBle;

  @NonNull
  public final ItemSelectView userPermissionCamera;

  @NonNull
  public final ItemSelectView userPermissionEmail;

  @NonNull
  public final ItemSelectView userPermissionLocation;

  @NonNull
  public final ItemSelectView userPermissionPhoto;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentUserPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardBottom, @NonNull WidgetToolBar toolbar,
      @NonNull AppCompatTextView tvJumpOver, @NonNull AppCompatTextView tvNextStep,
      @NonNull ItemSelectView userPermissionAd, @NonNull ItemSelectView userPermissionBle,
      @NonNull ItemSelectView userPermissionCamera, @NonNull ItemSelectView userPermissionEmail,
      @NonNull ItemSelectView userPermissionLocation, @NonNull ItemSelectView userPermissionPhoto) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.toolbar = toolbar;
    this.tvJumpOver = tvJumpOver;
    this.tvNextStep = tvNextStep;
    this.userPermissionAd = userPermissionAd;
    this.userPermissionBle = userPermissionBle;
    this.userPermissionCamera = userPermissionCamera;
    this.userPermissionEmail = userPermissionEmail;
    this.userPermissionLocation = userPermissionLocation;
    this.userPermissionPhoto = userPermissionPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. When
    // attachToParent is true the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPermissionBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it still names the view that was missing.
    int id;
    // Each step sets id before its lookup and leaves the block at the first null. For example, if
    // card_bottom is found but toolbar is not, the block exits with id equal to R.id.toolbar and
    // no later lookups run.
    missingId: {
      id = R.id.card_bottom;
      View cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WidgetToolBar toolbar = (WidgetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_jump_over;
      AppCompatTextView tvJumpOver = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJumpOver == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.user_permission_ad;
      ItemSelectView userPermissionAd = (ItemSelectView) ViewBindings.findChildViewById(rootView, id);
      if (userPermissionAd == null) {
        break missingId;
      }

      id = R.id.user_permission_ble;
      ItemSelectView userPermissionBle = (ItemSelectView) ViewBindings.findChildViewById(rootView, id);
      if (userPermissionBle == null) {
        break missingId;
      }

      id = R.id.user_permission_camera;
      ItemSelectView userPermissionCamera = (ItemSelectView) ViewBindings.findChildViewById(rootView, id);
      if (userPermissionCamera == null) {
        break missingId;
      }

      id = R.id.user_permission_email;
      ItemSelectView userPermissionEmail = (ItemSelectView) ViewBindings.findChildViewById(rootView, id);
      if (userPermissionEmail == null) {
        break missingId;
      }

      id = R.id.user_permission_location;
      ItemSelectView userPermissionLocation = (ItemSelectView) ViewBindings.findChildViewById(rootView, id);
      if (userPermissionLocation == null) {
        break missingId;
      }

      id = R.id.user_permission_photo;
      ItemSelectView userPermissionPhoto = (ItemSelectView) ViewBindings.findChildViewById(rootView, id);
      if (userPermissionPhoto == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the cast assumes rootView is the layout's
      // ConstraintLayout root.
      return new FragmentUserPermissionBinding((ConstraintLayout) rootView, cardBottom, toolbar,
          tvJumpOver, tvNextStep, userPermissionAd, userPermissionBle, userPermissionCamera,
          userPermissionEmail, userPermissionLocation, userPermissionPhoto);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
