/*
 * Adapts an index-and-item key function into an index-only lookup; the index must lie within the
 * bounds of items.
 */
package com.fenberen.smart.compose.ui.discover

import com.fenberen.smart.repository.model.DiscoverBlink

internal class DiscoverBlinkItemsIndexed(
    private val key: (index: Int, item: DiscoverBlink) -> Any,
    private val items: List<DiscoverBlink>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
