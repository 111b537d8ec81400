/*
 * Binds a member row's avatar ImageView and its name, account and admin TextViews from a single
 * row view, keeping them on the item until unbind, which clears the target and then all four
 * fields.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyMemberItem_ViewBinding implements Unbinder {
  private FamilyMemberItem target;

  public FamilyMemberItem_ViewBinding(FamilyMemberItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, naming the field in the
    // message; one failure leaves the fields after it unassigned.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.family_member_head_iv, "field 'headIv'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.family_member_name_txt, "field 'nameTxt'", TextView.class);
    target.accountTxt = Utils.findRequiredViewAsType(source, R.id.family_member_account_txt, "field 'accountTxt'", TextView.class);
    target.adminTxt = Utils.findRequiredViewAsType(source, R.id.family_member_admin_txt, "field 'adminTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyMemberItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTxt = null;
    target.accountTxt = null;
    target.adminTxt = null;
  }
}
