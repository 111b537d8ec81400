/*
 * Wraps the view tree of R.layout.activity_share_home_input_account in an object holding typed
 * references to fifteen of its views. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each required ID, and only then calls the private constructor. Once an instance
 * exists, every public field is non-null and final, and getRoot returns the LinearLayout the tree
 * starts from. A layout that lacks any of the fifteen IDs fails inside bind, not later when a
 * field is first used.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

/**
 * Only bind can create instances, because the constructor is private. The object holds no state
 * beyond the references stored at construction.
 */
public final class ActivityShareHomeInputAccountBinding implements ViewBinding {
  /**
   * This field is private and is reached through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public
  final ImageView ivArrow;

  @NonNull
  public
  final ImageView ivSetRoleArrow;

  @NonNull
  public
  final RelativeLayout rlPickRole;

  @NonNull
  public
  final TextView tvAccountTip;

  @NonNull
  public
  final TextView tvAddfamilySetRole;

  @NonNull
  public
  final TextView tvAddfamilySetRoleTip;

  @NonNull
  public
  final TextView tvCancel;

  @NonNull
  public
  final TextView tvComplete;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public
  final TextView tvCountryNameTip;

  @NonNull
  public
  final TextView tvMemberNameTip;

  @NonNull
  public final TextView tvMemberRoleTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the references. bind has already rejected any null lookup, so no
   * check is repeated here.
   */
  private ActivityShareHomeInputAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etMemberName, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSetRoleArrow, @NonNull RelativeLayout rlPickRole,
      @NonNull TextView tvAccountTip, @NonNull TextView tvAddfamilySetRole,
      @NonNull TextView tvAddfamilySetRoleTip, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryNameTip, @NonNull TextView tvMemberNameTip,
      @NonNull TextView tvMemberRoleTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etMemberName = etMemberName;
    this.ivArrow = ivArrow;
    this.ivSetRoleArrow = ivSetRoleArrow;
    this.rlPickRole = rlPickRole;
    this.tvAccountTip = tvAccountTip;
    this.tvAddfamilySetRole = tvAddfamilySetRole;
    this.tvAddfamilySetRoleTip = tvAddfamilySetRoleTip;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvCountryName = tvCountryName;
    this.tvCountryNameTip = tvCountryNameTip;
    this.tvMemberNameTip = tvMemberNameTip;
    this.tvMemberRoleTips = tvMemberRoleTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent, so LayoutInflater has no parent to resolve the root's
   * layout_ attributes against, and the returned tree is detached.
   */
  @NonNull
  public static ActivityShareHomeInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareHomeInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to LayoutInflater as false, so the parent only supplies
    // layout parameters. Attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_share_home_input_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is searched for under rootView in a fixed order. The generic findViewById
   * result is cast to the declared type when it is assigned, so a view of another class under a
   * correct ID throws ClassCastException.
   */
  @NonNull
  public static ActivityShareHomeInputAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of the labeled block to the single error path below, with id
    // still holding the ID that failed. Only the first missing view is reported. For example, if
    // tv_cancel and tv_title were both absent, the first eight lookups succeed, the break happens
    // at tv_cancel, and tv_title is never looked up.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = rootView.findViewById(id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_setRole_arrow;
      ImageView ivSetRoleArrow = rootView.findViewById(id);
      if (ivSetRoleArrow == null) {
        break missingId;
      }

      id = R.id.rl_pick_role;
      RelativeLayout rlPickRole = rootView.findViewById(id);
      if (rlPickRole == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = rootView.findViewById(id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_addfamily_setRole;
      TextView tvAddfamilySetRole = rootView.findViewById(id);
      if (tvAddfamilySetRole == null) {
        break missingId;
      }

      id = R.id.tv_addfamily_setRole_tip;
      TextView tvAddfamilySetRoleTip = rootView.findViewById(id);
      if (tvAddfamilySetRoleTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_name_tip;
      TextView tvCountryNameTip = rootView.findViewById(id);
      if (tvCountryNameTip == null) {
        break missingId;
      }

      id = R.id.tv_member_name_tip;
      TextView tvMemberNameTip = rootView.findViewById(id);
      if (tvMemberNameTip == null) {
        break missingId;
      }

      id = R.id.tv_member_role_tips;
      TextView tvMemberRoleTips = rootView.findViewById(id);
      if (tvMemberRoleTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups found a view. The cast also requires
      // the root itself to be a LinearLayout.
      return new ActivityShareHomeInputAccountBinding((LinearLayout) rootView, etAccount,
          etMemberName, ivArrow, ivSetRoleArrow, rlPickRole, tvAccountTip, tvAddfamilySetRole,
          tvAddfamilySetRoleTip, tvCancel, tvComplete, tvCountryName, tvCountryNameTip,
          tvMemberNameTip, tvMemberRoleTips, tvTitle);
    }
    // The failed numeric ID is turned into its resource name so that the exception message names
    // the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
