/*
 * Shows a full-width dialog that lists limited-time discount offers under a live countdown, all
 * driven by an optional LimitedTimeOfferViewModel. LimitedTimeOfferDialog watches the model's show
 * flag and, while it is true, hosts LimitedTimeOfferDialogView. That view reads hours, minutes,
 * seconds and the offer list from the model's LiveData, hands the list to offerItems, and falls
 * back to EmptyView when the list is empty. DiscountItem draws one coupon card, choosing between a
 * product-image layout and a discount-number layout by the offer type. With a null model, every
 * value falls back to a default and the dialog stays hidden.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberImagePainter
import com.fenberen.smart.R
import com.fenberen.smart.compose.theme.ApplicationTheme
import com.fenberen.smart.compose.theme.Color07C160
import com.fenberen.smart.compose.theme.Color2C302E
import com.fenberen.smart.compose.theme.Color989D9B
import com.fenberen.smart.compose.theme.ColorDBDDDC
import com.fenberen.smart.compose.theme.ColorF4992D
import com.fenberen.smart.compose.theme.ColorFF9517
import com.fenberen.smart.compose.theme.ColorWhite
import com.fenberen.smart.compose.widget.TimerText
import com.fenberen.smart.repository.model.LimitedTimeOfferModel
import com.fenberen.smart.repository.model.ModelConvert

@Composable
fun LimitedTimeOfferDialog(model: LimitedTimeOfferViewModel? = null) {
    ApplicationTheme {
        // With a null model, the flag is a remembered local state that starts false and is never
        // changed here, so the dialog never opens without a model.
        val show = model?.showDialogOb?.observeAsState(false) ?: remember { mutableStateOf(false) }
        if (show.value) {
            // The key never changes, so the block from showDialogEffect runs once each time this
            // branch enters composition. It runs again only after the flag has gone false and then
            // true again.
            LaunchedEffect(key1 = true) { launchLimitedDataRequest(model) }
            // Turning off the platform default width lets the card's own horizontal padding and
            // fillMaxWidth set the dialog width.
            Dialog(
                properties = DialogProperties(usePlatformDefaultWidth = false),
                onDismissRequest = CloseDialogAction(model),
                content = { LimitedTimeOfferDialogView(model) }
            )
        }
    }
}

@Composable
fun LimitedTimeOfferDialogView(model: LimitedTimeOfferViewModel? = null) {
    // The card height is fixed, so the offer list below gets whatever space is left after the
    // header, timer and tip, through its weight(1f).
    Card(
        modifier = Modifier
            .height(424.dp)
            .padding(horizontal = 22.dp, vertical = 0.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = Color(0xFFFFECD6)
    ) {
        Column(modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                    text = stringResource(id = R.string.limited_timer_offer_module_title),
                    color = Color(0xFF2C302E),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_common_dialog_close),
                    contentDescription = "closeDialog",
                    modifier = Modifier.clickable(onClick = CloseDialogViewAction(model))
                )

            }
            // Each part of the countdown falls back to "00" when there is no model, so TimerText
            // always receives two-digit strings.
            val hours by model?.hoursOb?.observeAsState("00") ?: mutableStateOf("00")
            val minute by model?.minuteOb?.observeAsState("00") ?: mutableStateOf("00")
            val second by model?.secondOb?.observeAsState("00") ?: mutableStateOf("00")
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
            TimerText(
                modifier = Modifier.padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                fontSize = 15.sp,
                hoursText = hours,
                minuteText = minute,
                secondText = second
            )
            Text(
                modifier = Modifier
                    .padding(start = 4.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = stringResource(id = R.string.limited_timer_offer_module_tip),
                color = Color(0xFF2C302E),
                fontSize = 11.sp,
                textAlign = TextAlign.Start
            )

            // This is null only when the model is null. That is why the later model!! cannot fail
            // once this state holds a list.
            val discountListState = model?.limitedTimeOfferDataSource?.observeAsState()

            // This reads the LiveData's current value directly instead of the observed state. An
            // empty list gives -1 (Kotlin lastIndex) and a null list gives 0; for example, three
            // offers give 2, and the result is passed to offerItems.
            val lastIndex = kotlin.run {
                val list = model?.limitedTimeOfferDataSource?.value
                list?.let {
                    list.lastIndex
                }?: 0
            }
            // Inside apply, this@apply is the list itself. The LazyColumn is emitted even for an
            // empty list, alongside EmptyView.
            discountListState?.value?.apply {
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    LimitedTimeOfferListContent(this@apply, lastIndex, model)(this)
                }
            }
            // showEndView is called from composition, so it runs on every recomposition while the
            // list stays empty, not just once.
            if (discountListState?.value?.isEmpty() == true) {
                model!!.showEndView()
                EmptyView()
            }
        }
    }
}

@Composable
fun DiscountItem(
    isLastItem: Boolean = false,
    model: LimitedTimeOfferViewModel?,
    limitedTimeOfferModel: LimitedTimeOfferModel
) {
    // The last card gets 16dp of bottom spacing and every other card gets 8dp, which leaves a
    // larger gap at the end of the list.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = if (isLastItem) 16.dp else 8.dp)
            .wrapContentHeight()
    ) {
        val (
            volumeBg,
            productImage,
            discountNum,
            discountContent,
            discountGroupSwipe,
            timeContent,
            copyWriteContent,
            tagContent,
            volumeBox,
            receive,
        ) = createRefs() //创建约束布局的引用，近似于给控件分配id
        // Type 3 swaps the large discount number for a 52dp remote image and also changes the
        // accent colours and the background artwork below.
        val isProduct = limitedTimeOfferModel.type == 3
        // Only one of productImage and discountNum is ever composed, so the packed chain always
        // joins the visible top element with discountContent. It centres the pair as a group
        // inside the background image.
        if (limitedTimeOfferModel.type == 3) {
            createVerticalChain(
                productImage,
                discountContent,
                chainStyle = ChainStyle.Packed
            )
        } else {
            createVerticalChain(discountNum, discountContent, chainStyle = ChainStyle.Packed)
        }
        // This empty Text acts only as the white rounded card. It stretches across the parent and
        // down to the bottom of the scope chip, so the card grows with the right-hand text column.
        Text(
            text = "", modifier = Modifier
                .constrainAs(volumeBox) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(copyWriteContent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(
                    color = ColorWhite,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        // The height is filled to the card, and the width then follows from the aspect ratio, so
        // the artwork scales with the card's height.
        Image(
            painter = painterResource(id = if (limitedTimeOfferModel.type == 3) R.mipmap.ic_icon_limited_timer_offer_bg_product else R.mipmap.ic_icon_limited_timer_offer_bg_normal),
            contentDescription = "volumeBgId",
            modifier = Modifier
                .constrainAs(volumeBg) {
                    start.linkTo(volumeBox.start)
                    top.linkTo(volumeBox.top)
                    bottom.linkTo(volumeBox.bottom)
                    height = Dimension.fillToConstraints
                }
                .aspectRatio(1.1058824f, true),
        )
        if (limitedTimeOfferModel.type == 3) {
            // Coil loads img asynchronously and shows the placeholder until the image arrives.
            Image(
                painter = rememberImagePainter(
                    data = limitedTimeOfferModel.img,
                    builder = {
                        placeholder(R.mipmap.icon_grey_fenberen)
                    }
                ),
                contentDescription = "productImage",
                modifier = Modifier
                    .constrainAs(productImage) {
                        start.linkTo(volumeBg.start)
                        end.linkTo(volumeBg.end)
                        top.linkTo(volumeBg.top)
                        bottom.linkTo(discountContent.top)
                    }
                    .size(52.dp),
            )
        } else {
            Text(
                text = limitedTimeOfferModel.discountNum,
                color = ColorWhite,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(discountNum) {
                    start.linkTo(volumeBg.start)
                    end.linkTo(volumeBg.end)
                    top.linkTo(volumeBg.top)
                    bottom.linkTo(discountContent.top)
                },
            )
        }
        // The width is filled between the artwork's edges, so the text wraps inside the artwork
        // and is cut off at two lines.
        Text(
            text = limitedTimeOfferModel.discountContent,
            color = ColorWhite,
            fontSize = if (limitedTimeOfferModel.type == 3) 15.sp else 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 2,
            modifier = Modifier.constrainAs(discountContent) {
                start.linkTo(volumeBg.start)
                end.linkTo(volumeBg.end)
                // the product image or the discount number sits above this text
                top.linkTo(if (isProduct) productImage.bottom else discountNum.bottom)
                bottom.linkTo(volumeBg.bottom)
                width = Dimension.fillToConstraints
            },
        )
        // This column and the three rows under it are squeezed between the artwork and the button,
        // and each ellipsizes on one line when it is too long.
        Text(
            text = limitedTimeOfferModel.code, color = Color2C302E, fontSize = 13.sp,
            fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(discountGroupSwipe) {
                start.linkTo(volumeBg.end)
                end.linkTo(receive.start)
                top.linkTo(volumeBg.top)
                width = Dimension.fillToConstraints
            },
        )
        // ModelConvert.timeRegion2 builds the line from the offer and also receives the localized
        // "unlimited" string as an argument.
        val timerText = ModelConvert.timeRegion2(
            limitedTimeOfferModel,
            stringResource(R.string.common_unlimited)
        )
        Text(
            text = timerText, color = if (limitedTimeOfferModel.type == 3) Color07C160 else ColorF4992D,
            fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(timeContent) {
                start.linkTo(discountGroupSwipe.start)
                end.linkTo(receive.start)
                top.linkTo(discountGroupSwipe.bottom)
                width = Dimension.fillToConstraints
            },
        )

        Text(
            text = limitedTimeOfferModel.name,
            fontSize = 12.sp,
            color = Color989D9B,
            modifier = Modifier.constrainAs(tagContent) {
                start.linkTo(discountGroupSwipe.start)
                end.linkTo(receive.start)
                top.linkTo(timeContent.bottom)
                width = Dimension.fillToConstraints
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // preferredWrapContent lets the chip shrink to its text but never grow past the receive
        // button, so long scope text is ellipsized inside it.
        Box(
            modifier = Modifier.constrainAs(copyWriteContent) {
                start.linkTo(discountGroupSwipe.start)
                end.linkTo(receive.start)
                top.linkTo(tagContent.bottom)
                width = Dimension.preferredWrapContent
            }
        ) {
            Text(
                text = limitedTimeOfferModel.scope,
                fontSize = 11.sp,
                color = if (limitedTimeOfferModel.type == 3) Color07C160 else Color(0xFFF4992D),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(
                        color = Color(if (limitedTimeOfferModel.type == 3) 0x1A07C160 else 0x1AF4992D),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 4.dp,top = 2.dp,end = 4.dp, bottom = 2.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Elvis binds tighter than >, so a null model counts as 0 time left. For example, states
        // 0, timeLeft 120 and type 1 give ColorFF9517, while states 1 gives grey whatever the time
        // left.
        val btBg = when {
            limitedTimeOfferModel.states == 1 -> ColorDBDDDC
            model?.timeLeft ?: 0 > 0 -> {
                if (limitedTimeOfferModel.type == 3) {
                    Color07C160
                } else {
                    ColorFF9517
                }
            }
            else -> ColorDBDDDC
        }
        // The button is centred vertically on the artwork and pinned to the right edge.
        // RoundedCornerShape(50) means 50 percent corners, which makes it a pill.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .constrainAs(receive) {
                    end.linkTo(parent.end)
                    top.linkTo(volumeBg.top)
                    bottom.linkTo(volumeBg.bottom)
                }
                .size(width = 60.dp, height = 30.dp)
                .background(btBg, RoundedCornerShape(50))
                .clickable(onClick = DiscountItemReceiveClick(limitedTimeOfferModel to model))

        ) {
            Text(
                text = stringResource(id = R.string.common_receive),
                color = ColorWhite,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * This preview has a null model and states 1, so it shows the product layout with a grey button.
 */
