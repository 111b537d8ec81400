/*
 * Shows a looping Lottie load-more animation while show is true, and emits nothing when it is
 * false. The remembered state lives inside the if block, so it is discarded when show turns false
 * and created again when it turns true.
 */
package com.fenberen.smart.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenberen.smart.R

@Composable
fun LottieLoadMore(show: Boolean) {
    // When show is false, no layout node is emitted, so the footer takes zero height.
    if (show) {
        // This starts from show, which is always true inside this branch, and nothing writes it
        // later. The animation therefore plays for as long as it is visible.
        val isPlaying = remember {
            mutableStateOf(show)
        }
        val speed = remember {
            mutableStateOf(1f)
        }
        val p = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.load_more))
        val progress =
            animateLottieCompositionAsState(
                p.value,
                isPlaying = isPlaying.value,
                restartOnPlay = false,
                iterations = LottieConstants.IterateForever,
                speed = speed.value
            )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The size is 84dp in total (24 + 36 + 24), the same as the refresh header.
            LottieAnimation(
                p.value,
                progress.value,
                Modifier
                    .padding(0.dp, 24.dp, 0.dp, 24.dp)
                    .size(36.dp)
            )
        }
    }
}

/**
 * Renders the visible state in the IDE preview.
 */
@Preview
@Composable
fun LottieLoadViewPreView() {
    LottieLoadMore(true)
}
