// Stand-in for the pairing kit's Wi-Fi helper (Tuya SDK, not served): the SSID the phone is on.
package com.tuya.smart.activator.ui.kit.utils.wifiutil

import android.content.Context
import android.net.wifi.WifiManager
import com.tuya.smart.api.MicroContext

object Wifi {
    fun getCurrentSsid(): String {
        val wm = MicroContext.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ssid = wm?.connectionInfo?.ssid ?: return ""
        return ssid.removePrefix("\"").removeSuffix("\"").let { if (it == "<unknown ssid>") "" else it }
    }
}
