/*
 * Stretches a child across the parent, from a 4dp inset at the parent's start to the parent's end,
 * and from the parent's top down to the bottom of bg with a -9dp margin.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@JvmInline
value class DiscountItemConstraint1(val bg: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, 4.dp)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(bg.bottom, (-9).dp)
            // Both sizes follow the links above, not the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
