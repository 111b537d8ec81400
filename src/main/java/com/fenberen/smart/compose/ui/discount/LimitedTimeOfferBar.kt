/*
 * Shows a countdown bar for a limited-time offer, driven entirely by a LimitedTimeOfferViewModel.
 * LimitedTimeOfferBar first starts the model's live-data observation. Once showLimitedStatus is
 * true, it collects hour, minute and second strings and starts the countdown.
 * LimitedTimerOfferToolWidget draws the bar and passes taps back to the model, which opens the
 * dialog, requests data or closes the bar.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenberen.smart.R
import com.fenberen.smart.compose.theme.ApplicationTheme
import com.fenberen.smart.compose.widget.TimerText

@Composable
fun LimitedTimeOfferBar(model: LimitedTimeOfferViewModel? = null) {
    ApplicationTheme {
        // The owner is read here because the LaunchedEffect block is not composable and cannot
        // read LocalLifecycleOwner itself.
        val owner = LocalLifecycleOwner.current
        // The constant key runs this once when the bar enters composition, not on every
        // recomposition; with a null model it does nothing.
        LaunchedEffect(true) {
            model?.observeLiveData(owner)
        }
        // With no model, status is null and the bar branch is skipped; the initial false keeps the
        // bar hidden until the live data emits.
        val status = model?.showLimitedStatus?.observeAsState(false)
        if (status?.value == true) {
            // Reaching this line needs status.value true, which can only happen when model is
            // non-null.
            val hours = model!!.hoursOb.observeAsState(initial = "00") ?: mutableStateOf("00")
            val minutes = model.minuteOb.observeAsState(initial = "00") ?: mutableStateOf("00")
            val seconds = model.secondOb.observeAsState(initial = "00") ?: mutableStateOf("00")
            // Runs once each time this branch enters composition, so if the status goes false and
            // then true again, startCount is called again.
            LaunchedEffect(true) {
                model.startCount()
            }
            // Hide the bar once the countdown has reached zero
            if (hours.value != "00" || minutes.value != "00" || seconds.value != "00")
                // With "00", "00", "01" the bar still shows; when seconds becomes "00" it
                // disappears, and it is also hidden before the first emission because all three
                // start at "00".
                LimitedTimerOfferToolWidget(hours, minutes, seconds, model)
        }
        // The dialog is composed whatever the status, with the possibly null model.
        LimitedTimeOfferDialog(model)
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LimitedTimerOfferToolWidget(
    hoursValue: State<String>,
    minuteValue: State<String>,
    secondValue: State<String>,
    model: LimitedTimeOfferViewModel? = null
) {
    // The click handler sits before the padding, so taps on the padded area also open the offer
    // dialog.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFFFECD6),
                RoundedCornerShape(
                    topStart = 8.dp, topEnd = 8.dp,
                    bottomEnd = 0.dp, bottomStart = 0.dp
                )
            )
            .clickable {
                model?.showLimitedTimeOfferDialog()
            }
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives this row all remaining width, pushing the close surface to the far
        // end.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TimerText(
                fontSize = 13.sp, hoursText = hoursValue.value,
                minuteText = minuteValue.value, secondText = secondValue.value
            )
            Text(
                text = stringResource(id = R.string.limited_timer_offer_module_title),
                modifier = Modifier
                    .padding(start = 12.dp),
                fontSize = 14.sp,
                color = Color(0xFFFF9517),
                fontWeight = FontWeight.Bold
            )
            // The icon's own clickable handles taps on it, so touching the arrow requests data
            // instead of opening the dialog.
            Image(
                painter = painterResource(id = R.drawable.icon_right_pass),
                contentDescription = "rightPass",
                modifier = Modifier
                    .clickable {
                        model?.requestLimitedData()
                    }
            )
        }
        Surface(
            onClick = {
                model?.closeLimitedBar()
            },
            shape = CircleShape,
            color = Color.Transparent,
            content = closeIcon
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LimitedTimerOfferToolWidgetPreview() {
    // The preview passes fixed values and no model, so every tap does nothing.
    LimitedTimerOfferToolWidget(
        mutableStateOf("11"),
        mutableStateOf("59"),
        mutableStateOf("01")
    )
}

/**
 * Draws a 24dp close icon aligned to the end of its bounds.
 * As a top-level value, this one lambda instance is shared by every caller. The "close"
 * description is what accessibility services announce.
 */
internal val closeIcon: @Composable () -> Unit = {
  Image(painter = painterResource(id = R.drawable.icon_common_close), contentDescription = "close", modifier = Modifier.size(24.dp), alignment = Alignment.CenterEnd)
}
