/*
 * Constraint lambda that aligns an element's bottom with the referenced empty view's bottom and
 * centres it horizontally in the parent.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 与空视图底部对齐，水平居中
 */
class EmptyViewBelowConstraints(
    private val emptyViewId: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(emptyViewScope: ConstrainScope) {
//        在空视图底部的中间
        emptyViewScope.bottom.linkTo(emptyViewId.bottom)
        emptyViewScope.start.linkTo(emptyViewScope.parent.start)
        emptyViewScope.end.linkTo(emptyViewScope.parent.end)
    }
}
