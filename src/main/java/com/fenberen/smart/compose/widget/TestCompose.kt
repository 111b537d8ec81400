/*
 * A shared button content slot that fills a RowScope with the text Button.
 */
package com.fenberen.smart.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

val buttonContent: @Composable (RowScope.() -> Unit) = {
    Text("Button")
}

class TestCompose {
}

/*
 * Lays out a full-screen cyan ConstraintLayout with a Button above a Text, the two joined in a
 * packed vertical chain so they sit together as one group.
 */
@Composable
fun constrainLayoutChain() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.Cyan)
    ) {

        // Creates the two references that the chain and each child's constrainAs block share.
        val (btn, textCompose) = createRefs()

        // Packed keeps the chained items adjacent instead of spreading them across the height.
        createVerticalChain(
            btn,
            textCompose,
            chainStyle = ChainStyle.Packed
        )

        // With the onClick lambda empty, tapping the button does nothing.
        Button(
            onClick = { },
            modifier = Modifier.constrainAs(btn) {

                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)

            },
        ) {
            Text(text = "Button")
        }

        Text(
            text = "Text",
            modifier = Modifier.constrainAs(textCompose) {
                top.linkTo(btn.bottom,30.dp)
            }
        )
    }

}
