/*
 * Sets the given text on a TextView, and hides the view with GONE when that text is null or empty.
 */
@file:JvmName("IconTextItemViewKt")

package com.fenberen.smart.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

fun TextView.setTextVisibility(textInfo: String?) {
    setText(textInfo)
    visibility = if (TextUtils.isEmpty(textInfo)) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
