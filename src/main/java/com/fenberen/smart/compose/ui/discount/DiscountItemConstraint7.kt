/*
 * Places a child 9dp below the parent's top, and stretches its width from 6dp after the end of
 * rules.first to the start of rules.second.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@JvmInline
value class DiscountItemConstraint7(val rules: Pair<ConstrainedLayoutReference, ConstrainedLayoutReference>) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

        with(scope) {
            start.linkTo(rules.first.end, 6.dp)
            top.linkTo(parent.top, 9.dp)
            end.linkTo(rules.second.start)
            // The width fills only the gap between the two references, so moving either of them
            // resizes this child.
            width = Dimension.fillToConstraints
        }
    }
}
