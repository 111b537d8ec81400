/*
 * Checks that DeviceManagerActivity.addShortCut pins a launcher shortcut whose id is the device id
 * and whose short label is the device name. The shortcut appears only after the device icon has
 * loaded in the background, so the test polls for it instead of idling once.
 */
package com.fenberen.lib.tuya

import android.content.pm.ShortcutManager
import com.fenberen.lib.tuya.TuyaFixture.app
import com.fenberen.lib.tuya.TuyaFixture.home
import com.fenberen.lib.tuya.TuyaFixture.signIn
import com.fenberen.lib.tuya.TuyaFixture.waitFor
import com.fenberen.smart.base.bean.CustomControllableBean
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.device.DeviceManagerActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Device icons load from this machine, so a device's launcher shortcut is made (it waits for the icon). */
@RunWith(RobolectricTestRunner::class)
class TuyaIconsTest {
    private fun lampInCurrentHome(): String {
        signIn("icons")
        val flat = home("Flat")
        // The lamp is created with product id plug01 in the current home.
        val lamp = TuyaCloud.addDevice(flat.homeId, "Lamp", "plug01").devId
        // as the home screen does when it shows the home
        FenberenHelper.getInstance().updateCachedHomeBean(TuyaHomeSdk.getDataInstance().getHomeBean(flat.homeId))
        return lamp
    }

    @Test
    fun aDevicesShortcutIsPinnedWithItsIcon() {
        val lamp = lampInCurrentHome()
        val manager = Robolectric.buildActivity(DeviceManagerActivity::class.java).setup().get()
        manager.addShortCut(manager, CustomControllableBean(TuyaHomeSdk.getDataInstance().getDeviceBean(lamp), false))
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // waitFor alternates sleeping and idling for up to 30 seconds until a pinned shortcut
        // carries the lamp's id; single() then also fails if more than one shortcut was pinned.
        waitFor("the pinned shortcut") { shortcuts.pinnedShortcuts.any { it.id == lamp } }
        assertEquals("Lamp", shortcuts.pinnedShortcuts.single().shortLabel.toString())
    }
}
