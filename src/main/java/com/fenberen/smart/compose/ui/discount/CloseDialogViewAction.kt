/*
 * Callable that closes the offer dialog, and skips the call when the view model is null.
 */
package com.fenberen.smart.compose.ui.discount

/**
 * 关闭限时优惠的弹窗
 */
internal class CloseDialogViewAction(
    private val viewModel: LimitedTimeOfferViewModel?
) : () -> Unit {
    override fun invoke() {
        viewModel?.closeDialog()
    }
}
