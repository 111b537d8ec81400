/*
 * Material shape set passed to ApplicationTheme, with corner radius rising from 4dp for small to
 * 24dp for large.
 */
package com.fenberen.smart.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes  (
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(24.dp)
)
