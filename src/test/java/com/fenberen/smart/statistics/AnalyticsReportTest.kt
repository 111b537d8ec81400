package com.fenberen.smart.statistics

import android.os.Looper
import com.fenberen.smart.base.activity.SelectLoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** K3: a screen's analytics event reaches the buried-point server. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReportTest {
    @Test
    fun theLoginScreenReportsItsVisitToTheBuriedPointServer() {
        val before = BackendServer.buriedPoints().size
        Robolectric.buildActivity(SelectLoginActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        fun reported() = BackendServer.buriedPoints().drop(before).any { it.get("eventCode")?.asString == "Login_page_times" }
        while (!reported() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(reported())
    }
}
