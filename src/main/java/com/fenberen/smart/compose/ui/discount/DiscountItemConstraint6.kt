/*
 * Stretches a child's width from the parent's start to 6dp before the end of rules.first, and
 * centres it vertically between a top anchor and the parent's bottom.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@JvmInline
value class DiscountItemConstraint6(val rules: Quadruple<ConstrainedLayoutReference, ConstrainedLayoutReference, Boolean, ConstrainedLayoutReference>) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(rules.first.end, 6.dp)
            // rules.third picks both vertical anchors: when it is true, the margin is 7dp and the
            // top follows rules.second; when it is false, the margin is 16dp and the top follows
            // rules.fourth.
            bottom.linkTo(parent.bottom, if (rules.third) 7.dp else 16.dp)
            top.linkTo(
                    (if (rules.third) rules.second.bottom else rules.fourth.bottom),
                    0.dp
            )
            width = Dimension.fillToConstraints
        }
    }
}
