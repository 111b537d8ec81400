/*
 * Resolves the footer's add text view from the given row view and releases it on unbind; the
 * target is kept only between construction and the first unbind.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyIndexFoot_ViewBinding implements Unbinder {
  private FamilyIndexFoot target;

  public FamilyIndexFoot_ViewBinding(FamilyIndexFoot target, View source) {
    this.target = target;

    target.addTxt = Utils.findRequiredViewAsType(source, R.id.family_index_add_txt, "field 'addTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyIndexFoot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTxt = null;
  }
}
