/*
 * Binds the views of the activity_personal_change_password layout, among them a
 * LottieAnimationView and two CustomPasswordInputView fields, to typed fields. Each inflate
 * overload produces a view tree and passes its root to bind. bind looks up seventeen ids in a
 * fixed order, then either builds an instance through the private constructor or throws naming the
 * first missing id. The instance only refers into that tree, and getRoot returns its root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomPasswordInputView;

public final class ActivityPersonalChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btGetCode;

  /**
   * cpPassword1 and cpPassword2 share a type and differ only in id, cp_password_1 versus
   * cp_password_2, so bind cannot tell them apart by class; swapping the ids in the layout would
   * bind each field to the other view without error.
   */
  @NonNull
  public final CustomPasswordInputView cpPassword1;

  @NonNull
  public final CustomPasswordInputView cpPassword2;

  /**
   * Likewise, imageLock and imageLock1 are both ImageView, bound from image_lock and image_lock1
   * respectively.
   */
  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageLock1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount1;

  @NonNull
  public final LinearLayout llAccount2;

  @NonNull
  public final LinearLayout llAccount3;

  @NonNull
  public final LinearLayout llAccount4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvMsgWaringBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind after all seventeen lookups returned non-null;
   * arguments are stored unchanged in the same-named fields.
   */
  private ActivityPersonalChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btConfirm,
      @NonNull Button btGetCode, @NonNull CustomPasswordInputView cpPassword1,
      @NonNull CustomPasswordInputView cpPassword2, @NonNull ImageView imageLock,
      @NonNull ImageView imageLock1, @NonNull ImageView ivBack, @NonNull LinearLayout llAccount1,
      @NonNull LinearLayout llAccount2, @NonNull LinearLayout llAccount3,
      @NonNull LinearLayout llAccount4, @NonNull TextView tvAccount, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull TextView tvMsgWaringBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btConfirm = btConfirm;
    this.btGetCode = btGetCode;
    this.cpPassword1 = cpPassword1;
    this.cpPassword2 = cpPassword2;
    this.imageLock = imageLock;
    this.imageLock1 = imageLock1;
    this.ivBack = ivBack;
    this.llAccount1 = llAccount1;
    this.llAccount2 = llAccount2;
    this.llAccount3 = llAccount3;
    this.llAccount4 = llAccount4;
    this.tvAccount = tvAccount;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvMsgWaringBottom = tvMsgWaringBottom;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout rather than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot become LayoutParams and are
    // dropped; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root even when a parent
    // is given. Attaching happens by hand below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to LottieAnimationView on assignment, so a different view class
      // under this id throws ClassCastException before the null check.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      Button btGetCode = rootView.findViewById(id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.cp_password_1;
      CustomPasswordInputView cpPassword1 = rootView.findViewById(id);
      if (cpPassword1 == null) {
        break missingId;
      }

      id = R.id.cp_password_2;
      CustomPasswordInputView cpPassword2 = rootView.findViewById(id);
      if (cpPassword2 == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_lock1;
      ImageView imageLock1 = rootView.findViewById(id);
      if (imageLock1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account_1;
      LinearLayout llAccount1 = rootView.findViewById(id);
      if (llAccount1 == null) {
        break missingId;
      }

      id = R.id.ll_account_2;
      LinearLayout llAccount2 = rootView.findViewById(id);
      if (llAccount2 == null) {
        break missingId;
      }

      id = R.id.ll_account_3;
      LinearLayout llAccount3 = rootView.findViewById(id);
      if (llAccount3 == null) {
        break missingId;
      }

      id = R.id.ll_account_4;
      LinearLayout llAccount4 = rootView.findViewById(id);
      if (llAccount4 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_waring_bottom;
      TextView tvMsgWaringBottom = rootView.findViewById(id);
      if (tvMsgWaringBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; if cp_password_2 alone were missing, the
      // first four checks pass, id is left at R.id.cp_password_2 and the break skips this return.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPersonalChangePasswordBinding((LinearLayout) rootView, animationView,
          btConfirm, btGetCode, cpPassword1, cpPassword2, imageLock, imageLock1, ivBack, llAccount1,
          llAccount2, llAccount3, llAccount4, tvAccount, tvHint1, tvHint2, tvMsgWaringBottom,
          tvTitle);
    }
    // Maps the numeric id to its package:id/entry resource name, so the example above yields a
    // message ending in id/cp_password_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, since the lookups after it never run; the exception is a
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
