/*
 * Lays out one discover post inside a ConstraintLayoutScope as a composable lambda: avatar, user
 * name, publish time, optional expandable text, then either a photo grid or a video, and finally
 * the first linked product. Each composition resets the scope, creates fresh refs, and chains
 * constraints so that later views anchor to earlier refs. The fold state of the text survives
 * recreation through rememberSaveable, and clicks are sent to DiscoverViewModel through small
 * click objects. The scope's helper hash is compared before and after the layout pass so that the
 * owner learns when the constraint helpers changed.
 */
package com.fenberen.smart.compose.ui.discover

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.fenberen.smart.R
import com.fenberen.smart.compose.widget.ReadMoreText
import com.fenberen.smart.compose.widget.ReadMoreTextOverflow
import com.fenberen.smart.repository.model.DiscoverBlink
import com.fenberen.smart.repository.model.DiscoverResource
import com.fenberen.smart.repository.model.ModelConvert

internal class DiscoverItemConstraints(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: DiscoverBlink,
    private val discoverViewModel: DiscoverViewModel,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Capture the hash before reset so the check at the end can tell whether this pass altered
        // the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears refs from the previous pass so that createRefs hands out the same sequence
        // on every recomposition.
        scope.reset()
        val refs = scope.createRefs()
        val (avatarRef, nameRef, timeRef, contentRef, videoRef, imageGridRef, productRef)
                = refs
        Image(
            painter =
            rememberImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(item.userAvatar)
                    .placeholder(R.mipmap.icon_grey_fenberen)
                    .build(),
                imageLoader = LocalImageLoader.current
            ),
            contentDescription = "user_icon",
            modifier = Modifier
                .constrainAs(avatarRef, DiscoverItemAvatarConstraint)
                .size(40.dp)
                .clip(CircleShape),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = item.userName,
            modifier = Modifier.constrainAs(nameRef, remember(avatarRef) {
                DiscoverItemNameConstraint(
                    avatarRef
                )
            }),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF2C302E)
        )
        Text(
            text = ModelConvert.createTimeText(item.publishTime),
            modifier = Modifier.constrainAs(
                timeRef, remember(
                    nameRef
                ) {
                    DiscoverItemTimeConstraint(nameRef)
                }
            ),
            fontSize = 11.sp,
            color = Color(0xFF989D9B),
        )
        // The fold state starts from DiscoverItemExpandedDefault and survives configuration
        // changes because it is saved rather than only remembered.
        val isUnfoldSaveable = rememberSaveable(
            init = DiscoverItemExpandedDefault
        )
        // When content is null no text is composed and contentRef gets no constraints, although
        // the grid, video and product constraints may still reference it.
        item.content?.let {
            ReadMoreText(
                hotBlinkContent = it,
                unfoldTextState = isUnfoldSaveable.value,
                modifier = Modifier
                    .clickable(
                        onClick = DiscoverItemExpandClick(
                            isUnfoldSaveable,
                            discoverViewModel,
                            item
                        )
                    )
                    .constrainAs(contentRef, remember(avatarRef) {
                        DiscoverItemReadMoreConstraint(
                            avatarRef
                        )
                    }),
                textColor = Color(0xFF2C302E),
                textSize = MaterialTheme.typography.body1.fontSize,
                addTextString = stringResource(R.string.common_more),
                addTextColor = MaterialTheme.colors.primary,
                maxLines = 3,
                addOverflowPosition = ReadMoreTextOverflow.Ellipsis
            )
        }

        /**
         * Photos
         */
        if (item.type == 0) {
            // A null fileList means no grid is composed at all.
            item.fileList?.let { list ->
                ImageGrid(
                    modifier = Modifier
                        .constrainAs(imageGridRef, DiscoverItemImageGridConstraint(item, avatarRef, contentRef)),
                    files = list,
                    onFileClickedListener = DiscoverItemImageGridClick(discoverViewModel, context, item),
                )
            }
        } else {
            /**
             * Videos
             */
            val videoFile = item.fileList?.firstOrNull() ?: DiscoverResource(-1, "", 1, "")
            VideoView(
                modifier = Modifier
                    .constrainAs(videoRef, DiscoverItemVideoConstraint(item, avatarRef, contentRef)),
                file = videoFile,
                onFileClickedListener = DiscoverItemVideoClick(discoverViewModel, context, item)
            )
        }

        /**
         * ProductView
         */
        if (item.productList != null && item.productList!!.isNotEmpty()) {
            // Only the first product in the list is ever shown.
            val product = item.productList!![0]
            val fileCount = item.fileList?.size ?: 0
            // The product's top anchor follows the media shown: type 1 anchors under the video;
            // any other type with zero files (or a null list) anchors under the content; for
            // example, type 0 with 3 files anchors under the image grid.
            val productTop = if (item.type == 1)
                videoRef.bottom
            else if (fileCount == 0)
                contentRef.bottom
            else imageGridRef.bottom
            ProductView(
                modifier = Modifier.constrainAs(
                    productRef, remember(productTop) { DiscoverItemProductConstraint(productTop) }
                ),
                product = product,
                onProductClickedListener = DiscoverItemProductClick(discoverViewModel, context, item)
            )
        }
        // Notify the owner only when this pass changed the helpers, so an unchanged layout
        // triggers no extra work.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
