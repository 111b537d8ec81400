package com.fenberen.smart.personal

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenberen.smart.UserTap
import com.fenberen.smart.http.HttpConfig
import com.fenberen.smart.navigation.FenberenNavigation
import com.fenberen.smart.share.ShareFixture
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.StandinRouteActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A signed-in account with a home, taps and waits for the Me tab's and support tests. */
object MeFixture {
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Background work (the backend's answers) ends on other threads: idles until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    /**
     * A fresh account with a home, signed in, with the app's servers set for its region as the
     * login screen sets them; returns its e-mail.
     */
    fun signIn(name: String): String {
        ShareFixture.start()
        val email = ShareFixture.account(name)
        val user = TuyaHomeSdk.getUserInstance().user!!
        HttpConfig.getInstance().setAfterLoginServerUrl(user.domain.regionCode)
        FenberenNavigation.switchHttpConfig(user.domain.regionCode, user.uid)
        ShareFixture.home("Flat")
        return email
    }

    /** Taps [view] as a user would (it must show on the phone's screen); returns the screen it started, if any. */
    fun tap(view: View): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        UserTap.tap(view)
        return app.nextStartedActivity
    }

    /** What an intent opens: an SDK route's name or the activity's simple name. */
    fun opened(intent: Intent?): String? =
        intent?.getStringExtra(StandinRouteActivity.EXTRA_ROUTE) ?: intent?.component?.shortClassName?.substringAfterLast('.')

    /** The texts the newest dialog shows. */
    fun dialogText(): String {
        fun texts(v: View): List<CharSequence> = when (v) {
            is TextView -> listOf(v.text)
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (ShadowDialog.getLatestDialog() as Dialog?)?.let { texts(it.window!!.decorView).joinToString("\n") }.orEmpty()
    }

    /** The view with this id in the newest shown dialog that has one (a later pop-up may stand over it). */
    fun <T : View> inDialog(id: Int): T = ShadowDialog.getShownDialogs().reversed().firstNotNullOf { it.findViewById<T>(id) }
}
