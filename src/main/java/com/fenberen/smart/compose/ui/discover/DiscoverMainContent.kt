/*
 * Renders the discover feed: a LazyColumn of DiscoverBlink rows ending in either a loading footer
 * or an end-of-data footer, or five skeleton rows while the data is null or empty. One scroll
 * state drives paging and is also passed to ItemScan, which reports blinks to the view model.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenberen.smart.repository.model.DiscoverBlink

@Composable
internal fun DiscoverMainContent(
    discoverDataSource: State<List<DiscoverBlink>?>,
    dataNoMore: State<Boolean>,
    discoverViewModel: DiscoverViewModel
) {
    val listState = rememberLazyListState()

    // Re-read on every recomposition; it is used both as a remember key and inside the flag below.
    val shouldLoadMore = listState.shouldLoadMore()

    // Recreated whenever the list state, the load-more flag, the item count or the no-more flag changes
    val showLoadMore = remember(
        listState,
        shouldLoadMore,
        discoverDataSource.value?.size ?: 0,
        dataNoMore.value
    ) { mutableStateOf(shouldLoadMore && dataNoMore.value == false) }

    // The flag excludes dataNoMore when it is built, so with 3 items and no more data the rows are
    // items 0 to 2, then DataNoMoreItem.
    discoverDataSource.value?.let { discoverBlinks ->
        if (discoverBlinks?.isNotEmpty() == true) {
            LazyColumn(
                state = listState
            ) {
                // Rows are keyed by blinkId so they keep their identity when pages are appended,
                // and LazyColumn requires these keys to be unique; the last row gets 4dp of bottom
                // padding.
                itemsIndexed(items = discoverBlinks, key = { _, blink -> blink.id }) { index, blink ->
                    DiscoverItem(
                        modifier = if (index == discoverBlinks.lastIndex) Modifier.padding(bottom = 4.dp) else Modifier,
                        index = index,
                        item = blink,
                        model = discoverViewModel
                    )
                }
                // The page request is made while the list content is built, each time the footer
                // flag is true.
                if (showLoadMore.value) {
                    item { LoadMoreSkeletonItem() }
                    discoverViewModel.requestDiscoverBlink()
                }
                if (dataNoMore.value == true) {
                    item { DataNoMoreItem() }
                }
            }

            // Null values from ItemScan's callback are dropped before eventToScanBlink is called.
            ItemScan(listState, discoverBlinks) { if (it != null) discoverViewModel.eventToScanBlink(it) }
        }
    }

    // Covers the null and empty cases that the branch above skips, so only one of the two lists
    // appears.
    if (discoverDataSource.value.isNullOrEmpty()) {
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            item {
                Column {
                    SkeletonItem()
                    SkeletonItem()
                    SkeletonItem()
                    SkeletonItem()
                    SkeletonItem()
                }
            }
        }
    }
}
