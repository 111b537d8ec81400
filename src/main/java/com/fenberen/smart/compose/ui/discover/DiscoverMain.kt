/*
 * Builds the Discover screen: a titled, pull-to-refresh list of DiscoverBlink entries taken from
 * DiscoverViewModel, with the pieces each entry uses (an image grid of up to nine pictures, a
 * video thumbnail and a product card). DiscoverMain requests the first page on entry, observes the
 * model's list and end-of-data flag, and asks for more when the last entry is composed and still
 * visible. After each composition of the list, ItemScan works out which entries are fully on
 * screen and reports their ids back to the model through scanBlinkItem. shouldLoadMore is the
 * paging test shared by that flow.
 */
package com.fenberen.smart.compose.ui.discover

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberImagePainter
import com.fenberen.smart.R
import com.fenberen.smart.compose.theme.ApplicationTheme
import com.fenberen.smart.repository.model.DiscoverBlink
import com.fenberen.smart.repository.model.DiscoverProduct
import com.fenberen.smart.repository.model.DiscoverResource
import com.fenberen.smart.repository.model.ModelConvert
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * 发现
 */
@Composable
fun DiscoverMain(
    model: DiscoverViewModel = viewModel(),
) {
    val owner = LocalLifecycleOwner.current
    // Runs on every recomposition of DiscoverMain with the current lifecycle owner, so the model
    // is handed the owner again each time the screen redraws.
    model.observeLiveData(owner)
    // Keyed on Unit, so the first page is requested once when this composable enters the
    // composition, not on later recompositions.
    LaunchedEffect(Unit) {
        model.requestDiscoverBlink()
    }
    ApplicationTheme {
        Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
            Text(
                text = stringResource(id = R.string.common_discovery),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.onBackground)
                    .padding(16.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFDCDFDE),
                thickness = 0.5.dp,
            )
            // Local flag that drives the refresh indicator; the model's request state is not tied
            // to it.
            val refresh = remember {
                mutableStateOf(false)
            }
            // Hides the refresh indicator again once a refresh has started
            LaunchedEffect(refresh.value) {
                // Only the false-to-true change does anything: after 200 ms the flag drops back,
                // so the spinner hides on a timer whether or not the request has finished.
                if (refresh.value) {
                    delay(200)
                    refresh.value = false
                }
            }
            // Both values are null until the LiveData first emits; a null noMoreData counts as
            // "not false" below and blocks paging.
            val noMoreData = model.noMoreData.observeAsState()
            val dataSource = model.dataSourceLiveData.observeAsState()
            SwipeRefreshLayout(
                isRefreshing = refresh.value,
                onRefresh = {
                    if (refresh.value.not()) {
                        refresh.value = true
                        model.requestDiscoverBlink()
                    }
                },
                overlay = {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colors.primary,
                        strokeWidth = 2.dp,
                    )
                },
                content = {
                    val data = dataSource.value
                    if (data?.isNullOrEmpty() == false) {
                        val listState = rememberLazyListState()
                        LazyColumn(
                            modifier = Modifier,
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            content = {
                                itemsIndexed(data, key = { _, item -> item.id }) { index, item ->
                                    DiscoverItem(
                                        index = index,
                                        item = item,
                                        model = model,
                                    )
                                    // Only the last entry's slot composes the effect, and only
                                    // while noMoreData is exactly false.
                                    if (index == data.lastIndex) {
                                        if (noMoreData.value == false) {
                                            // Keyed on listState, so it runs once each time the
                                            // last entry's slot enters composition; it waits
                                            // until the last entry is visible, then loads more
                                            // and passes that entry's id to the model.
                                            LaunchedEffect(listState) {
                                                snapshotFlow { listState.shouldLoadMore() }.first { it }
                                                model.requestDiscoverMore(item.id)
                                            }
                                        }
                                    }
                                }
                            },
                        )
                        // Called as part of this content's composition, so each recomposition
                        // re-reports the visible ids through scanBlinkItem.
                        ItemScan(listState = listState, data) {
                            model.scanBlinkItem(it)
                        }
                    } else {
                        // Fills the whole area even though it has no items; the empty view is
                        // drawn after it in the same content.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            content = {},
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        )
                        DiscoverEmtpyView()
                    }
                }
            )
        }
    }
}

/**
 * 发现内容 item
 */
@Composable
fun DiscoverItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    item: DiscoverBlink,
    model: DiscoverViewModel?,
) {
    // Taken here because discoverItemLayout needs a Context for the entry's content.
    val context = LocalContext.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 0.dp, top = if (index == 0) 0.dp else 4.dp, end = 0.dp, bottom = 4.dp)
            .then(modifier),
        shape = RectangleShape,
        color = MaterialTheme.colors.onBackground,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // Receives the entry, the nullable model and the context and places the entry's
            // content inside this ConstraintLayout.
            discoverItemLayout(item, model, context)
        }
    }
}

/**
 * One entry inside DiscoverItem's ConstraintLayout: avatar, name and time, then the text, the
 * pictures or the video, and the first product. Each click is counted and then opens its viewer.
 */
