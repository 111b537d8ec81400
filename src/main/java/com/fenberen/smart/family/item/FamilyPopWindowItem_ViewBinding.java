/*
 * Binds the popup list item's name text and check icon from a row view and releases both in
 * unbind, which throws if called a second time.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyPopWindowItem_ViewBinding implements Unbinder {
  private FamilyPopWindowItem target;

  public FamilyPopWindowItem_ViewBinding(FamilyPopWindowItem target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.family_popwindow_item_name_txt, "field 'nameTxt'", TextView.class);
    // The check icon must be an ImageView, unlike the TextView above; a view of another type with
    // this id makes the lookup throw.
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.family_popwindow_item_check_iv, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyPopWindowItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.checkIv = null;
  }
}
