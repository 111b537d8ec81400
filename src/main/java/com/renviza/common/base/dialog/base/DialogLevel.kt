/*
 * These are the named tiers, but DialogConfig stores its level as a plain Int.
 */
package com.renviza.common.base.dialog.base

enum class DialogLevel {
    TOP,        //最上层的弹窗
    NORMAL      //普通的弹窗
}
