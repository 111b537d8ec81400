/*
 * Keeps a ConstraintLayout permanently disabled, unfocusable and unclickable, so it never acts as
 * a click target.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class DisableClickConstraintLayout : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * The view stays disabled whatever value callers or inflated attributes pass.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(false)
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(false)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(false)
    }

    /**
     * Reports no listeners even after one has been set.
     */
    override fun hasOnClickListeners(): Boolean {
        return false
    }
}
