/*
 * Walks the Wi-Fi pairing path from the device catalogue. On the entrance screen's manual page,
 * picking a product opens the Wi-Fi screen; entering the password leads to the reset guide, and
 * the guide leads to the add screen. The plug is picked, then the bulb, then the plug again, so
 * the last pick is served from the catalogue's cache; the guide and the paired device must still
 * be the plug's. First the test grants Bluetooth and location permissions, turns GPS on and gives
 * the phone a connected Wi-Fi network, so the screens find these in place.
 */
package com.fenberen.lib.tuya

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.lib.tuya.TuyaFixture.app
import com.fenberen.lib.tuya.TuyaFixture.home
import com.fenberen.lib.tuya.TuyaFixture.idle
import com.fenberen.lib.tuya.TuyaFixture.open
import com.fenberen.lib.tuya.TuyaFixture.signIn
import com.fenberen.lib.tuya.TuyaFixture.tap
import com.fenberen.lib.tuya.TuyaFixture.waitFor
import com.fenberen.smart.R
import com.fenberen.smart.activator.AddDeviceActivity
import com.fenberen.smart.activator.DeviceResetActivity
import com.fenberen.smart.activator.GSActivatorEntranceActivity
import com.fenberen.smart.activator.NetworkConfigurationActivity
import com.fenberen.smart.activator.adapter.ProductListRightAdapter
import com.fenberen.smart.base.utils.FenberenHelper
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The product chosen in the catalogue (also a second time) is named by its reset guide and is what EZ pairing adds. */
@RunWith(RobolectricTestRunner::class)
class TuyaPairingGuideTest {
    @Test
    fun theChosenProductsGuideNamesItAndPairingAddsADeviceOfItAlsoWhenPickedAgain() {
        signIn("guide")
        val flat = home("Flat")
        FenberenHelper.getInstance().updateCachedHomeBean(TuyaHomeSdk.getDataInstance().getHomeBean(flat.homeId))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // WifiInfo has no public constructor, so it is made by reflection and filled in through
        // its shadow.
        val wifiInfo = ReflectionHelpers.callConstructor(WifiInfo::class.java)
        shadowOf(wifiInfo).setSSID("Home")
        shadowOf(wifiInfo).setFrequency(2437)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifiInfo)

        val entrance = open<GSActivatorEntranceActivity>(Intent(app, GSActivatorEntranceActivity::class.java))
        entrance.changePageToManual()
        idle(1000) // the pager scrolls to the catalogue page
        val products = entrance.findViewById<RecyclerView>(R.id.rv_config_all_dms_rv_right)
        waitFor("the catalogue") { products.findViewHolderForAdapterPosition(1) != null }
        // Finds the product's row by name in the adapter data, scrolls to it, clicks it and
        // returns the intent the entrance started. The intent is popped, so the next pick waits
        // for a new one.
        fun pick(name: String): Intent {
            val row = (products.adapter as ProductListRightAdapter).data.indexOfFirst { it.name == name }
            products.scrollToPosition(row)
            idle()
            // (here the catalogue page's rows lie outside the pager's window, so the row is clicked as a tap would)
            products.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idle()
            // peek leaves the intent queued for the pop below.
            waitFor("the Wi-Fi screen") { shadowOf(entrance).peekNextStartedActivity() != null }
            return shadowOf(entrance).nextStartedActivity
        }
        pick("Smart plug")
        pick("Smart bulb")

        // the plug picked again: its detail now comes from the catalogue's cache
        val wifi = open<NetworkConfigurationActivity>(pick("Smart plug"))
        // The password is typed before next is tapped; the tap then starts the reset guide.
        wifi.findViewById<EditText>(R.id.et_password).setText("secret1")
        tap(wifi.findViewById(R.id.btn_next))
        waitFor("the reset guide") { shadowOf(wifi).peekNextStartedActivity() != null }
        val guide = open<DeviceResetActivity>(shadowOf(wifi).nextStartedActivity)
        // The tip names the product picked last, so the cached detail must still be the plug's and
        // not the bulb's.
        assertEquals("Reset Smart plug until its light blinks quickly.", guide.findViewById<TextView>(R.id.tv_tips).text.toString())

        tap(guide.findViewById<View>(R.id.tv_confirm))
        // (the guide's "next" has no width in this layout: it is clicked as a tap would)
        guide.findViewById<View>(R.id.tv_next).performClick()
        idle()
        // Opening the add screen starts the pairing; four idled seconds let it finish before the
        // cloud is read.
        open<AddDeviceActivity>(shadowOf(guide).nextStartedActivity)
        idle(4000)
        // Exactly one device is in the home, named for the plug and of product plug01, so neither
        // the bulb nor a second plug was added.
        assertEquals(listOf("Smart plug" to "plug01"), TuyaCloud.devicesOf(flat.homeId).map { it.name to it.productId })
    }
}
