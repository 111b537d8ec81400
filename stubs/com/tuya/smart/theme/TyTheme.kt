// Stand-in for the UI kit's theme colours (Tuya SDK, not served): fixed brand colours.
package com.tuya.smart.theme

import android.graphics.Color

class ThemeColor(val n1: Int)

object TyTheme {
    fun M1() = ThemeColor(Color.rgb(0xFF, 0x59, 0x2A))
    fun M2() = ThemeColor(Color.rgb(0x1E, 0x88, 0xE5))
    fun M2_1() = ThemeColor(Color.rgb(0x90, 0xCA, 0xF9))
    fun M3() = ThemeColor(Color.rgb(0x9E, 0x9E, 0x9E))
    fun M3_1() = ThemeColor(Color.rgb(0xE0, 0xE0, 0xE0))
    val M4: Int = Color.rgb(0x43, 0xA0, 0x47)
}
