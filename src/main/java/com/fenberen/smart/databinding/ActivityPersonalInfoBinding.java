/*
 * Gives typed access to sixteen views of the activity_personal_info layout. Fifteen are found by
 * ID under the root. llContainer is the root itself, cast to LinearLayout, so it and getRoot
 * return the same object. The inflate methods build the tree and hand it to bind. bind stops at
 * the first ID it cannot find and throws a NullPointerException carrying that ID's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field is typed as the library's CircleImageView. If the view under iv_head_icon has any
   * other class, the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadIcon;

  /**
   * This is the same object as rootView. bind fills both from a single cast of the view it was
   * given, not from a lookup by ID.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeadPic;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlRenickname;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRenickname;

  @NonNull
  public final TextView tvRenicknameTitle;

  /**
   * rootView and llContainer are separate parameters, but bind passes the same LinearLayout for
   * both.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeadIcon, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeadPic, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlIndustry,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlRenickname,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvIndustry,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvRenickname,
      @NonNull TextView tvRenicknameTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadIcon = ivHeadIcon;
    this.llContainer = llContainer;
    this.llHeadPic = llHeadPic;
    this.rlBirthday = rlBirthday;
    this.rlGender = rlGender;
    this.rlIndustry = rlIndustry;
    this.rlPhone = rlPhone;
    this.rlRenickname = rlRenickname;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvIndustry = tvIndustry;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRenickname = tvRenickname;
    this.tvRenicknameTitle = tvRenicknameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's LayoutParams type even when attachToParent is false. If
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so after a break it identifies which view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // There is no lookup here, because the container is the root. The cast runs before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException even
      // when a later ID such as rl_phone is also missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_head_pic;
      LinearLayout llHeadPic = rootView.findViewById(id);
      if (llHeadPic == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_industry;
      RelativeLayout rlIndustry = rootView.findViewById(id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_renickname;
      RelativeLayout rlRenickname = rootView.findViewById(id);
      if (rlRenickname == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_renickname;
      TextView tvRenickname = rootView.findViewById(id);
      if (tvRenickname == null) {
        break missingId;
      }

      id = R.id.tv_renickname_title;
      TextView tvRenicknameTitle = rootView.findViewById(id);
      if (tvRenicknameTitle == null) {
        break missingId;
      }

      // llContainer is passed twice: once as the root and once as its own field.
      return new ActivityPersonalInfoBinding(llContainer, ivBack, ivHeadIcon, llContainer,
          llHeadPic, rlBirthday, rlGender, rlIndustry, rlPhone, rlRenickname, tvBirthday, tvGender,
          tvIndustry, tvPhone, tvPhoneTitle, tvRenickname, tvRenicknameTitle);
    }
    // This line is reached only through a break. id then names the first of the fifteen lookups
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
