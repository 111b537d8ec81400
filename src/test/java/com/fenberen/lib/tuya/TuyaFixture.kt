package com.fenberen.lib.tuya

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.http.HttpConfig
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.fenberen.smart.home.HomeFixture
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A signed-in account with a current home, screens opened from intents, taps and waits for the tuya tests. */
object TuyaFixture {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Background work (HTTP on other threads) ends later: idles until [done] holds, up to 30 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle(50)
        }
    }

    /** A new account of the country code, signed in, with the app's servers set for its region. */
    fun signIn(name: String, countryCode: String = "1"): User {
        GTSDKContract.init(app)
        var user: User? = null
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail(countryCode, "$name${System.nanoTime()}@mail.test", "secret1",
            object : IRegisterCallback {
                override fun onSuccess(u: User) { user = u }
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        idle()
        HttpConfig.getInstance().setAfterLoginServerUrl(user!!.domain.regionCode)
        return user!!
    }

    /** A home of the signed-in account with the rooms given, made the current home (of the app and of the SDK's screens). */
    fun home(name: String, vararg rooms: String): HomeBean {
        val home = HomeFixture.home(name, *rooms)
        GTFamilyContract.switchFamily(home.homeId, home.name)
        FenberenHelper.getInstance().setCurrentHomeId(home.homeId)
        return home
    }

    /** Starts the activity [intent] names, shown on the phone's screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible().get()

    fun tap(view: View) = UserTap.tap(view)

    /** The view showing exactly [text] under [root]. */
    fun find(root: View, text: String): View =
        all(root).firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    /** All texts [root] shows, one a line. */
    fun texts(root: View): String = all(root).filterIsInstance<TextView>().joinToString("\n") { it.text }

    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
