/*
 * Places a child directly below rules.second with no gap, and stretches it from the start of
 * rules.first to the start of rules.third.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@JvmInline
value class DiscountItemConstraint9(val rules: Triple<ConstrainedLayoutReference, ConstrainedLayoutReference, ConstrainedLayoutReference>) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

        with(scope) {
            start.linkTo(rules.first.start)
            top.linkTo(rules.second.bottom)
            end.linkTo(rules.third.start)
            // The width comes from the start and end links, so it shrinks or grows as rules.first
            // and rules.third move.
            width = Dimension.fillToConstraints
        }
    }
}
