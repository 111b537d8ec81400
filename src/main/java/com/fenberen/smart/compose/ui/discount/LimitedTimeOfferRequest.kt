/*
 * Starts the offer data request, and does nothing when the view model is null.
 */
package com.fenberen.smart.compose.ui.discount

fun launchLimitedDataRequest(viewModel: LimitedTimeOfferViewModel?) {
    viewModel?.requestLimitedData()
}
