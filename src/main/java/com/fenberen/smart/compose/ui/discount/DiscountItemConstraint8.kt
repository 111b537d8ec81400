/*
 * Places a child 4dp below rules.first, and stretches its width from the start of rules.first to
 * the start of rules.second.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@JvmInline
value class DiscountItemConstraint8(val rules: Pair< ConstrainedLayoutReference,  ConstrainedLayoutReference>) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(rules.first.start)
            top.linkTo(rules.first.bottom,4.dp)
            end.linkTo(rules.second.start)
            // With fillToConstraints, the width is the distance between the two start edges, while
            // the height stays at content size.
            width = Dimension.fillToConstraints
        }
    }
}
