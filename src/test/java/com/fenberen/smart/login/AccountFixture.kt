package com.fenberen.smart.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.utils.LoginHelper
import com.fenberen.smart.http.HttpConfig
import com.fenberen.smart.widget.CustomCodeEditView
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.standin.TuyaCloud
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Fresh accounts on the SDK stand-in, and a user's taps and typing on the account screens. */
object AccountFixture {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for background work (up to 10 s) until [what] gives a value. */
    fun <T> await(what: () -> T?): T {
        repeat(200) {
            idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    private val registered = object : IRegisterCallback {
        override fun onSuccess(user: User) {}
        override fun onError(code: String, error: String) = throw AssertionError(code)
    }

    /** A new e-mail account; signed out unless [signedIn]. */
    fun account(password: String = "abc123", signedIn: Boolean = false): String {
        val email = "user${System.nanoTime()}@mail.test"
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", email, password, registered)
        idle()
        if (signedIn) home() else TuyaHomeSdk.getUserInstance().removeUser()
        return email
    }

    /** A new account registered by phone number, signed in. */
    fun phoneAccount(): String {
        val phone = (System.nanoTime() % 9_000_000_000L + 1_000_000_000L).toString()
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "1", 1, object : IResultCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone("1", phone, "abc123", TuyaCloud.lastCode(phone), registered)
        idle()
        home()
        return phone
    }

    /** Whether the cloud takes this password for the account (it then stays signed in). */
    fun signIn(account: String, password: String): Boolean {
        var ok = false
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", account, password, object : ILoginCallback {
            override fun onSuccess(user: User) { ok = true }
            override fun onError(code: String, error: String) {}
        })
        idle()
        return ok
    }

    /** What signing in sets up: the user's region and its servers. */
    private fun home() {
        // the start-up opens the app's store on a background thread; signing in comes after it
        await { runCatching { com.tencent.mmkv.MMKV.defaultMMKV() }.getOrNull() }
        LoginHelper.afterLogin()
        HttpConfig.getInstance().setAfterLoginServerUrl(TuyaCloud.REGION)
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Waits until the app starts [cls] (passing over other starts) and returns that intent. */
    fun started(cls: Class<*>): Intent = await {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }

    /** Opens the [cls] screen the app started, as Android would. */
    fun <T : Activity> next(cls: Class<T>): T = open(cls, started(cls))

    fun type(screen: Activity, id: Int, text: String) = screen.findViewById<TextView>(id).setText(text)

    /** A user's tap: only on a view that shows on the phone's screen (UserTap). */
    fun tap(screen: Activity, id: Int) = UserTap.tap(screen, id)

    fun tap(view: View) = UserTap.tap(view)

    /** Types the code the cloud sent to [account] into the screen's code boxes. */
    fun enterCode(screen: Activity, account: String) =
        screen.findViewById<CustomCodeEditView>(R.id.codeEditView).text.append(TuyaCloud.lastCode(account))

    /** The newest dialog's view with this id (the popups show in dialogs). */
    fun <T : View> inDialog(id: Int): T = (ShadowDialog.getLatestDialog() as Dialog).findViewById(id)
}
