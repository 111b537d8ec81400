/*
 * These are shortcuts that fetch a cached view from ViewHolder and set one property on it. Every
 * call goes through getView, so an unknown id has the same null outcome as getView.
 */
@file:JvmName("ViewHolderKt")

package com.renviza.common.base.dialog.base

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * textId is a string resource id, which TextView.setText(Int) resolves.
 */
fun ViewHolder.setText(viewId: Int, textId: Int) {
    this.getView<TextView>(viewId).setText(textId)
}

fun ViewHolder.setText(viewId: Int, text: CharSequence) {
    this.getView<TextView>(viewId).text = text
}

fun ViewHolder.setTextColor(viewId: Int, @ColorInt colorId: Int) {
    this.getView<TextView>(viewId).setTextColor(colorId)
}

fun ViewHolder.setOnClickListener(viewId: Int, clickListener: View.OnClickListener) {
    this.getView<View>(viewId).setOnClickListener(clickListener)
}

fun ViewHolder.setBackgroundResource(viewId: Int, @DrawableRes resId: Int) {
    this.getView<View>(viewId).setBackgroundResource(resId)
}

fun ViewHolder.setBackgroundColor(viewId: Int, @ColorInt colorId: Int) {
    this.getView<View>(viewId).setBackgroundColor(colorId)
}
