// Stand-in for the social bind manager (Tuya SDK, not served). Alexa goes to the Alexa plug-in, the
// project's AmazonManager, found by name as the plug-in host would; Google opens the stand-in Google
// link screen.
package com.tuya.smart.bind

import android.app.Activity
import android.content.Intent
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sociallogin_api.ITuyaAlexaSupport
import com.tuya.smart.sociallogin_api.ITuyaAmazonLogin
import com.tuya.smart.sociallogin_api.bean.AlexaBindResultBean

class TuyaSocialLoginBindManager private constructor() {
    companion object {
        private const val ALEXA_PLUGIN = "com.tuya.social.amazon.AmazonManager"
        private val instance = TuyaSocialLoginBindManager()

        fun getInstance(): TuyaSocialLoginBindManager = instance
    }

    private fun amazonLogin(): ITuyaAmazonLogin? = try {
        Class.forName(ALEXA_PLUGIN).getMethod("getAmazonManagerInstance").invoke(null) as ITuyaAmazonLogin
    } catch (e: ReflectiveOperationException) {
        null
    }

    /** Reads the account's Alexa link state, then opens the link page; the result is whether it was linked. */
    fun alexaBind(activity: Activity, homeId: String, callback: ITuyaResultCallback<Boolean>) {
        val login = amazonLogin()
        if (login == null) {
            callback.onError("ALEXA_UNAVAILABLE", "Alexa linking is not available")
            return
        }
        login.supportAlexaFlip(activity, object : ITuyaAlexaSupport {
            override fun onSuccess(bean: AlexaBindResultBean) {
                login.alexaBind(activity, "", "Alexa")
                callback.onSuccess(bean.isBinding)
            }

            override fun onFailure(errorCode: String, errorMsg: String) {
                callback.onError(errorCode, errorMsg)
            }
        })
    }

    fun googleBind(activity: Activity, homeId: String, callback: ITuyaResultCallback<Boolean>) {
        activity.startActivity(Intent(activity, GoogleBindActivity::class.java).putExtra("homeId", homeId))
        callback.onSuccess(true)
    }
}
