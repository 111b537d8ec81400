/*
 * Places a child 4dp below rules.second and stretches it from the start of rules.first to the
 * start of rules.third.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@JvmInline
value class DiscountItemConstraint10(val rules: Triple<ConstrainedLayoutReference, ConstrainedLayoutReference, ConstrainedLayoutReference>) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

        with(scope) {
            start.linkTo(rules.first.start)
            top.linkTo(rules.second.bottom, 4.dp)
            end.linkTo(rules.third.start)
            // The width comes from the start and end links, so the child stops where rules.third
            // begins; the height stays at content size.
            width = Dimension.fillToConstraints
        }
    }
}
