/*
 * Mounts the limited-time offer bar inside an existing ComposeView. viewModel() resolves the view
 * model from the composition's owner, so recompositions reuse one instance instead of creating new
 * ones.
 */
package com.fenberen.smart.devices

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenberen.smart.compose.ui.discount.LimitedTimeOfferBar
import com.fenberen.smart.compose.ui.discount.LimitedTimeOfferViewModel

object LimitedTimerOfferTool {

    fun setUpLimitedTimerOffer(composeView: ComposeView) {
        composeView.setContent {
            val limitedTimeOfferViewModel: LimitedTimeOfferViewModel = viewModel()
            LimitedTimeOfferBar(limitedTimeOfferViewModel)
        }
    }
}
