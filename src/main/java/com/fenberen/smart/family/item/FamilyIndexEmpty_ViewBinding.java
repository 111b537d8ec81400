/*
 * Binds the add button of the empty family list from a row view, and on unbind drops the target
 * first and then its button field, so a second unbind throws.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyIndexEmpty_ViewBinding implements Unbinder {
  private FamilyIndexEmpty target;

  public FamilyIndexEmpty_ViewBinding(FamilyIndexEmpty target, View source) {
    this.target = target;

    target.addFamilyBtn = Utils.findRequiredViewAsType(source, R.id.recycler_family_empty_btn, "field 'addFamilyBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyIndexEmpty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFamilyBtn = null;
  }
}
