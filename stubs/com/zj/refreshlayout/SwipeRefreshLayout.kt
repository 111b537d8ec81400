// Stand-in for compose-refreshlayout (com.zj.refreshlayout): a pull-to-refresh container for Compose. Pulling the
// content down past its top moves it down with a resistance; letting go beyond the threshold calls onRefresh. The
// indicator composable is drawn above the content as it is pulled out, and the overlay shows while refreshing.
package com.zj.refreshlayout

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** What a refresh indicator reads: whether a refresh runs, and how far (px) the content is pulled down. */
class SwipeRefreshState(isRefreshing: Boolean) {
    var isRefreshing by mutableStateOf(isRefreshing)
    var indicatorOffset by mutableFloatStateOf(0f)
        internal set
}

@Composable
fun SwipeRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    indicator: @Composable (SwipeRefreshState) -> Unit = {},
    overlay: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val state = remember { SwipeRefreshState(isRefreshing) }
    state.isRefreshing = isRefreshing
    val threshold = with(LocalDensity.current) { 80.dp.toPx() }
    val refresh by rememberUpdatedState(onRefresh)
    var indicatorHeight by remember { mutableFloatStateOf(0f) }

    val connection = remember(state, threshold) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling back up first takes the pulled-out distance away.
                if (source == NestedScrollSource.UserInput && available.y < 0 && state.indicatorOffset > 0) {
                    val used = maxOf(available.y, -state.indicatorOffset)
                    state.indicatorOffset += used
                    return Offset(0f, used)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Whatever the content could not scroll at its top pulls it down, at half speed.
                if (source == NestedScrollSource.UserInput && available.y > 0 && !state.isRefreshing) {
                    state.indicatorOffset = (state.indicatorOffset + available.y / 2).coerceAtMost(threshold * 2)
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                val pulled = state.indicatorOffset
                if (pulled <= 0f) return Velocity.Zero
                if (pulled >= threshold && !state.isRefreshing) refresh()
                animate(pulled, 0f) { value, _ -> state.indicatorOffset = value }
                return available
            }
        }
    }

    Box(modifier.nestedScroll(connection).clipToBounds()) {
        Box(Modifier.offset { IntOffset(0, state.indicatorOffset.roundToInt()) }) {
            content()
        }
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .onSizeChanged { indicatorHeight = it.height.toFloat() }
                .offset { IntOffset(0, (state.indicatorOffset - indicatorHeight).roundToInt()) }
        ) {
            indicator(state)
        }
        if (state.isRefreshing) {
            Box(Modifier.align(Alignment.TopCenter).padding(top = 16.dp)) {
                overlay()
            }
        }
    }
}
