/*
 * Constraint lambda that anchors the empty view to the parent's top edge across its full width.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 空视图样式：绘在屏幕顶部
 */
object EmptyViewParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(emptyViewScope: ConstrainScope) {
//        整个空视图在屏幕的顶部
        emptyViewScope.start.linkTo(emptyViewScope.parent.start)
        // There is no bottom link, so the view stays at the top.
        emptyViewScope.top.linkTo(emptyViewScope.parent.top)
        emptyViewScope.end.linkTo(emptyViewScope.parent.end)
    }
}
