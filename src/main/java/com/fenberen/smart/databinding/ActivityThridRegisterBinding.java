/*
 * Binds the activity_thrid_register layout to eight typed view fields plus its ConstraintLayout
 * root. The inflate methods create the tree and delegate to bind. bind checks each id in order,
 * throws a NullPointerException naming the first one absent, and otherwise builds the immutable
 * binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityThridRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final ImageView imageDelect;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityThridRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edEmail,
      @NonNull ImageView imageDelect, @NonNull ImageView imageUser, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvGetCode, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.imageDelect = imageDelect;
    this.imageUser = imageUser;
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root's layout_ attributes then
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root. bind needs that root, not a
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_thrid_register, parent, false);
    // parent must be non-null here, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridRegisterBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, which the throw uses when a break leaves the block.
    int id;
    missingId: {
      // findViewById returns null for an absent id, which breaks out. A view of a different class
      // under the id throws ClassCastException on assignment instead.
      id = R.id.ed_email;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.image_delect;
      ImageView imageDelect = rootView.findViewById(id);
      if (imageDelect == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another class throws ClassCastException after
      // all children were found.
      return new ActivityThridRegisterBinding((ConstraintLayout) rootView, edEmail, imageDelect,
          imageUser, ivBack, rlContainer, tvGetCode, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ed_email is absent, the first lookup breaks, and the message names ed_email
    // before any other id is tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
