/*
 * Wraps composable content in MaterialTheme, choosing the light or dark palette and always
 * applying the shared Typography and Shapes.
 */
package com.fenberen.smart.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Dark mode gets Material's stock dark colours, so none of the custom colours apply there.
 */
private val DarkColorPalette = darkColors()

/**
 * Slots not listed here, such as error, keep the lightColors defaults.
 */
private val LightColorPalette = lightColors(
    primary = Color07C160,
    primaryVariant = Color07C160,
    secondary = ColorF4992D,
    surface = ColorWhite,
    background = ColorF2F2F2,
    onPrimary = ColorWhite,
    onSecondary = ColorWhite,
    // White on purpose: the discover screen fills its title bar and cards with onBackground.
    onBackground = ColorWhite,
    onSurface = Color.Black

)

@Composable
fun ApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The default reads the system dark setting during composition, and callers can force either
    // palette.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
