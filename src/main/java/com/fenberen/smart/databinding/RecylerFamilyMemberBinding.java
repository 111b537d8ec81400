/*
 * Wraps the recyler_family_member layout, whose LinearLayout root holds three TextViews and one
 * ImageView exposed as final fields. Both inflate overloads pass the inflated root to bind. bind
 * looks the four views up in a fixed order: account, admin, head image, then name. It constructs
 * the binding only when all four exist. The first absent view stops the lookups and is named in a
 * NullPointerException.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecylerFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyMemberAccountTxt;

  @NonNull
  public final TextView familyMemberAdminTxt;

  @NonNull
  public final ImageView familyMemberHeadIv;

  @NonNull
  public final TextView familyMemberNameTxt;

  private RecylerFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView familyMemberAccountTxt, @NonNull TextView familyMemberAdminTxt,
      @NonNull ImageView familyMemberHeadIv, @NonNull TextView familyMemberNameTxt) {
    this.rootView = rootView;
    this.familyMemberAccountTxt = familyMemberAccountTxt;
    this.familyMemberAdminTxt = familyMemberAdminTxt;
    this.familyMemberHeadIv = familyMemberHeadIv;
    this.familyMemberNameTxt = familyMemberNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from it without
    // adding it. Adding is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyler_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerFamilyMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.family_member_account_txt;
      TextView familyMemberAccountTxt = rootView.findViewById(id);
      if (familyMemberAccountTxt == null) {
        break missingId;
      }

      id = R.id.family_member_admin_txt;
      TextView familyMemberAdminTxt = rootView.findViewById(id);
      if (familyMemberAdminTxt == null) {
        break missingId;
      }

      // The declared type comes from the local variable, so the view at family_member_head_iv must
      // be an ImageView. Another class here throws ClassCastException rather than the missing-view
      // error.
      id = R.id.family_member_head_iv;
      ImageView familyMemberHeadIv = rootView.findViewById(id);
      if (familyMemberHeadIv == null) {
        break missingId;
      }

      // Each earlier lookup must have succeeded to reach this point. id is reassigned so that a
      // failure reports this view.
      id = R.id.family_member_name_txt;
      TextView familyMemberNameTxt = rootView.findViewById(id);
      if (familyMemberNameTxt == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root's type. A different root fails with
      // ClassCastException.
      return new RecylerFamilyMemberBinding((LinearLayout) rootView, familyMemberAccountTxt,
          familyMemberAdminTxt, familyMemberHeadIv, familyMemberNameTxt);
    }
    // If account, admin and head resolve but family_member_name_txt does not, id equals
    // R.id.family_member_name_txt here. Views later in the order are never checked once one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
