/*
 * DialogManager calls these to draw and hide a queued dialog. showDialog returns false when the
 * dialog could not be shown.
 */
package com.renviza.common.base.dialog.base

interface IWindow {
    fun showDialog(): Boolean
    fun dismissDialog()
}