@Preview(showBackground = true)
@Composable
fun DiscountItemPreview() {
    val limitedTimeOfferModel = LimitedTimeOfferModel(
        name = "11222L",
        id = "232323fff",
        discountContent = "劵内容",
        discountNum = "50%",
        startTime = 1665539872000L,
        endTime = 1665529072000,
        img = "https://images.example/sample.jpg",
        jumpUrl = "https://shop.example/",
        code = "优惠券",
        scope = "适用范围",
        states = 1,
        type = 3
    )
    // The first argument is false, so this card gets the 8dp spacing used for cards that are not
    // last.
    DiscountItem(false, null, limitedTimeOfferModel)
}

@Preview(showBackground = true)
@Composable
fun DiscountItemPreview2() {
    // The name, code and scope are repeated to check ellipsis in the text column and chip, and
    // type 1 shows the discount-number layout.
    val limitedTimeOfferModel = LimitedTimeOfferModel(
        name = "11222L".repeat(10),
        id = "232323fff",
        discountContent = "劵内容",
        discountNum = "50%",
        startTime = 1665539872000L,
        endTime = 1665529072000,
        img = "https://images.example/sample.jpg",
        jumpUrl = "https://shop.example/",
        code = "优惠券".repeat(10),
        scope = "适用范围".repeat(10),
        states = 0,
        type = 1
    )
    // This card is marked as last, so it previews the 16dp bottom spacing.
    DiscountItem(true, null, limitedTimeOfferModel)
}

@Preview(showBackground = true)
@Composable
fun EmptyView() {
    // This view fills the space left in the dialog column, and its contents are anchored to the
    // top instead of being centred vertically.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (image, text) = createRefs() //创建约束布局的引用，近似于给控件分配id
        // The 200dp image sits at the top, centred horizontally.
        Image(
            painter = painterResource(id = R.mipmap.icon_limited_timer_offer_del),
            contentDescription = "空视图",
            modifier = Modifier
                .size(200.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
        )
        // The tip text hangs directly under the image, so the two stay together whatever the text
        // length.
        Text(
            stringResource(id = R.string.empty_tips), fontSize = 14.sp,
            color = Color(0xFF2C302E), modifier = Modifier.constrainAs(text) {
                top.linkTo(image.bottom)
                centerHorizontallyTo(parent)
            }
        )
    }
}
