/*
 * Binds the views of the activity_personal_cancel_account layout to typed fields so callers need
 * no id lookups of their own. Both inflate overloads create the root view and pass it to bind.
 * bind looks up each required id beneath that root, then either builds an instance through the
 * private constructor or throws naming the first id it cannot find. getRoot and every public field
 * point into that one view tree, and none of them is null.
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

import com.fenberen.smart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalCancelAccountBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind; the cast there guarantees it is a LinearLayout, which lets
   * getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btUnregister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeadPhoto;

  @NonNull
  public final LinearLayout llAccount1;

  @NonNull
  public final LinearLayout llAccount2;

  @NonNull
  public final LinearLayout llAccount3;

  @NonNull
  public final LinearLayout llAccount4;

  @NonNull
  public final TextView tvAccountWillSend;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance has passed the null checks in bind; each argument is stored
   * unchanged in the field of the same name.
   */
  private ActivityPersonalCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull Button btContinue, @NonNull Button btUnregister,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivHeadPhoto,
      @NonNull LinearLayout llAccount1, @NonNull LinearLayout llAccount2,
      @NonNull LinearLayout llAccount3, @NonNull LinearLayout llAccount4,
      @NonNull TextView tvAccountWillSend, @NonNull TextView tvEmail, @NonNull TextView tvLockTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btContinue = btContinue;
    this.btUnregister = btUnregister;
    this.ivBack = ivBack;
    this.ivHeadPhoto = ivHeadPhoto;
    this.llAccount1 = llAccount1;
    this.llAccount2 = llAccount2;
    this.llAccount3 = llAccount3;
    this.llAccount4 = llAccount4;
    this.tvAccountWillSend = tvAccountWillSend;
    this.tvEmail = tvEmail;
    this.tvLockTime = tvLockTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means the inflated root, not
    // the parent, is what gets bound and returned; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCancelAccountBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class fails this assignment with ClassCastException instead of reaching the null check.
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      Button btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_unregister;
      Button btUnregister = rootView.findViewById(id);
      if (btUnregister == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      CircleImageView ivHeadPhoto = rootView.findViewById(id);
      if (ivHeadPhoto == null) {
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

      id = R.id.tv_account_will_send;
      TextView tvAccountWillSend = rootView.findViewById(id);
      if (tvAccountWillSend == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = rootView.findViewById(id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; if tv_email were absent, the ten checks
      // before it pass, id stays R.id.tv_email and the break jumps to the error below. The cast
      // fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPersonalCancelAccountBinding((LinearLayout) rootView, btConfirm,
          btContinue, btUnregister, ivBack, ivHeadPhoto, llAccount1, llAccount2, llAccount3,
          llAccount4, tvAccountWillSend, tvEmail, tvLockTime, tvTime);
    }
    // Turns the numeric id into its package:id/entry name, so the message ends with, for example,
    // id/tv_email; ids after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
