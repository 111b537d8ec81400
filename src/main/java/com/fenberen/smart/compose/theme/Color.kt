/*
 * Fully opaque colour constants (alpha 0xFF), named by their hex value; ApplicationTheme's light
 * palette uses some of them.
 */
package com.fenberen.smart.compose.theme

import androidx.compose.ui.graphics.Color

val Color07C160 = Color(0xFF07C160)
val ColorF4992D = Color(0xFFF4992D)
val ColorE45353 = Color(0xFFE45353)

val ColorWhite = Color(0xFFFFFFFF)
val ColorF2F2F2 = Color(0xFFF2F2F2)

val Color2C302E = Color(0xFF2C302E)
val Color989D9B = Color(0xFF989D9B)
val ColorDBDDDC = Color(0xFFDBDDDC)

val ColorFF9517 = Color(0xFFFF9517)
