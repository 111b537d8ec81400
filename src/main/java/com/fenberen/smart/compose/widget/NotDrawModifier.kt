/*
 * A shared draw modifier that never calls drawContent, so the content it wraps keeps its layout
 * but stays invisible.
 */
package com.fenberen.smart.compose.widget

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal object NotDrawModifier : DrawModifier {
    // Skips drawing the content entirely.
    override fun ContentDrawScope.draw() {

    }
}
