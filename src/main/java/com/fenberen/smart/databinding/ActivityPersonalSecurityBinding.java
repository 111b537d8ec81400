/*
 * Wraps the view tree inflated from the activity_personal_security layout and exposes twenty-one
 * of its child views as typed final fields, plus the root LinearLayout. Callers get an instance
 * only through the static inflate overloads or bind. Both inflate overloads end in bind, which
 * looks up each required child by resource ID and passes them all to the private constructor. Once
 * built, the object holds fixed references into the tree it was bound to and keeps no other state.
 * A layout that lacks any one of the IDs makes bind throw rather than return a partly filled
 * binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityPersonalSecurityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the passed view to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow2;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView itemArrow;

  @NonNull
  public final TextView itemArrow1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView menuListSubTitle;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlRepassword;

  @NonNull
  public final RelativeLayout rlResetLoginPwd;

  @NonNull
  public final RelativeLayout rlThirdLogin;

  /**
   * This is the framework Switch class, so the view with ID switch_facebook must be a Switch or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchFacebook;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRepasswordTitle;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvThirdLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView. The constructor only stores the references.
   */
  private ActivityPersonalSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrow2, @NonNull Button btnLogout, @NonNull TextView itemArrow,
      @NonNull TextView itemArrow1, @NonNull ImageView ivBack, @NonNull TextView menuListSubTitle,
      @NonNull RelativeLayout rlCancelAccount, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlRepassword,
      @NonNull RelativeLayout rlResetLoginPwd, @NonNull RelativeLayout rlThirdLogin,
      @NonNull Switch switchFacebook, @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvLoginType, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvRepasswordTitle, @NonNull TextView tvShareTitle,
      @NonNull TextView tvThirdLogin) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.btnLogout = btnLogout;
    this.itemArrow = itemArrow;
    this.itemArrow1 = itemArrow1;
    this.ivBack = ivBack;
    this.menuListSubTitle = menuListSubTitle;
    this.rlCancelAccount = rlCancelAccount;
    this.rlEmail = rlEmail;
    this.rlPhone = rlPhone;
    this.rlRepassword = rlRepassword;
    this.rlResetLoginPwd = rlResetLoginPwd;
    this.rlThirdLogin = rlThirdLogin;
    this.switchFacebook = switchFacebook;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLoginType = tvLoginType;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRepasswordTitle = tvRepasswordTitle;
    this.tvShareTitle = tvShareTitle;
    this.tvThirdLogin = tvThirdLogin;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which is the same object
   * that was passed to bind.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and any layout_ attributes on the XML root
   * are not turned into layout params. The caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityPersonalSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params for the root.
    // Because of this, inflate returns the layout's own root rather than the parent, and bind gets
    // the view it expects.
    View root = inflater.inflate(R.layout.activity_personal_security, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSecurityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves id at that
    // value, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out of it to the throw, and
    // only the case where all 21 views are found reaches the return inside.
    missingId: {
      id = R.id.arrow2;
      // findViewById searches rootView and its descendants. Lookups run in a fixed order and stop
      // at the first miss, so only the first absent ID is ever reported.
      TextView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      // Example: if arrow2 exists but btn_logout does not, id is R.id.btn_logout at the break. The
      // message then names that entry, not any later missing ones.
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      TextView itemArrow = rootView.findViewById(id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_arrow1;
      TextView itemArrow1 = rootView.findViewById(id);
      if (itemArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.menu_list_sub_title;
      TextView menuListSubTitle = rootView.findViewById(id);
      if (menuListSubTitle == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = rootView.findViewById(id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_repassword;
      RelativeLayout rlRepassword = rootView.findViewById(id);
      if (rlRepassword == null) {
        break missingId;
      }

      id = R.id.rl_reset_login_pwd;
      RelativeLayout rlResetLoginPwd = rootView.findViewById(id);
      if (rlResetLoginPwd == null) {
        break missingId;
      }

      id = R.id.rl_third_login;
      RelativeLayout rlThirdLogin = rootView.findViewById(id);
      if (rlThirdLogin == null) {
        break missingId;
      }

      id = R.id.switch_facebook;
      Switch switchFacebook = rootView.findViewById(id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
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

      id = R.id.tv_repassword_title;
      TextView tvRepasswordTitle = rootView.findViewById(id);
      if (tvRepasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      TextView tvThirdLogin = rootView.findViewById(id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      // All lookups above succeeded, so every constructor argument is non-null. The cast still
      // requires the root itself to be a LinearLayout.
      return new ActivityPersonalSecurityBinding((LinearLayout) rootView, arrow2, btnLogout,
          itemArrow, itemArrow1, ivBack, menuListSubTitle, rlCancelAccount, rlEmail, rlPhone,
          rlRepassword, rlResetLoginPwd, rlThirdLogin, switchFacebook, tvEmail, tvEmailTitle,
          tvLoginType, tvPhone, tvPhoneTitle, tvRepasswordTitle, tvShareTitle, tvThirdLogin);
    }
    // getResourceName gives the full package:type/entry name of the ID, for example a string
    // ending in id/btn_logout. It throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
