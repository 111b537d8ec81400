/*
 * A text view that forces itself disabled, unfocusable and unclickable, and keeps its text only as
 * a plain string.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class DisableClickTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * The passed flag is ignored, and super always receives false.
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

    override fun hasOnClickListeners(): Boolean {
        return false
    }

    /**
     * toString turns spanned or styled text into a plain String, so any spans are dropped before
     * display.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text?.toString(), type)
    }
}
