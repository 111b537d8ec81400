/*
 * Links top, bottom and end to the parent and leaves start unconstrained.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentFill: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
