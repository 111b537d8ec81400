// Stand-in for XPopup's SmartDivider (com.lxj.xpopup): a RecyclerView divider drawn with the drawable it is given.
package com.lxj.xpopup.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class SmartDivider extends DividerItemDecoration {

    public SmartDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
