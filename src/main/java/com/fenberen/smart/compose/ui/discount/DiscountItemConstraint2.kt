/*
 * Aligns a child to the parent's start and top, and stretches its height down to the bottom of
 * whiteView.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 起点和顶部对齐父视图，底部对齐白色视图
 */
@JvmInline
value class DiscountItemConstraint2(val whiteView: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top, 0.dp)
            bottom.linkTo(whiteView.bottom, 0.dp)

            // The width is left unset, so only the height follows the constraints, and the
            // explicit 0dp margins add no gap.
            height = Dimension.fillToConstraints
        }
    }
}
