// Stand-in for the pairing kit's extension functions (Tuya SDK, not served).
package com.tuya.smart.activator.ui.kit.extension

import android.content.Context
import android.location.LocationManager

fun isGpsOpen(context: Context?): Boolean {
    val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
