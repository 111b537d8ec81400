/*
 * Gives typed access to the privacy-management screen: the toolbar, three FrameLayout rows and the
 * legal-info subtitle, all under a ConstraintLayout root. inflate builds the view tree and passes
 * its root to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only when all five are present; otherwise it throws an exception naming the first one it could
 * not find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.WidgetToolBar;

public final class FragmentPrivacyManagmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrivacyItem;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final FrameLayout flUserExperienceProgramItem;

  @NonNull
  public final WidgetToolBar toolBar;

  @NonNull
  public final AppCompatTextView tvLegalInfoSubTitle;

  private FragmentPrivacyManagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrivacyItem, @NonNull FrameLayout flUserAgreement,
      @NonNull FrameLayout flUserExperienceProgramItem, @NonNull WidgetToolBar toolBar,
      @NonNull AppCompatTextView tvLegalInfoSubTitle) {
    this.rootView = rootView;
    this.flPrivacyItem = flPrivacyItem;
    this.flUserAgreement = flUserAgreement;
    this.flUserExperienceProgramItem = flUserExperienceProgramItem;
    this.toolBar = toolBar;
    this.tvLegalInfoSubTitle = tvLegalInfoSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView below, so the inflater
    // returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_privacy_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyManagmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order and stop at the first absent view. For example, if both
    // fl_user_agreement and tool_bar were missing, only fl_user_agreement would be reported.
    missingId: {
      id = R.id.fl_privacy_item;
      FrameLayout flPrivacyItem = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacyItem == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout flUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flUserAgreement == null) {
        break missingId;
      }

      id = R.id.fl_user_experience_program_item;
      FrameLayout flUserExperienceProgramItem = ViewBindings.findChildViewById(rootView, id);
      if (flUserExperienceProgramItem == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      WidgetToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_legal_info_sub_title;
      AppCompatTextView tvLegalInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalInfoSubTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after all
      // five lookups succeed.
      return new FragmentPrivacyManagmentBinding((ConstraintLayout) rootView, flPrivacyItem,
          flUserAgreement, flUserExperienceProgramItem, toolBar, tvLegalInfoSubTitle);
    }
    // Reached only through a break, with id still naming the lookup that failed; the exception
    // thrown is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
