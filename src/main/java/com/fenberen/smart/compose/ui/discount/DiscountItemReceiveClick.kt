/*
 * A click handler that asks the view model to receive the offer by its id, but only when states is
 * 0.
 */
package com.fenberen.smart.compose.ui.discount

import com.fenberen.smart.repository.model.LimitedTimeOfferModel

@JvmInline
value class DiscountItemReceiveClick(val uiTriple: Pair<LimitedTimeOfferModel, LimitedTimeOfferViewModel?>) : () -> Unit {
    override fun invoke() {
        // A null view model makes the click do nothing.
        uiTriple.second?.let { viewModel ->
            if (uiTriple.first.states == 0) {
                viewModel.receiveLimitedTimeOffer(uiTriple.first.id)
            }
        }
    }
}
