/*
 * Sits a child's bottom on the top of rules.second and centres it horizontally between the start
 * and end of rules.first, with a 6dp end margin; the 0dp bottom margin adds no gap.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@JvmInline
value class DiscountItemConstraint5(val rules: Pair<ConstrainedLayoutReference, ConstrainedLayoutReference>) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(rules.first.start)
            end.linkTo(rules.first.end, 6.dp)
            bottom.linkTo(rules.second.top, 0.dp)
        }
    }
}
