/*
 * Binds discount rows in a RecyclerView and picks either a normal or a product layout from each
 * DiscountConvert's itemType. Both layouts get the same data: the wrapped bean, the list's view
 * model, and a copy-code label whose weight depends on the bean's state.
 */
package com.fenberen.smart.discount.item

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.databinding.ItemDiscountNormalBinding
import com.fenberen.smart.databinding.ItemDiscountProductBinding
import com.fenberen.smart.repository.convert.DiscountConvert
import com.fenberen.smart.util.ViewUtil

class DiscountAdapter(data: MutableList<DiscountConvert>) :
    BaseMultiItemQuickAdapter<DiscountConvert, BaseViewHolder>(data) {

    /**
     * Set by DiscountListFragment before the adapter is attached; while it is null, rows are bound
     * without a view model.
     */
    var viewModel: DiscountListViewModel? = null

    init {
        addItemType(1, R.layout.item_discount_normal)
        addItemType(2, R.layout.item_discount_product)
    }

    override fun convert(helper: BaseViewHolder, item: DiscountConvert) {
        // Item types other than 1 and 2 bind nothing.
        when (item.itemType) {
            1 -> {
                val binding = DataBindingUtil.bind<ItemDiscountNormalBinding>(helper.itemView)
                binding?.discountItem = item.t
                binding?.discountListViewModel = viewModel
                binding?.tvCopyCode?.apply {
                    // A states value of 0 makes the code label bold and any other value makes it
                    // normal weight; both branches are needed because views are recycled.
                    if (item.t.states == 0) {
                        ViewUtil.setTextBoldStyle(this)
                    } else {
                        ViewUtil.setTextNormalStyle(this)
                    }
                }
                // Applies the bindings now instead of on the next frame, so a recycled row never
                // shows the previous item's data.
                binding?.executePendingBindings()
            }
            2 -> {
                val binding = DataBindingUtil.bind<ItemDiscountProductBinding>(helper.itemView)
                binding?.discountItem = item.t
                binding?.discountListViewModel = viewModel
                binding?.tvCopyCode?.apply {
                    if (item.t.states == 0) {
                        ViewUtil.setTextBoldStyle(this)
                    } else {
                        ViewUtil.setTextNormalStyle(this)
                    }
                }
                binding?.executePendingBindings()
            }
        }
    }

}
