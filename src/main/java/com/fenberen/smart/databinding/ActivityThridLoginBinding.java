/*
 * Binds the activity_thrid_login layout, whose root must be a ConstraintLayout, to ten typed view
 * fields. Both inflate methods funnel into bind. bind looks up each id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityThridLoginBinding implements ViewBinding {
  /**
   * Not found by id: bind casts the root it is given, so getRoot returns exactly that view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this id, Button included, passes the lookup.
   */
  @NonNull
  public final TextView btnLink;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainerLink;

  @NonNull
  public final LinearLayout llNewUser;

  @NonNull
  public final TextView tvThridLogin;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUserTip;

  private ActivityThridLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLink,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainerLink, @NonNull LinearLayout llNewUser,
      @NonNull TextView tvThridLogin, @NonNull TextView tvTip2, @NonNull TextView tvTitle2,
      @NonNull TextView tvUserTip) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.image1 = image1;
    this.image2 = image2;
    this.ivBack = ivBack;
    this.llContainerLink = llContainerLink;
    this.llNewUser = llNewUser;
    this.tvThridLogin = tvThridLogin;
    this.tvTip2 = tvTip2;
    this.tvTitle2 = tvTitle2;
    this.tvUserTip = tvUserTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the inflated layout. With true, the inflater would return
    // parent, and bind would look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_thrid_login, parent, false);
    // parent may be null only when attachToParent is false, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridLoginBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, which is the missing one whenever the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.btn_link;
      TextView btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container_link;
      LinearLayout llContainerLink = rootView.findViewById(id);
      if (llContainerLink == null) {
        break missingId;
      }

      id = R.id.ll_new_user;
      LinearLayout llNewUser = rootView.findViewById(id);
      if (llNewUser == null) {
        break missingId;
      }

      id = R.id.tv_thrid_login;
      TextView tvThridLogin = rootView.findViewById(id);
      if (tvThridLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_user_tip;
      TextView tvUserTip = rootView.findViewById(id);
      if (tvUserTip == null) {
        break missingId;
      }

      // Even when every child id was found, this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityThridLoginBinding((ConstraintLayout) rootView, btnLink, image1, image2,
          ivBack, llContainerLink, llNewUser, tvThridLogin, tvTip2, tvTitle2, tvUserTip);
    }
    // getResourceName gives the package-qualified name of the id for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
