/*
 * Refresh action: sets the refreshing flag true, then calls cycleAllData before
 * requestDiscoverBlink on the view model.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.runtime.MutableState

internal class DiscoverMainRefreshAction(
    private val discoverViewModel: DiscoverViewModel,
    private val refreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        discoverViewModel.cycleAllData()
        discoverViewModel.requestDiscoverBlink()
    }
}
