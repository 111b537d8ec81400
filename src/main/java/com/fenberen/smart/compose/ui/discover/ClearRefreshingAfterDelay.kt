/*
 * Waits two seconds, then clears the refreshing flag; returns immediately if the flag is already
 * false.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearRefreshingAfterDelay(refreshing: MutableState<Boolean>) {
    if (refreshing.value) {
        delay(2000)
        refreshing.value = false
    }
}
