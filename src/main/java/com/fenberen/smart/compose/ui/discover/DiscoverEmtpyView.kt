package com.fenberen.smart.compose.ui.discover

import androidx.compose.runtime.Composable
import com.fenberen.smart.compose.widget.EmptyView

/** What the discover tab shows when the feed has no posts: the app's empty-state picture. */
@Composable
fun DiscoverEmtpyView() {
    EmptyView()
}
