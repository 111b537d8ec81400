/*
 * Draws a time readout as one horizontal row: three bold white text chips on orange rounded
 * backgrounds for hours, minutes and seconds, with a separator image between each pair. The caller
 * passes already-formatted strings and one font size shared by all chips. Nothing here counts or
 * formats time, so the display changes only when the caller recomposes with new strings.
 */
package com.fenberen.smart.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenberen.smart.R
import com.fenberen.smart.compose.theme.ColorWhite

/**
 * The modifier goes only to the Row. Each chip builds its own modifier from scratch, so a caller's
 * modifier never reaches the individual chips.
 */
@Composable
fun TimerText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    hoursText: String,
    minuteText: String,
    secondText: String
) {
    // wrapContentWidth sizes the row to its content, so the chips stay packed at the start instead
    // of spreading across a wider parent.
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is applied before the padding, so the orange shape also covers the 7dp by
        // 5dp padding around the text. Reversing the order would shrink the colour to the bare
        // text bounds.
        Text(
            text = hoursText,
            modifier = Modifier
                .background(Color(0xFFFF9517), RoundedCornerShape(5.dp))
                .padding(horizontal = 7.dp, vertical = 5.dp)
                .wrapContentWidth(),
            color = ColorWhite,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
        // The explicit start and end padding of 4dp matches the horizontal 4dp on the second
        // separator, so both gaps are equal.
        Image(
            painter = painterResource(id = R.drawable.icon_time_slip),
            contentDescription = "timeDH",
            modifier = Modifier.padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)

        )
        Text(
            text = minuteText,
            modifier = Modifier
                .background(Color(0xFFFF9517), RoundedCornerShape(5.dp))
                .padding(horizontal = 7.dp, vertical = 5.dp)
                .wrapContentWidth(),
            color = ColorWhite,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(id = R.drawable.icon_time_slip),
            contentDescription = "timeMS",
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)

        )
        Text(
            text = secondText,
            modifier = Modifier
                .background(Color(0xFFFF9517), RoundedCornerShape(5.dp))
                .padding(horizontal = 7.dp, vertical = 5.dp)
                .wrapContentWidth(),
            color = ColorWhite,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
    }

}

@Preview("TimerText", "Preview", widthDp = 250, showBackground = true)
@Composable
fun TimerTextPreview() {
    // Sample values 12, 33 and 01 at 14sp show the chip sizing within the 250dp preview width.
    TimerText(hoursText = "12", minuteText = "33", secondText = "01", fontSize = 14.sp)
}
