/*
 * Shows an empty-state picture for screens with no content. A Box fills all available space and
 * centres the icon, and top padding then pushes the icon 126 dp below centre.
 */
package com.fenberen.smart.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenberen.smart.R

@Composable
fun EmptyView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The content description gives accessibility services a label for the picture.
        Image(
            painter = painterResource(id = R.mipmap.icon_empty_box),
            contentDescription = "empty_view",
            modifier = Modifier.padding(top = 126.dp)
        )
    }
}
