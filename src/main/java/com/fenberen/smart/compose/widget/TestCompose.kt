/*
 * A shared button content slot that fills a RowScope with the text Button.
 */
package com.fenberen.smart.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val buttonContent: @Composable (RowScope.() -> Unit) = {
    Text("Button")
}

class TestCompose {
}
