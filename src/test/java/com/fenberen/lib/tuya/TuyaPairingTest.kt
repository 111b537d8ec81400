/*
 * Drives device pairing and the activator token through the GT contract objects under Robolectric,
 * where SDK callbacks are queued on the paused main looper and only run when idle() drains it. The
 * first test must keep its order: init, tourist login, create a home, make it current with
 * switchFamily, open the pairing screen from a plain activity, pick a product, name the device and
 * tap Pair. Only then does it read the home detail and compare its devices. The second test clears
 * the current home and expects the token request to fail through its error callback.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.standin.StandinPairingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding a device of the chosen product from the device list's "add" entry, through GTActivatorContract. */
@RunWith(RobolectricTestRunner::class)
class TuyaPairingTest {
    /**
     * Runs every task waiting on the main looper; a callback result read before this call is still
     * null.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pairingScreenAddsOneDeviceToTheCurrentHome() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        GTSDKContract.touristRegisterAndLogin("1", "guest", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        idle()
        var home: HomeBean? = null
        // Errors are swallowed here, so a failed create only shows up as the NullPointerException
        // at home!! below.
        TuyaHomeSdk.getHomeManagerInstance().createHome("Flat", 0.0, 0.0, "", listOf(), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { home = bean }
            override fun onError(errorCode: String, errorMsg: String) {}
        })
        idle()
        // Makes the new home current; the pairing below is checked against this homeId, and the
        // second test shows that without a current home the token request fails.
        GTFamilyContract.switchFamily(home!!.homeId, home!!.name)

        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        GTActivatorContract.intentToAddDevices(list)
        // nextStartedActivity pops the intent that intentToAddDevices recorded on the list
        // activity; if nothing was started it is null.
        val pairing = TuyaFixture.open<StandinPairingActivity>(shadowOf(list).nextStartedActivity)
        TuyaFixture.tap(TuyaFixture.find(pairing.window.decorView, "Smart plug"))
        // The form is reached from the product label's grandparent, and child 2 is taken as the
        // name field; any change to that layout breaks this cast.
        val form = TuyaFixture.find(pairing.window.decorView, "Smart plug").parent.parent as ViewGroup
        (form.getChildAt(2) as EditText).setText("Desk plug")
        TuyaFixture.tap(TuyaFixture.find(pairing.window.decorView, "Pair"))

        var devices: List<DeviceBean>? = null
        // The lambda is only called once idle() runs, which fills devices.
        GTFamilyContract.getHomeDetail(home!!.homeId, { devices = it.deviceList })
        idle()
        // Exactly one pair must come back: a second device, another name or a product id other
        // than "plug01" all fail the equality.
        assertEquals(listOf("Desk plug" to "plug01"), devices!!.map { it.name to it.productId })
    }

    @Test
    fun noTokenWithoutACurrentHome() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        // With home id 0 nothing is current, so the request below reaches its error lambda with
        // "home not found"; the success lambda stays empty.
        GTFamilyContract.switchFamily(0L)
        var error: String? = null
        GTActivatorContract.getActivatorToken({ }, { error = it })
        idle()
        assertEquals("home not found", error)
    }
}
