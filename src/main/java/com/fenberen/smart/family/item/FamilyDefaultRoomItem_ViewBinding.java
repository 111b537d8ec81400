/*
 * Fills a default-room item's checkbox and name text from one row view on construction, and nulls
 * both fields in unbind so the item stops holding the views.
 */
package com.fenberen.smart.family.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class FamilyDefaultRoomItem_ViewBinding implements Unbinder {
    private FamilyDefaultRoomItem target;

    public FamilyDefaultRoomItem_ViewBinding(FamilyDefaultRoomItem target, View source) {
        this.target = target;

        // Both lookups throw if a view is missing or has another type, so a layout lacking either
        // id fails here rather than later.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.recycler_family_default_checkbox, "field 'checkBox'", CheckBox.class);
        target.familyNameTxt = Utils.findRequiredViewAsType(source, R.id.recycler_family_default_text, "field 'familyNameTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        FamilyDefaultRoomItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.familyNameTxt = null;
    }
}
