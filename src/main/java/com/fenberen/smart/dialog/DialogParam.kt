/*
 * Holds the optional texts that SuperDialog passes to its layout binding.
 */
package com.fenberen.smart.dialog

data class DialogParam(
    var titleText: String? = null,
    var contentText: String? = null,
    var cancelText: String? = null,
    var confirmText: String? = null,
)