@Composable
fun ConstraintLayoutScope.discoverItemLayout(item: DiscoverBlink, model: DiscoverViewModel?, context: Context) {
    val (avatar, name, time, body) = createRefs()
    Image(
        painter = rememberImagePainter(item.userAvatar),
        contentDescription = "user_icon",
        modifier = Modifier
            .constrainAs(avatar) { start.linkTo(parent.start); top.linkTo(parent.top) }
            .size(40.dp)
            .clip(CircleShape),
        contentScale = ContentScale.FillBounds,
    )
    Text(
        text = item.userName,
        modifier = Modifier.constrainAs(name) { start.linkTo(avatar.end, 8.dp); top.linkTo(avatar.top) },
        maxLines = 1,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        color = Color(0xFF2C302E),
    )
    Text(
        text = ModelConvert.createTimeText(item.publishTime),
        modifier = Modifier.constrainAs(time) { start.linkTo(name.start); top.linkTo(name.bottom) },
        fontSize = 11.sp,
        color = Color(0xFF989D9B),
    )
    Column(
        modifier = Modifier.constrainAs(body) {
            start.linkTo(name.start); top.linkTo(avatar.bottom, 8.dp); end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item.content?.let {
            Text(
                text = it,
                modifier = Modifier.clickable { model?.eventToFullText(item.id) },
                color = Color(0xFF2C302E),
            )
        }
        if (item.type == DiscoverBlink.TYPE_IMAGE) {
            ImageGrid(list = item.fileList) {
                model?.eventToPic(item.id)
                model?.preViewImages(context, item.fileList.orEmpty(), it)
            }
        } else {
            item.fileList?.firstOrNull()?.let { video ->
                VideoView(discoverResource = video) {
                    model?.eventToVideo(item.id)
                    model?.preVideo(context, it)
                }
            }
        }
        item.productList?.firstOrNull()?.let { product ->
            ProductView(product = product) {
                model?.eventToGoods(item.id)
                model?.intentToShop(context, it)
            }
        }
    }
}

/**
 * 发现内容 item 预览
 */
@Preview(showBackground = true)
@Composable
fun DiscoverItemPreView(
    @PreviewParameter(DiscoverBlinkMock::class) item: DiscoverBlink,
) {
    ApplicationTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            DiscoverItemPreViewContent(item)()
        }
    }
}

/**
 * 3 栏图片
 */
@Composable
fun ImageGrid(
    modifier: Modifier = Modifier,
    list: List<DiscoverResource>?,
    itemClick: (Int) -> Unit,
) {
    // A null or empty list renders nothing at all.
    if ((list?.size ?: 0) > 0) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Splits the list into up to three rows of three; anything past the ninth element is
            // never shown. Example: 7 items give rows [0..2], [3..5], [6].
            val first = list?.take(3)
            if (first != null && first.isNotEmpty()) {
                ImageRow(list = first, imageClick = { index -> itemClick(index) })
            }
            val second = list?.drop(3)?.take(3)
            if (second != null && second.isNotEmpty()) {
                // The row reports a position within itself, so the row's start offset is added
                // back. Tapping the first picture of the second row calls itemClick(3).
                ImageRow(list = second, imageClick = { index -> itemClick(index + 3) })
            }
            val third = list?.drop(6)?.take(3)
            if (third != null && third.isNotEmpty()) {
                // Third row offset is 6; with 7 items its only cell reports itemClick(6).
                ImageRow(list = third, imageClick = { index -> itemClick(index + 6) })
            }
        }
    }
}

@Composable
fun ImageRow(
    modifier: Modifier = Modifier,
    list: List<DiscoverResource>?,
    imageClick: (index: Int) -> Unit,
) {
    // Every row always lays out three equal cells, so a short last row keeps the same picture size
    // as full rows.
    val size = list?.size ?: 0
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxWidth(),
    ) {
        repeat(3) { index ->
            val item = if (size > index && list != null) list[index] else null
            if (item != null) {
                // Loaded from item.url with a grey placeholder while loading or on failure.
                Image(
                    painter = rememberImagePainter(
                        data = item.url,
                        builder = {
                            placeholder(R.mipmap.icon_grey_fenberen)
                        },
                    ),
                    contentDescription = "icons_${item.id}",
                    modifier = Modifier
                        .weight(1f, true)
                        .aspectRatio(1f)
                        .padding(
                            start = if (index == 0) 0.dp else 5.dp,
                            top = 5.dp,
                            end = if (index == 2) 0.dp else 5.dp,
                            bottom = 5.dp,
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { imageClick(index) },
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Takes the same weight and square ratio as a picture, so one picture in a row
                // still occupies one third of the width.
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                        .weight(1f, true)
                        .aspectRatio(1f),
                )
            }
        }
    }
}

@Composable
fun VideoView(
    modifier: Modifier = Modifier,
    discoverResource: DiscoverResource,
    playVideo: (url: String) -> Unit,
) {
    // Stacks a 16:9 cropped thumbnail from discoverResource.icon with a 56 dp play icon centred
    // over it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = rememberImagePainter(
                data = discoverResource.icon,
                builder = {
                    placeholder(R.mipmap.icon_video_emtpy_view)
                },
            ),
            contentDescription = "video_preview",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9)
                .clip(RoundedCornerShape(12.dp))
                .clickable { playVideo(discoverResource.url) },
            contentScale = ContentScale.Crop,
        )
        Image(
            painter = painterResource(id = R.drawable.icon_video_play_shaw),
            contentDescription = "play_video",
            modifier = Modifier.size(56.dp),
        )
    }
}

