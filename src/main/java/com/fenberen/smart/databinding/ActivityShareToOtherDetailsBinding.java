/*
 * Binds the activity_share_to_other_details layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and either
 * returns a binding that holds all of them or throws, naming the first one that is absent. The
 * root must be a RelativeLayout, because bind casts it to that type when building the binding.
 * Every field is final and set once in the private constructor, so a binding always points at the
 * tree it was built from; a different tree needs another bind call.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShareToOtherDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRenickname;

  /**
   * A SwipeRecyclerView from the yanzhenjie recyclerview library, found by the rv_list id; the
   * binding sets nothing on it, so the caller must set up the list itself.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvRenickname;

  @NonNull
  public final TextView tvRenicknameTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareToOtherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelShare, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlRenickname,
      @NonNull SwipeRecyclerView rvList, @NonNull FrameLayout title,
      @NonNull TextView tvRenickname, @NonNull TextView tvRenicknameTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelShare = btnCancelShare;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rlRenickname = rlRenickname;
    this.rvList = rvList;
    this.title = title;
    this.tvRenickname = tvRenickname;
    this.tvRenicknameTitle = tvRenicknameTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root gets
    // no params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root,
    // while the addView below does the attaching. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_share_to_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the root is already attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityShareToOtherDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and that order decides which id is reported: if both iv_back and
    // tv_title are absent, the search stops at iv_back and only that id is named.
    missingId: {
      id = R.id.btn_cancel_share;
      Button btnCancelShare = rootView.findViewById(id);
      if (btnCancelShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_renickname;
      RelativeLayout rlRenickname = rootView.findViewById(id);
      if (rlRenickname == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SwipeRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded. A root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new ActivityShareToOtherDetailsBinding((RelativeLayout) rootView, btnCancelShare,
          ivBack, ivShare, llContent, rlRenickname, rvList, title, tvRenickname, tvRenicknameTitle,
          tvSubTitle, tvTitle);
    }
    // This line is reached only through a break, so id still holds the id that was not found.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
