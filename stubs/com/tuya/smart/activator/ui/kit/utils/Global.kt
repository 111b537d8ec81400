// Stand-in for the pairing kit's string helper (Tuya SDK, not served): reads the app's resources.
package com.tuya.smart.activator.ui.kit.utils

import com.tuya.smart.api.MicroContext

fun getString(resId: Int): String = MicroContext.getApplication().getString(resId)
