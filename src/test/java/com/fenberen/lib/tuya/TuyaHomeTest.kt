/*
 * Checks that GTFamilyContract lists only the signed-in account's homes and that switching makes a
 * home current by id and name. Two tourists each create a home in turn. The second login leaves
 * only the second tourist signed in, so only that account's home, with role 2, may appear in the
 * list.
 */
package com.fenberen.lib.tuya

import android.os.Looper
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home list and the current home, through GTFamilyContract, per signed-in account. */
@RunWith(RobolectricTestRunner::class)
class TuyaHomeTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs in a new tourist under this name and returns the home it creates with one room; the
     * tourist stays signed in afterwards.
     */
    private fun touristWithHome(name: String): HomeBean {
        var home: HomeBean? = null
        GTSDKContract.touristRegisterAndLogin("1", name, object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        idle()
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, 0.0, 0.0, "", listOf("Living room"), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { home = bean }
            override fun onError(errorCode: String, errorMsg: String) {}
        })
        idle()
        return home!!
    }

    @Test
    fun createdHomeIsListedOnlyForItsAccountAndBecomesCurrent() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        val other = touristWithHome("Other")
        val home = touristWithHome("Cottage")

        var listed: List<HomeBean>? = null
        GTFamilyContract.queryHomeList { listed = it }
        idle()
        assertEquals(listOf(home.homeId), listed!!.map { it.homeId })
        assertEquals(2, listed!![0].role)
        // The two homes differ, so the list check above cannot pass merely because both homes
        // share an id.
        assertTrue(other.homeId != home.homeId)

        GTFamilyContract.switchFamily(home.homeId, home.name)
        assertEquals(home.homeId, GTFamilyContract.getCurrentHomeId())
        assertEquals("Cottage", GTFamilyContract.getCurrentHomeName())
    }
}
