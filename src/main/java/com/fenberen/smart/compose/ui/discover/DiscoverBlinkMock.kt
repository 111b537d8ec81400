/*
 * Supplies sample DiscoverBlink values so Compose previews can render discover posts without
 * loading real data. The provider yields two posts. The first has type 0, content repeated
 * three times and nine resources. The second has type 1, a single resource and shorter
 * text. Both carry one linked DiscoverProduct, so a preview can show the product row alongside the
 * media. Changing a list length or the text length here changes how much layout a preview has to
 * render.
 */
package com.fenberen.smart.compose.ui.discover

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenberen.smart.repository.model.DiscoverBlink
import com.fenberen.smart.repository.model.DiscoverProduct
import com.fenberen.smart.repository.model.DiscoverResource

/**
 * A preview can take this class as its parameter provider, and Compose then renders that preview
 * once for each value in the sequence, so it draws two variants. Adding another DiscoverBlink to
 * the sequence adds another rendering. Dropping one removes it. Anything the two posts do not
 * exercise, such as an empty resource list or a missing linked product, never appears in a
 * preview.
 */
class DiscoverBlinkMock : PreviewParameterProvider<DiscoverBlink> {
    /**
     * The getter runs sequenceOf again on every read, so each access builds fresh DiscoverBlink
     * objects and fresh mutable lists, and edits made to one read never reach the next. In the
     * first post, repeat(3) makes contentText three copies of the sentence joined with no
     * separator, giving a long body for overflow layouts. Its resource list holds nine entries,
     * and the last four share the same fourth argument, so any code that keys items on that field
     * sees duplicates. Both posts use the same id-like first argument for their resources, and
     * each linked product has an empty productId.
     */
    override val values: Sequence<DiscoverBlink>
        get() = sequenceOf(
            DiscoverBlink(
                id = 123,
                userAvatar = "http://n.sinaimg.cn/sinacn20114/361/w1125h2436/20190714/2651-hzuhxyp3656742.jpg",
                userName = "Demo Support",
                publishTime = 1663896101L,
                type = 0,
                content = "ImageType,Though our brands are distinct, they share a common thread: creating smarter products to foster connected lifestyles, making life better.".repeat(
                    3
                ),
                fileList = mutableListOf(
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/pc/sample-1944901551.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661373755560.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661353944390.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661330014661.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661358278786.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661354101343.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661354101343.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661354101343.jpg"
                    ),
                    DiscoverResource(
                        1213,
                        "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",
                        0,
                        "https://img.example/anime/m/1661354101343.jpg"
                    ),
                ),
                productList = mutableListOf(
                    DiscoverProduct(
                        1,
                        image = "https://img.example/anime/pc/sample-1944901551.jpg",
                        jumpUrl = "",
                        name = "ble,wifi,6G",
                        model = "iPhone 14"
                    )
                )
            ),
            DiscoverBlink(
                id = 1423,
                userAvatar = "http://n.sinaimg.cn/sinacn20114/361/w1125h2436/20190714/2651-hzuhxyp3656742.jpg",
                userName = "Demo Support",
                publishTime = 1663896101L,
                type = 1,
                content = "Video Type,Though our brands are distinct, they share a common thread: creating smarter products to foster connected lifestyles, making life better.",
                fileList = mutableListOf(
                    DiscoverResource(
                        1213, "https://cdn.pixabay.com/photo/2020/03/31/19/20/dog-4988986__340.jpg",

                        1, "https://gitee.com/demo-user/MockData/blob/main/20220923-170805.jpg"
                    )
                ),
                productList = mutableListOf(
                    DiscoverProduct(
                        1,
                        image = "https://img.example/anime/pc/sample-1944901551.jpg",
                        jumpUrl = "",
                        name = "ble,wifi,6G",
                        model = "iPhone 14"
                    )
                )
            )
        )
}
