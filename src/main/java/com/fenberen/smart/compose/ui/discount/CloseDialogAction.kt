/*
 * Callable action that closes the dialog, and is a no-op when the view model is null.
 */
package com.fenberen.smart.compose.ui.discount

internal class CloseDialogAction(
    private val viewModel: LimitedTimeOfferViewModel?
) : () -> Unit {
    override fun invoke() {
        viewModel?.closeDialog()
    }
}
