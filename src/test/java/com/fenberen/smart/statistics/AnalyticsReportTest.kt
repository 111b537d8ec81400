/*
 * Checks that analytics events reach BackendServer's buried-point records. events reads each
 * record's event name, and until runs main-looper work and sleeps until a condition holds or ten
 * seconds pass. One test covers the login screen's visit event, and the other checks that a
 * discover post passed in two calls is reported only once.
 */
package com.fenberen.smart.statistics

import android.os.Looper
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.compose.ui.discover.DiscoverViewModel
import com.fenberen.smart.http.RetrofitFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The app's analytics events reach the buried-point servers. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReportTest {
    /**
     * A record's name comes from eventCode or else event; a record with neither makes the call
     * throw.
     */
    private fun events(): List<String> = BackendServer.buriedPoints().map { (it.get("eventCode") ?: it.get("event")).asString }

    /**
     * Reports are sent off the main thread, so the loop both runs queued main-looper work and
     * sleeps between checks.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // After 10 000 ms it fails and shows the last five event names seen.
            check(System.currentTimeMillis() < end) { "not reported: ${events().takeLast(5)}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theLoginScreenReportsItsVisitToTheBuriedPointServer() {
        // Only events recorded after this count, so older records cannot satisfy the wait.
        val before = events().size
        Robolectric.buildActivity(SelectLoginActivity::class.java).setup()
        until { "Login_page_times" in events().drop(before) }
    }

    @Test
    fun aBrowsedDiscoverPostIsReportedOnce() {
        // Two distinct post ids, with b one more than a.
        val (a, b) = System.nanoTime().let { it to it + 1 }
        // the start tasks set up the clients in the background; the feed opens after them
        until { runCatching { RetrofitFactory.getBuriedPointDataRetrofit() }.isSuccess }
        val discover = DiscoverViewModel()
        discover.eventToScanBlink(arrayListOf(a))
        // a is passed in both calls and b only in the second; for example, [a] then [a, b] should
        // give one report each.
        discover.eventToScanBlink(arrayListOf(a, b))
        until { "found_dynamic_browse:$b" in events() && "found_dynamic_browse:$a" in events() }
        // Even though a was passed twice, it was recorded exactly once.
        assertEquals(1, events().count { it == "found_dynamic_browse:$a" })
    }
}
