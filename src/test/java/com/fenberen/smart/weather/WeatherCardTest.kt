/*
 * Robolectric tests of the home screen's weather card. The first creates a home at a chosen place,
 * opens the home screen, checks the temperature the card shows, then follows a tap on the card
 * into the detail screen and back out. The second renames an existing home, answers the home's
 * location request with a map result, and checks that the place changes while the new name stays.
 * Both reach the temperature view through the card helper, and HomeFixture.close() runs after each
 * test.
 */
package com.fenberen.smart.weather

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.smart.R
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.waitFor
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.fenberen.smart.UserTap
import android.view.View
import org.robolectric.Shadows.shadowOf

/** The weather card of the home tab shows the weather at the home's place and opens its details, and a place picked on the map becomes the home's location. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherCardTest {
    @After
    fun close() = HomeFixture.close()

    /**
     * Walks from the home tab fragment, found by its tag, to the weather child fragment and then
     * to its temperature TextView; the !! and requireView make the test fail at once if the tab,
     * the weather fragment or its view is absent.
     */
    private fun card(screen: HomeActivity): TextView {
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        val weather = tab.childFragmentManager.findFragmentById(R.id.fragment_weather)!!
        return weather.requireView().findViewById(R.id.tv_temperature_tip)
    }

    @Test
    fun theCardShowsTheWeatherAtTheHomesPlace() {
        HomeFixture.signIn("weather")
        // Tuya's createHome takes longitude before latitude, so this home sits at latitude 52.5; a
        // failed create throws and fails the test.
        TuyaHomeSdk.getHomeManagerInstance().createHome("Flat", 13.4, 52.5, "Main St 1", listOf("Hall"), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        HomeFixture.idle()
        val screen = HomeFixture.open()
        // Once the card text starts with the c0338 string, its end is checked: 30 − 52.5 / 2 =
        // 3.75, shown as 4℃ or as 38.75°F rounded to 39°F, so either unit passes.
        waitFor { card(screen).text.startsWith(screen.getString(R.string.c0338)) }
        // the backend's model gives 30 - |lat| / 2 degrees
        assertTrue(card(screen).text.toString(), Regex("(4℃|39°F)$").containsMatchIn(card(screen).text))
        UserTap.picture(card(screen), "home-weather-card")
        HomeFixture.tap(card(screen).parent as View)
        // Robolectric only records started intents, so the detail screen is built from the intent
        // the home screen started after the tap.
        val detail = Robolectric.buildActivity(WeatherDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_location).text.toString() == "Main St 1" }
        UserTap.picture(detail.findViewById(R.id.tv_location), "weather-detail")
        HomeFixture.tap(detail.findViewById(R.id.iv_back))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aPlacePickedOnTheMapBecomesTheHomesLocation() {
        HomeFixture.signIn("map")
        val home = HomeFixture.home("Flat", "Hall")
        val screen = HomeFixture.open()
        waitFor { GTFamilyContract.getCurrentHomeId() == home.homeId }
        // renamed in Home settings first; setting the location keeps the new name
        TuyaHomeSdk.newHomeInstance(home.homeId).updateHome("Willow Hollow", 0.0, 0.0, "", null)
        waitFor { screen.findViewById<TextView>(R.id.tv_home).text.toString() == "Willow Hollow" }
        GTFamilyContract.familyLocationSetting(screen, 10001)
        val map = shadowOf(screen).nextStartedActivityForResult
        // The map's answer is fed back by hand, with lat, lng and address extras.
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK,
            Intent().putExtra("lat", 52.5).putExtra("lng", 13.4).putExtra("address", "Main St 1"))
        waitFor { TuyaHomeSdk.getDataInstance().getHomeBean(home.homeId).geoName == "Main St 1" }
        assertEquals(52.5, TuyaHomeSdk.getDataInstance().getHomeBean(home.homeId).lat, 0.0)
        assertEquals("Willow Hollow", TuyaHomeSdk.getDataInstance().getHomeBean(home.homeId).name)
        waitFor { card(screen).text.startsWith(screen.getString(R.string.c0338)) } // the card now shows the weather there
    }
}
