/*
 * Binds the activity_personal_about layout, whose RelativeLayout root holds six FrameLayouts, a
 * back ImageView and two TextViews. inflate makes the tree and hands it to bind. bind looks up
 * nine ids in a fixed order and stops at the first null, throwing an exception that names it.
 * Otherwise bind passes every view to the private constructor, which stores them in final fields
 * that never change afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityPersonalAboutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind guarantees it is a RelativeLayout by casting
   * before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameCheckUpdate;

  @NonNull
  public final FrameLayout frameEncourage;

  @NonNull
  public final FrameLayout framePrivacy;

  @NonNull
  public final FrameLayout frameUserExperience;

  @NonNull
  public final FrameLayout frameUserService;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a FrameLayout, like the five frame fields, so the same cast rule applies to title_fl.
   */
  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: bind is the only way to build one, and it passes only non-null views.
   */
  private ActivityPersonalAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameCheckUpdate, @NonNull FrameLayout frameEncourage,
      @NonNull FrameLayout framePrivacy, @NonNull FrameLayout frameUserExperience,
      @NonNull FrameLayout frameUserService, @NonNull ImageView ivBack,
      @NonNull FrameLayout titleFl, @NonNull TextView tvNewVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.frameCheckUpdate = frameCheckUpdate;
    this.frameEncourage = frameEncourage;
    this.framePrivacy = framePrivacy;
    this.frameUserExperience = frameUserExperience;
    this.frameUserService = frameUserService;
    this.ivBack = ivBack;
    this.titleFl = titleFl;
    this.tvNewVersion = tvNewVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_personal_about, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAboutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it holds the id that failed when the block exits early.
    int id;
    // Each null check breaks out of this labelled block to the exception; the return at its end is
    // reached only when nothing is missing.
    missingId: {
      id = R.id.frame_check_update;
      // findViewById also matches rootView itself; the cast throws ClassCastException if the view
      // is not a FrameLayout.
      FrameLayout frameCheckUpdate = (FrameLayout) rootView.findViewById(id);
      if (frameCheckUpdate == null) {
        break missingId;
      }

      id = R.id.frame_encourage;
      FrameLayout frameEncourage = (FrameLayout) rootView.findViewById(id);
      if (frameEncourage == null) {
        break missingId;
      }

      id = R.id.frame_privacy;
      FrameLayout framePrivacy = (FrameLayout) rootView.findViewById(id);
      if (framePrivacy == null) {
        break missingId;
      }

      id = R.id.frame_user_experience;
      FrameLayout frameUserExperience = (FrameLayout) rootView.findViewById(id);
      if (frameUserExperience == null) {
        break missingId;
      }

      id = R.id.frame_user_service;
      FrameLayout frameUserService = (FrameLayout) rootView.findViewById(id);
      if (frameUserService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Same id name as in other bindings, but found only within this layout's tree.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_fl;
      FrameLayout titleFl = (FrameLayout) rootView.findViewById(id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = (TextView) rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All nine views were found; the root cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new ActivityPersonalAboutBinding((RelativeLayout) rootView, frameCheckUpdate,
          frameEncourage, framePrivacy, frameUserExperience, frameUserService, ivBack, titleFl,
          tvNewVersion, tvVersion);
    }
    // Example: if tv_new_version is absent, the first seven lookups pass, id holds
    // R.id.tv_new_version, and the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/tv_new_version.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, so bind never hands back
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
