/*
 * Looks up the item's EditText in a row view when constructed and clears that reference in unbind,
 * which may succeed only once per instance.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyAddEditNameItem_ViewBinding implements Unbinder {
  private FamilyAddEditNameItem target;

  public FamilyAddEditNameItem_ViewBinding(FamilyAddEditNameItem target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not an EditText; the quoted name goes into that error
    // message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.recycler_family_add_edit, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    FamilyAddEditNameItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
