/*
 * DialogManager calls these to draw and hide a queued dialog.
 */
package com.renviza.common.base.dialog.base

interface IWindow {
    fun showDialog()
    fun dismissDialog()
}
