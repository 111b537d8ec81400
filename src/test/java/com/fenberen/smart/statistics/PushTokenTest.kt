/*
 * Signs an account in, sets the server region as the home screen does, and hands
 * GoogleFireBaseService a new token. It then polls for up to ten seconds until BackendServer holds
 * push data for the uid, and checks that the backend has the raw token and that the device cloud's
 * push registry has it under the "fcm:" prefix.
 */
package com.fenberen.smart.statistics

import android.os.Looper
import com.fenberen.smart.http.HttpConfig
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.Services
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** A new push token is registered with the backend (data/save) and with the device cloud's push service. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @Test
    fun aNewTokenReachesTheBackendAndTheDeviceCloud() {
        // Registration leaves the account signed in; its uid can be read once idle has run the
        // callback.
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", "token${System.nanoTime()}@mail.test", "secret1", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val uid = TuyaHomeSdk.getUserInstance().user!!.uid
        // what the home screen does once signed in
        HttpConfig.getInstance().setAfterLoginServerUrl("EU")

        // The token embeds the uid, so the stored values can be tied to this account.
        Robolectric.buildService(GoogleFireBaseService::class.java).create().get().onNewToken("token-$uid")
        val end = System.currentTimeMillis() + 10_000
        // Stops when the data arrives or when time runs out without failing; the assertion below
        // reports a miss.
        while (BackendServer.pushData(uid) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("token-$uid", BackendServer.pushData(uid)?.get("token")?.asString)
        // The device cloud keys tokens by uid and stores them with an "fcm:" prefix.
        assertEquals("fcm:token-$uid", Services.pushTokens[uid])
    }
}
