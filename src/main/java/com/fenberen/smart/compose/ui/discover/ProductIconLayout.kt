/*
 * Constrains an element beside productIconId: their tops align, and it spans from 12dp after the
 * icon's end to 6dp before buyBtnId's start.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ProductIconLayout(
    private val productIconId: ConstrainedLayoutReference,
    private val buyBtnId: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        top.linkTo(productIconId.top)
        start.linkTo(productIconId.end, margin = 12.dp)
        end.linkTo(buyBtnId.start, margin = 6.dp)
        // Example: icon ends at 60dp and button starts at 300dp, so the element spans 72 to 294
        // and is 222dp wide.
        width = Dimension.fillToConstraints
    }
}
