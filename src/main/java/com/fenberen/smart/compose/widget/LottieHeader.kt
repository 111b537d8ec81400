/*
 * Shows a looping Lottie animation as a pull-to-refresh header, centred in a full-width box. The
 * SwipeRefreshState's isRefreshing flag drives whether it plays. Because restartOnPlay is false, a
 * new refresh resumes the animation where it last paused instead of jumping back to frame zero.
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
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenberen.smart.R
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun LottieHeader(state: SwipeRefreshState) {
    val isPlaying = remember {
        mutableStateOf(false)
    }
    val speed = remember {
        mutableStateOf(1f)
    }
    // This runs on every recomposition, so a change in isRefreshing flips play and pause on the
    // next frame. The remembered holder keeps the same identity across recompositions.
    isPlaying.value = state.isRefreshing
    // The value is null until the raw resource finishes loading.
    val p = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.refreshing))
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
        // The 24dp top and bottom padding around a 36dp animation give the header a fixed height
        // of 84dp.
        LottieAnimation(
            p.value,
            progress.value,
            Modifier
                .padding(0.dp, 24.dp, 0.dp, 24.dp)
                .size(36.dp)
        )
    }
}
