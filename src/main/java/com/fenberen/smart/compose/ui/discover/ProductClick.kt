/*
 * Click handler that passes the product's jumpUrl to the given callback each time it is invoked.
 */
package com.fenberen.smart.compose.ui.discover

import com.fenberen.smart.repository.model.DiscoverProduct

internal class ProductClick(
    private val clickCallBack: (String) -> Unit,
    private val product: DiscoverProduct,
) :
    () -> Unit {
    override fun invoke() {
        clickCallBack.invoke(product.jumpUrl)
    }
}
