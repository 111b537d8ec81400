/*
 * Builds translucent color variants: getColorWithAlpha replaces a color's alpha byte, and
 * createColorStateList uses it for the pressed state.
 */
package com.renviza.common.base.util

import android.content.res.ColorStateList
import kotlin.math.max
import kotlin.math.min

fun createColorStateList(normal: Int, alpha: Float = 0.6f): ColorStateList {
    val pressed = getColorWithAlpha(normal, alpha)
    // The pressed spec must come first, because ColorStateList uses the first spec that matches.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled)
    )
    val colors = intArrayOf(pressed, normal)
    return ColorStateList(states, colors)
}

fun getColorWithAlpha(baseColor: Int, alpha: Float): Int {
    // Alpha is clamped to 0..255, so 0.6 gives 153 (0x99) in the top byte.
    val alphaBits = min(255, max(0, (alpha * 255).toInt())) shl 24
    val rgb = 0x00ffffff and baseColor
    return alphaBits + rgb
}
