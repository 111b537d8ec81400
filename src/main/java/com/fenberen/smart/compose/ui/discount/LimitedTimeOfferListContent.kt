/*
 * Lazy-list content lambda that emits one DiscountItem per offer, keyed by offer id, and tells
 * each item whether its position equals lastIndex.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.fenberen.smart.repository.model.LimitedTimeOfferModel

/**
 * 限时优惠列表，以 id 作为 key，并标记最后一项
 */
internal class LimitedTimeOfferListContent(
    private val data: List<LimitedTimeOfferModel>,
    private val lastIndex: Int,
    private val viewModel: LimitedTimeOfferViewModel?
) : (LazyListScope) -> Unit {
    override fun invoke(limitedListScope: LazyListScope) {
        // As LazyList keys, ids must be unique within data. With three offers and lastIndex 2,
        // only the third item is flagged as last.
        limitedListScope.itemsIndexed(items = data, key = { _, item -> item.id }) { position, item ->
            DiscountItem(
                lastIndex == position,
                viewModel,
                item
            )
        }
    }
}
