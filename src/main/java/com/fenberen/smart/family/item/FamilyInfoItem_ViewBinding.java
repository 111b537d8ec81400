/*
 * Binds the name and value TextViews of an info row from one view and nulls both in unbind, after
 * first nulling its own target so later unbind calls fail.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyInfoItem_ViewBinding implements Unbinder {
  private FamilyInfoItem target;

  public FamilyInfoItem_ViewBinding(FamilyInfoItem target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.recycler_family_info_name, "field 'nameTxt'", TextView.class);
    // Lookups run in order, so a missing name view throws before the value view is looked up.
    target.valueTxt = Utils.findRequiredViewAsType(source, R.id.recycler_family_info_value, "field 'valueTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyInfoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.valueTxt = null;
  }
}
