/*
 * Places an element 2dp below productNameId, starting at the same edge and ending 6dp before
 * buyBtnId's start.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ProductNameLayout(
    private val productNameId: ConstrainedLayoutReference,
    private val buyBtnId: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        top.linkTo(productNameId.bottom, margin = 2.dp)
        start.linkTo(productNameId.start)
        end.linkTo(buyBtnId.start, margin = 6.dp)
        // Example: name starts at 72dp and button starts at 300dp, so the element ends at 294 and
        // is 222dp wide.
        width = Dimension.fillToConstraints
    }
}
