/*
 * Composable lambda that renders the limited-time offer dialog view and passes through the
 * possibly null view model.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.runtime.Composable

internal class LimitedTimeOfferDialogContent(
    private val viewModel: LimitedTimeOfferViewModel?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LimitedTimeOfferDialogView(model = viewModel)
    }
}
