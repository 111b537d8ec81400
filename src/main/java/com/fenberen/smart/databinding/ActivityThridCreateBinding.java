/*
 * Binds the views of the activity_thrid_create layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate methods end in bind, and bind can also be called
 * directly with a root inflated elsewhere. bind finds each child by id and throws a
 * NullPointerException naming the first id it does not find. Otherwise it hands every view to the
 * private constructor. The root must be a LinearLayout, and it also serves as llParent, so the two
 * are one object.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;

public final class ActivityThridCreateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as llParent, because bind passes the
   * root in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final CheckBox checkboxEyes;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edPws;

  @NonNull
  public final ImageView imageDelect;

  @NonNull
  public final ImageView imageDelectPwd;

  @NonNull
  public final ImageView imagePosition;

  @NonNull
  public final ImageView imagePwd;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * This view is not found by id: bind casts the root itself to LinearLayout, so this field and
   * getRoot return one view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTps;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without checks
   * because bind passes them only after every lookup has returned non-null.
   */
  private ActivityThridCreateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAgree,
      @NonNull CheckBox checkboxEyes, @NonNull EditText edEmail, @NonNull EditText edPws,
      @NonNull ImageView imageDelect, @NonNull ImageView imageDelectPwd,
      @NonNull ImageView imagePosition, @NonNull ImageView imagePwd, @NonNull ImageView imageUser,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlAddress, @NonNull TitleBar titleView,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreement1, @NonNull TextView tvBind,
      @NonNull TextView tvCountry, @NonNull TextView tvCreate, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTps) {
    this.rootView = rootView;
    this.checkboxAgree = checkboxAgree;
    this.checkboxEyes = checkboxEyes;
    this.edEmail = edEmail;
    this.edPws = edPws;
    this.imageDelect = imageDelect;
    this.imageDelectPwd = imageDelectPwd;
    this.imagePosition = imagePosition;
    this.imagePwd = imagePwd;
    this.imageUser = imageUser;
    this.llAgree = llAgree;
    this.llParent = llParent;
    this.rlAddress = rlAddress;
    this.titleView = titleView;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvBind = tvBind;
    this.tvCountry = tvCountry;
    this.tvCreate = tvCreate;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTps = tvTps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach; without a parent the inflater has no container to
    // build layout params for the root from, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attach is false.
    // Attaching is done by hand below so that root stays the inflated layout; with true, inflate
    // would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_thrid_create, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridCreateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: a null lookup breaks out to the throw below, and only a full set of views
    // reaches the return inside. The checks run in field order, so if both ed_email and tv_tps are
    // absent, the message names ed_email.
    missingId: {
      id = R.id.checkbox_agree;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The type comes from the variable, so a view of another class under this id throws
      // ClassCastException on assignment instead of breaking.
      CheckBox checkboxAgree = rootView.findViewById(id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.checkbox_eyes;
      CheckBox checkboxEyes = rootView.findViewById(id);
      if (checkboxEyes == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_pws;
      EditText edPws = rootView.findViewById(id);
      if (edPws == null) {
        break missingId;
      }

      id = R.id.image_delect;
      ImageView imageDelect = rootView.findViewById(id);
      if (imageDelect == null) {
        break missingId;
      }

      id = R.id.image_delect_pwd;
      ImageView imageDelectPwd = rootView.findViewById(id);
      if (imageDelectPwd == null) {
        break missingId;
      }

      id = R.id.image_position;
      ImageView imagePosition = rootView.findViewById(id);
      if (imagePosition == null) {
        break missingId;
      }

      id = R.id.image_pwd;
      ImageView imagePwd = rootView.findViewById(id);
      if (imagePwd == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      // The root is used as is; a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tps;
      TextView tvTps = rootView.findViewById(id);
      if (tvTps == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no constructor argument is null.
      return new ActivityThridCreateBinding((LinearLayout) rootView, checkboxAgree, checkboxEyes,
          edEmail, edPws, imageDelect, imageDelectPwd, imagePosition, imagePwd, imageUser,
          llAgree, llParent, rlAddress, titleView, tvAgreement, tvAgreement1, tvBind, tvCountry,
          tvCreate, tvPrivacyPolicy, tvTps);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as com.fenberen.smart:id/tv_tps, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than an exception about the layout,
    // so code that wants to catch it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
