/*
 * Pins a child 12dp in from the parent's end, and centres it vertically between the parent's top
 * and the bottom of bg, keeping its own size.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@JvmInline
value class DiscountItemConstraint12(val bg: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

        with(scope) {
            end.linkTo(parent.end, 12.dp)
            top.linkTo(parent.top)
            bottom.linkTo(bg.bottom)
        }
    }
}