@Composable
fun ProductView(
    modifier: Modifier = Modifier,
    product: DiscoverProduct,
    clickCallBack: (String) -> Unit,
) {
    // Card with a 0.5 dp rounded border; 12 dp inner padding sits inside the border because
    // padding follows border.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 0.5.dp,
                color = Color(0xFFDCDFDE),
                shape = RoundedCornerShape(24.dp),
            )
            .padding(12.dp),
    ) {
        val (
            productIcon,
            productName,
            productModel,
            actionButton,
        ) = createRefs()
        // Product image is pinned to the left edge and vertically centred, drawn at 36 dp.
        Image(
            painter = rememberImagePainter(
                data = product.image,
                builder = {
                    placeholder(R.mipmap.icon_grey_fenberen)
                },
            ),
            contentDescription = "product_icon",
            modifier = Modifier
                .constrainAs(productIcon) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .size(36.dp),
            contentScale = ContentScale.Crop,
        )
        // Name runs from the image's end to the button's start; fillToConstraints plus one line
        // and ellipsis keeps long names from overlapping the button.
        Text(
            text = product.name,
            modifier = Modifier.constrainAs(productName) {
                start.linkTo(productIcon.end)
                end.linkTo(actionButton.start)
                top.linkTo(productIcon.top)
                width = Dimension.fillToConstraints
            },
            color = Color(0xFF2C302E),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Model text sits under the name, shares its start and the same end bound, and is also cut
        // to one line.
        Text(
            text = product.model,
            modifier = Modifier.constrainAs(productModel) {
                start.linkTo(productName.start)
                end.linkTo(actionButton.start)
                top.linkTo(productName.bottom)
                width = Dimension.fillToConstraints
            },
            color = Color(0xFF2C302E),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Right-aligned and vertically centred; the click goes through productClickAction with the
        // callback and the product.
        Button(
            modifier = Modifier
                .constrainAs(actionButton) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .height(33.dp),
            shape = RoundedCornerShape(24.dp),
            elevation = null,
            onClick = ProductClick(clickCallBack, product),
            colors = ButtonDefaults.buttonColors(MaterialTheme.colors.primary),
            content = {
                Text(
                    text = stringResource(R.string.buy_now),
                    modifier = Modifier.padding(
                        start = 26.dp,
                        top = 0.dp,
                        end = 26.dp,
                        bottom = 0.dp,
                    ),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 12.sp,
                )
            }
        )
    }
}

@Composable
fun ItemScan(
    listState: LazyListState,
    dataSource: List<DiscoverBlink>,
    scanBlink: (id: ArrayList<Long>?) -> Unit,
) {
    // An empty data source reports null, not an empty id list.
    if (dataSource.isEmpty()) {
        scanBlink.invoke(null)
    } else {
        // Reads the lazy list's current layout, so the result reflects only items laid out on the
        // last pass.
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        if (visibleItems.isNotEmpty()) {
            val first = visibleItems.firstOrNull()
            val last = visibleItems.lastOrNull()

            // How far the last visible item's end passes the viewport end decides whether it
            // counts. Example: offset 200, size 300, viewport end 400 gives 100, which is
            // positive, so it is dropped.
            val lastOffset = (last?.offset ?: 0) + (last?.size ?: 0) - listState.layoutInfo.viewportEndOffset
            var firstIndex = first?.index ?: 0
            var lastIndex = last?.index ?: 0
            // Leave out the last item while it is only partly on screen
            lastIndex = lastIndex - (if (lastOffset > 0) 1 else 0)
            // Clamped so the index never goes below zero.
            lastIndex = if (lastIndex > 0) lastIndex else 0

            val data = arrayListOf<DiscoverBlink>()
            // With lastIndex at 0 only the first list entry is reported, whatever firstIndex is.
            if (lastIndex == 0) {
                data.add(dataSource[0])
            } else {
                // Upper bound is inclusive. Example: visible indices 2 to 5 with the last one
                // dropped give lastIndex 4, so entries 2 to 4 are reported.
                data.addAll(dataSource.filterIndexed { index, _ ->
                    index >= firstIndex && index <= lastIndex
                })
            }
            // A range that matches nothing, for example firstIndex above lastIndex, reports
            // nothing at all instead of null.
            if (data.isNotEmpty()) {
                val ids = arrayListOf<Long>()
                data.forEach { bean -> ids.add(bean.id) }
                scanBlink.invoke(ids)
            }
        } else {
            // Nothing laid out yet also reports null.
            scanBlink.invoke(null)
        }
    }
}

/**
 * True when the last visible item is the last item in the list. Example: 10 items and last visible
 * index 9 gives true; an empty list compares null with -1 and gives false.
 */
fun LazyListState.shouldLoadMore(): Boolean {
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}
