/*
 * Wraps the inflated personal-center layout and keeps a typed reference to each of its seventeen
 * named child views, so callers read fields instead of looking views up by id. Both inflate
 * overloads end in bind, which resolves every id in a fixed order and then builds the object
 * through the private constructor. After construction every field is final and non-null, and the
 * instance holds no other state. A tree that lacks any required id makes bind throw instead of
 * returning a partial binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.SettingItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the given view to LinearLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final ImageView imageScane;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHeadPhoto;

  @NonNull
  public final SettingItemView rlCommunication;

  /**
   * Unlike the other rl-prefixed fields, which are SettingItemView, this one is a plain
   * RelativeLayout, so it offers none of the methods SettingItemView adds.
   */
  @NonNull
  public final RelativeLayout rlEditPerson;

  @NonNull
  public final SettingItemView rlFamilyManage;

  @NonNull
  public final SettingItemView rlInviteCode;

  @NonNull
  public final SettingItemView rlMessageCenter;

  @NonNull
  public final SettingItemView rlProblemFeedback;

  @NonNull
  public final SettingItemView rlQuestion;

  @NonNull
  public final SettingItemView rlShareManage;

  @NonNull
  public final SettingItemView rlThirdSpeaker;

  @NonNull
  public final SettingItemView rlUserScore;

  @NonNull
  public final SettingItemView rlUserSetting;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private FragmentPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull View actionBarLayout, @NonNull ImageView imageScane, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivHeadPhoto, @NonNull SettingItemView rlCommunication,
      @NonNull RelativeLayout rlEditPerson, @NonNull SettingItemView rlFamilyManage,
      @NonNull SettingItemView rlInviteCode, @NonNull SettingItemView rlMessageCenter,
      @NonNull SettingItemView rlProblemFeedback, @NonNull SettingItemView rlQuestion,
      @NonNull SettingItemView rlShareManage, @NonNull SettingItemView rlThirdSpeaker,
      @NonNull SettingItemView rlUserScore, @NonNull SettingItemView rlUserSetting,
      @NonNull TextView tvNickname, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.imageScane = imageScane;
    this.ivArrow = ivArrow;
    this.ivHeadPhoto = ivHeadPhoto;
    this.rlCommunication = rlCommunication;
    this.rlEditPerson = rlEditPerson;
    this.rlFamilyManage = rlFamilyManage;
    this.rlInviteCode = rlInviteCode;
    this.rlMessageCenter = rlMessageCenter;
    this.rlProblemFeedback = rlProblemFeedback;
    this.rlQuestion = rlQuestion;
    this.rlShareManage = rlShareManage;
    this.rlThirdSpeaker = rlThirdSpeaker;
    this.rlUserScore = rlUserScore;
    this.rlUserSetting = rlUserSetting;
    this.tvNickname = tvNickname;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so inflation has no container to resolve the root's layout_ attributes
   * against; the caller must supply layout params when it adds the root somewhere.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately: the parent can still supply layout params during
    // inflation, and bind receives the layout's own root rather than the parent that
    // LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and returns a binding only
   * when all are found. For example, if both iv_arrow and tv_username are absent, the exception
   * names iv_arrow because that lookup runs first.
   */
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.image_scane;
      ImageView imageScane = rootView.findViewById(id);
      if (imageScane == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      CircleImageView ivHeadPhoto = rootView.findViewById(id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.rl_communication;
      SettingItemView rlCommunication = rootView.findViewById(id);
      if (rlCommunication == null) {
        break missingId;
      }

      id = R.id.rl_edit_person;
      RelativeLayout rlEditPerson = rootView.findViewById(id);
      if (rlEditPerson == null) {
        break missingId;
      }

      id = R.id.rl_family_manage;
      SettingItemView rlFamilyManage = rootView.findViewById(id);
      if (rlFamilyManage == null) {
        break missingId;
      }

      id = R.id.rl_invite_code;
      SettingItemView rlInviteCode = rootView.findViewById(id);
      if (rlInviteCode == null) {
        break missingId;
      }

      id = R.id.rl_message_center;
      SettingItemView rlMessageCenter = rootView.findViewById(id);
      if (rlMessageCenter == null) {
        break missingId;
      }

      id = R.id.rl_problem_feedback;
      SettingItemView rlProblemFeedback = rootView.findViewById(id);
      if (rlProblemFeedback == null) {
        break missingId;
      }

      id = R.id.rl_question;
      SettingItemView rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_share_manage;
      SettingItemView rlShareManage = rootView.findViewById(id);
      if (rlShareManage == null) {
        break missingId;
      }

      id = R.id.rl_third_speaker;
      SettingItemView rlThirdSpeaker = rootView.findViewById(id);
      if (rlThirdSpeaker == null) {
        break missingId;
      }

      id = R.id.rl_user_score;
      SettingItemView rlUserScore = rootView.findViewById(id);
      if (rlUserScore == null) {
        break missingId;
      }

      id = R.id.rl_user_setting;
      SettingItemView rlUserSetting = rootView.findViewById(id);
      if (rlUserSetting == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root itself is not a LinearLayout.
      return new FragmentPersonalCenterBinding((LinearLayout) rootView, actionBarLayout, imageScane,
          ivArrow, ivHeadPhoto, rlCommunication, rlEditPerson, rlFamilyManage, rlInviteCode,
          rlMessageCenter, rlProblemFeedback, rlQuestion, rlShareManage, rlThirdSpeaker,
          rlUserScore, rlUserSetting, tvNickname, tvUsername);
    }
    // Runs only after a break, so id holds the failed id; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
