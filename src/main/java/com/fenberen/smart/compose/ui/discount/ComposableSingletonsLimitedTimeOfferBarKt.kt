/*
 * Holds a reusable composable lambda that draws a 24dp close icon aligned to the end of its
 * bounds.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenberen.smart.R

/**
 * As a top-level value, this one lambda instance is shared by every caller. The "close"
 * description is what accessibility services announce.
 */
internal val closeIcon: @Composable () -> Unit = {
  Image(painter = painterResource(id = R.drawable.icon_common_close), contentDescription = "close", modifier = Modifier.size(24.dp), alignment = Alignment.CenterEnd)
}
