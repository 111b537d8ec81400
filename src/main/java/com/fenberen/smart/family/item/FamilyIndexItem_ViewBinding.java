/*
 * Assigns the family item's name TextView by id from its row view, and unbind clears it.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyIndexItem_ViewBinding implements Unbinder {
  private FamilyIndexItem target;

  public FamilyIndexItem_ViewBinding(FamilyIndexItem target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.recycler_family_item_name, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyIndexItem target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
