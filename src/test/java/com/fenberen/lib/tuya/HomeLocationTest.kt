/*
 * Checks that GTFamilyContract.updateHomeAddress writes the chosen longitude, latitude and address
 * onto the current home without changing its name. A tourist creates a home with an empty address
 * and makes it current. The test then updates the home and reads it back through both the address
 * getter and the current home's live data.
 */
package com.fenberen.lib.tuya

import android.os.Looper
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location chosen on the map becomes the current home's address, and the home keeps its name. */
@RunWith(RobolectricTestRunner::class)
class HomeLocationTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aChosenLocationIsSavedOnTheCurrentHomeUnderItsName() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        GTSDKContract.touristRegisterAndLogin("1", "Map", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        idle()
        var home: HomeBean? = null
        TuyaHomeSdk.getHomeManagerInstance().createHome("Lake house", 0.0, 0.0, "", listOf("Porch"), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { home = bean }
            override fun onError(errorCode: String, errorMsg: String) {}
        })
        idle()
        // The home is made current before anything is read, so the address getter and the live
        // data describe this home; the empty address is the one createHome was given.
        GTFamilyContract.switchFamily(home!!.homeId, home!!.name)
        assertEquals("", GTFamilyContract.getCurrentHomeAddress())

        // The arguments are in longitude-then-latitude order, as the asserts on lon (13.4) and lat
        // (52.5) show.
        GTFamilyContract.updateHomeAddress(home!!.homeId, 13.4, 52.5, "Main St 1")
        idle()

        assertEquals("Main St 1", GTFamilyContract.getCurrentHomeAddress())
        val saved = GTFamilyContract.getCurrentHomeDetailLiveData().value!!
        assertEquals("Lake house", saved.name)
        assertEquals(13.4, saved.lon, 0.0)
        // A delta of 0.0 means the stored coordinates must match exactly.
        assertEquals(52.5, saved.lat, 0.0)
    }
}
