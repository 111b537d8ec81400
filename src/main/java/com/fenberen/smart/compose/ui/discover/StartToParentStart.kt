/*
 * Constraint lambda that links only an element's start edge to its parent's start.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.constraintlayout.compose.ConstrainScope

internal val StartToParentStart: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
}
