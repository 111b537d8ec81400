/*
 * Preview content that renders a single DiscoverItem for the given post at index 0, with a plain
 * Modifier and null last argument.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenberen.smart.repository.model.DiscoverBlink

internal class DiscoverItemPreViewContent(
    private val item: DiscoverBlink
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiscoverItem(Modifier, 0, item, null)
    }
}
