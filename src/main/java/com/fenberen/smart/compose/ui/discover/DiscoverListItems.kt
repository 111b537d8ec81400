/*
 * The list items DiscoverMainContent shows besides the posts: a grey skeleton of one post while
 * the feed is loading, the loading footer while the next page is asked for, and the end-of-data
 * footer.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val SkeletonGrey = Color(0xFFE6E8E7)

/** One post's outline in grey: avatar, name and time, two text lines and a picture. */
@Composable
internal fun SkeletonItem() {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row {
            Spacer(Modifier.size(40.dp).background(SkeletonGrey, CircleShape))
            Column(Modifier.padding(start = 12.dp)) {
                Spacer(Modifier.width(120.dp).height(14.dp).background(SkeletonGrey, RoundedCornerShape(4.dp)))
                Spacer(Modifier.padding(top = 8.dp).width(80.dp).height(10.dp).background(SkeletonGrey, RoundedCornerShape(4.dp)))
            }
        }
        Spacer(Modifier.padding(top = 12.dp).fillMaxWidth().height(12.dp).background(SkeletonGrey, RoundedCornerShape(4.dp)))
        Spacer(Modifier.padding(top = 8.dp).fillMaxWidth().height(12.dp).background(SkeletonGrey, RoundedCornerShape(4.dp)))
        Spacer(Modifier.padding(top = 12.dp).fillMaxWidth().height(160.dp).background(SkeletonGrey, RoundedCornerShape(8.dp)))
    }
}

/** The footer while the next page loads: the feed's own loading footer. */
@Composable
internal fun LazyItemScope.LoadMoreSkeletonItem() {
    DiscoverMainComposableSingletons.loadMoreFooter(this)
}

/** The footer once the feed has no more posts: the feed's own end-of-data footer. */
@Composable
internal fun LazyItemScope.DataNoMoreItem() {
    DiscoverMainComposableSingletons.noMoreFooter(this)
}
