/*
 * Hides the soft keyboard of a dialog's window by toggling it, for the case where the focused
 * field has already given up focus and hideSoftInputFromWindow has no token to use.
 */
package com.renviza.common.base.dialog.base

import android.content.Context
import android.view.Window
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    @JvmStatic
    fun hideSoftInputByToggle(window: Window?) {
        val imm = window?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (imm.isActive) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
