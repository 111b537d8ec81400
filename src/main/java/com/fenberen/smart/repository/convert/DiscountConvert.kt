/*
 * Maps a discount entry to a code or product list view type, using its type field.
 */
package com.fenberen.smart.repository.convert

import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.fenberen.smart.repository.model.DiscountBean

class DiscountConvert : SectionMultiEntity<DiscountBean> {

    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    override fun getItemType(): Int {
        // Only a type equal to 1 gives TYPE_CODE. Any other value, such as 3, renders as
        // TYPE_PRODUCT.
        return if (TYPE_CODE == t.type) {
            TYPE_CODE
        } else TYPE_PRODUCT
    }

    companion object {
        const val TYPE_CODE = 1
        const val TYPE_PRODUCT = 2
    }
}
