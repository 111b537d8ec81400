/*
 * Checks where UrlRouter routes and the GT contract helpers send the user by reading the intent
 * each call records on a Robolectric activity. start() initialises the SDK and builds a fresh
 * caller activity before each test, so every nextStartedActivity belongs to that test alone. A
 * registered route such as panel_rn opens the app's own screen and passes the bundle on. An
 * unknown route opens StandinRouteActivity with the route name. The help centre call posts its
 * work, so that test drains the looper before it reads the started activity. The map screen is
 * started for a result.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.fenberen.smart.tuyasdk.FenberenTYRCTSmartPanelActivity
import com.tuya.smart.api.router.UrlRouter
import com.tuya.standin.StandinHelpActivity
import com.tuya.standin.StandinRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Routes open the app's screen registered for them, else the SDK's own screen (a stand-in). */
@RunWith(RobolectricTestRunner::class)
class TuyaRouteTest {
    private lateinit var activity: Activity

    @Before
    fun start() {
        // Must run before the activity is built, as the routes and helpers below use the
        // initialised SDK.
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun panelRouteOpensTheAppsPanelScreenWithItsDevice() {
        // The bundle's devId has to arrive unchanged as a string extra on the started screen.
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "panel_rn", Bundle().apply { putString("devId", "d1") }))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FenberenTYRCTSmartPanelActivity::class.java.name, started.component!!.className)
        assertEquals("d1", started.getStringExtra("devId"))
    }

    @Test
    fun helpCenterShowsThePageOfTheHelpCentresDomain() {
        GTSDKContract.tuyaFAQ(activity)
        // Without this drain nothing has been started yet and nextStartedActivity would be null.
        shadowOf(Looper.getMainLooper()).idle()
        val help = TuyaFixture.open<StandinHelpActivity>(shadowOf(activity).nextStartedActivity)
        // the backend stand-in serves /pages/help_center_main_page.html, headed with its name
        TuyaFixture.waitFor("the help page") { TuyaFixture.texts(help.window.decorView) == "help center main page" }
    }

    @Test
    fun anUnknownRouteOpensTheScreenNamingIt() {
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "no_such_screen"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StandinRouteActivity::class.java.name, started.component!!.className)
        // The route name is carried in EXTRA_ROUTE, so the screen can show which route was not
        // found.
        assertEquals("no_such_screen", started.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))
    }

    @Test
    fun familyLocationWaitsForTheMapScreensResult() {
        GTFamilyContract.familyLocationSetting(activity, 7)
        // The ForResult variant keeps the request code, so the 7 passed in must come back as 7.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        // Compared as a string, since only the class name of the map screen is checked.
        assertEquals("com.tuya.smart.map.generalmap.ui.GeneralMapActivity", started.intent.component!!.className)
        assertEquals(true, started.intent.getBooleanExtra("is_family_location", false))
    }
}
