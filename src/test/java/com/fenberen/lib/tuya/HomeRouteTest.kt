/*
 * Checks RouterPresenter.parser. A null intent, an intent with only a JUMP_FORM extra, and a bare
 * "fenberen:" link with no host all give null. A fenberen link with a host becomes a route that
 * starts the messages screen, carrying the host as the route name and each query parameter as a
 * string extra.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tuya.standin.StandinMessagesActivity
import com.tuya.standin.StandinRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** HomeActivity's launch intents: a routed link opens its route with its query; others have none. */
@RunWith(RobolectricTestRunner::class)
class HomeRouteTest {
    @Test
    fun aRoutedLinkOpensItsTargetWithItsParametersAndPlainLaunchesHaveNoRoute() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        // A plain activity is enough as the starting context; route() starts its target from it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertNull(RouterPresenter.parser(null))
        assertNull(RouterPresenter.parser(Intent().putExtra("JUMP_FORM", 3)))
        assertNull(RouterPresenter.parser(Intent(Intent.ACTION_VIEW, Uri.parse("fenberen:"))))

        RouterPresenter.parser(Intent(Intent.ACTION_VIEW, Uri.parse("fenberen://messageCenter?category=2")))!!.route(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StandinMessagesActivity::class.java.name, started.component!!.className)
        assertEquals("messageCenter", started.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))
        // Query values arrive as strings: category=2 is read back as "2".
        assertEquals("2", started.getStringExtra("category"))
    }
}
