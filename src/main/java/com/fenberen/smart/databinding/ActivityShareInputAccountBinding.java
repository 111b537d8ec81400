/*
 * Wraps the tree of R.layout.activity_share_input_account in an object holding nine child views:
 * one EditText, two ImageViews and six TextViews. inflate builds the tree and forwards it to bind.
 * bind checks every ID before the private constructor stores the references, so a returned binding
 * never has a null field. getRoot gives back the LinearLayout at the top of the tree.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

/**
 * The object is immutable once built, because all fields are final and there are no setters.
 */
public final class ActivityShareInputAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryNameTip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind after all nine lookups have
   * succeeded.
   */
  private ActivityShareInputAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull TextView tvAccountTip, @NonNull TextView tvComplete,
      @NonNull TextView tvCountryName, @NonNull TextView tvCountryNameTip,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.tvAccountTip = tvAccountTip;
    this.tvComplete = tvComplete;
    this.tvCountryName = tvCountryName;
    this.tvCountryNameTip = tvCountryNameTip;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container, and the
   * view is returned unattached.
   */
  @NonNull
  public static ActivityShareInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout parameters.
    // Attachment is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_share_input_account, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from et_account through tv_title, and the first null one stops the sequence. A
   * view found under an ID but of a different class fails the implicit cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityShareInputAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID that was just tried. For example, a missing tv_num means
    // the seven earlier lookups succeeded, and the message names tv_num while tv_title goes
    // unchecked.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = rootView.findViewById(id);
      if (tvAccountTip == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. Otherwise
      // ClassCastException is thrown here.
      return new ActivityShareInputAccountBinding((LinearLayout) rootView, etAccount, ivArrow,
          ivBack, tvAccountTip, tvComplete, tvCountryName, tvCountryNameTip, tvNum, tvTitle);
    }
    // getResourceName gives the message a readable name for the missing view, rather than its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
