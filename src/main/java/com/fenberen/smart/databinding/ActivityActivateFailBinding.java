/*
 * Gives typed access to the views of the activity_activate_fail layout, by inflating it or by
 * binding to an existing tree. Both inflate overloads route through bind, which checks five
 * required ids in order and hands them, with the RelativeLayout root, to the private constructor.
 * The first id that is not found stops binding with a NullPointerException that names it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityActivateFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnTutorial;

  @NonNull
  public final ImageView iv24;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolBar;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityActivateFailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContact,
      @NonNull Button btnTutorial, @NonNull ImageView iv24, @NonNull ImageView ivBack,
      @NonNull FrameLayout toolBar) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnTutorial = btnTutorial;
    this.iv24 = iv24;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the flag check below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activate_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateFailBinding bind(@NonNull View rootView) {
    // Updated ahead of each lookup so the exception below can report exactly the id that failed.
    int id;
    missingId: {
      id = R.id.btn_contact;
      Button btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      Button btnTutorial = rootView.findViewById(id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.iv_24;
      ImageView iv24 = rootView.findViewById(id);
      if (iv24 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both iv_back and
      // toolBar missing, iv_back is named.
      id = R.id.toolBar;
      FrameLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityActivateFailBinding((RelativeLayout) rootView, btnContact, btnTutorial,
          iv24, ivBack, toolBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
