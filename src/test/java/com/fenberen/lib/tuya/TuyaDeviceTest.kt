/*
 * Pairs a switch over Wi-Fi using an activator token for a new home, then opens SwitchActivity for
 * it. The test checks that a tap sets data point "1" to true and that the button shows the new
 * state. The pair helper runs the multi activator and lets the main looper run through five
 * seconds of clock time before it returns, so the activator's callbacks have run. A token pairs
 * only once: a second pair with the same token gives null.
 */
package com.fenberen.lib.tuya

import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenberen.smart.R
import com.fenberen.smart.device.SwitchActivity
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A Wi-Fi-paired switch, driven from the app's switch page. */
@RunWith(RobolectricTestRunner::class)
class TuyaDeviceTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the paired device, or null when onActiveSuccess was not called within the five idled
     * seconds.
     */
    private fun pair(token: String?): DeviceBean? {
        var device: DeviceBean? = null
        TuyaHomeSdk.getActivatorInstance().newMultiActivator(ActivatorBuilder().setSsid("home-wifi")
            .setPassword("wifi-pass").setTimeOut(100).setToken(token)
            .setListener(object : ITuyaSmartActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {}
                override fun onActiveSuccess(devResp: DeviceBean) { device = devResp }
                override fun onStep(step: String, data: Any?) {}
            })).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return device
    }

    @Test
    fun switchTapSetsTheDeviceDpAndTheListenerShowsIt() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        GTSDKContract.touristRegisterAndLogin("1", "guest", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        idle()
        var home: HomeBean? = null
        TuyaHomeSdk.getHomeManagerInstance().createHome("Flat", 0.0, 0.0, "", listOf(), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { home = bean }
            override fun onError(errorCode: String, errorMsg: String) {}
        })
        idle()
        // The home is switched first, because getActivatorToken is not given a home.
        GTFamilyContract.switchFamily(home!!.homeId)
        var token: String? = null
        // The failure lambda is empty; a missing token makes pair return null, and the !! below
        // then fails.
        GTActivatorContract.getActivatorToken({ token = it }, { })
        idle()
        val device = pair(token)!!
        assertEquals(null, pair(token))

        val controller = Robolectric.buildActivity(SwitchActivity::class.java,
            Intent().putExtra("intent_devid", device.devId))
        // The theme is set on the built activity before setup runs onCreate, so the layout
        // inflates under the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val button = controller.setup().get().findViewById<View>(R.id.iv_switch)
        assertFalse(button.isSelected)

        button.performClick()
        idle()
        // The tap must reach the SDK's device data (dp "1" is true there), and the button must
        // show the selected state after the idle.
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(device.devId).dps["1"])
        assertTrue(button.isSelected)
    }
}
