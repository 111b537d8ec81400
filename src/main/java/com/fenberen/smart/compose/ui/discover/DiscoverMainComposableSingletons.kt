/*
 * Keeps composable slot lambdas for the discover screen as single shared instances: a refresh
 * header driven by SwipeRefreshState, footers for loading and for the end of data, an empty-state
 * item and a short text label for a row.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenberen.smart.R
import com.fenberen.smart.compose.widget.EmptyView
import com.fenberen.smart.compose.widget.LottieHeader
import com.fenberen.smart.compose.widget.LottieLoadMore
import com.zj.refreshlayout.SwipeRefreshState

/**
 * Each val is built once, when the object is first touched, and then reused. The receiver types
 * limit where each can run: the footers and the empty item only inside a lazy list item, the
 * view label only inside a Row.
 */
internal object DiscoverMainComposableSingletons {
    //region header
    val refreshHeader: @Composable (SwipeRefreshState) -> Unit = {
        LottieHeader(it)
    }

    //endregion

    //region footer
    val loadMoreFooter: @Composable LazyItemScope.() -> Unit = {
        LottieLoadMore(true)
    }
    /**
     * The end-of-data footer fills the width and centers its text between 20dp of top and bottom
     * padding, using a fixed grey instead of a theme color.
     */
    val noMoreFooter: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.no_more),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp),
            color = Color(0xff6A6C6B),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
    //endregion

    //region empty
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        EmptyView()
    }
    //endregion

    val viewLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.common_view),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 12.sp
        )
    }
}
