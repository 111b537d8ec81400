/*
 * Opens each listed activity and fragment with a signed-in user and a home in place, checks that
 * it stays open, that its chosen control shows, and saves a picture of it through UserTap.
 * Activities are built from their intents by class name; fragments each get their own AppCompat
 * host with the app theme. NestedToDevicesSceneFragment first gets a listener proxy, as its host
 * normally sets one. A second test taps the empty-home button and expects the add-home screen.
 * HomeFixture.close runs after each test.
 */
package com.fenberen.smart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenberen.smart.base.activity.WeatherActivity
import com.fenberen.smart.base.fragment.MallFragment
import com.fenberen.smart.base.fragment.NestedToDevicesSceneFragment
import com.fenberen.smart.base.fragment.OneShotFragmentNew
import com.fenberen.smart.base.fragment.QuickSceneFragment
import com.fenberen.smart.device.TestActivity
import com.fenberen.smart.family.activity.FamilyEmptyActivity
import com.fenberen.smart.family.activity.FamilyManageActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.http.req.AuthBean
import com.fenberen.smart.login.activity.ThridBindActivity
import com.fenberen.smart.login.activity.ThridCreateActivity
import com.fenberen.smart.login.fragment.SignUpFragment
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.family.main.view.activity.AddFamilyActivity
import com.tuya.smart.group.activity.bluemesh.MeshGroupListActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The screens of the first commit that were left out of the build (build/excludes.txt) open when started. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BroughtInScreensTest {
    @After
    fun close() = HomeFixture.close()

    @Test
    fun eachBroughtInScreenOpens() {
        // Waits until MMKVTencent.getMMKV stops throwing, so the app's start-up has set up storage
        // before signing in.
        HomeFixture.waitFor { runCatching { MMKVTencent.getMMKV() }.isSuccess } // the app's start-up tasks
        HomeFixture.signIn("screens")
        HomeFixture.home("Flat", "Kitchen")
        val app = RuntimeEnvironment.getApplication()
        // the weather screen asks for the weather where the phone is
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4 })
        // Passed as "authBean" to the third-party bind and create screens.
        val auth = AuthBean.ResultDTO().apply { email = "screens@mail.test"; loginType = "google"; countryCode = "1" }
        // each screen with a control it shows (none where the screen's list starts empty)
        val screens = listOf(
            Intent(app, FamilyManageActivity::class.java) to R.id.tv_add_family,
            Intent(app, FamilyEmptyActivity::class.java) to R.id.activity_family_empty_btn,
            Intent(app, WeatherActivity::class.java) to R.id.iv_back,
            Intent(app, TestActivity::class.java) to null,
            Intent(app, ThridBindActivity::class.java).putExtra("authBean", auth) to R.id.login_submit,
            Intent(app, ThridCreateActivity::class.java).putExtra("authBean", auth) to R.id.tv_create,
            Intent(app, MeshGroupListActivity::class.java).putExtra("meshId", "mesh1") to R.id.tv_group_create_tx,
        )
        // A null control means only that the screen stays open and gets a picture.
        for ((intent, control) in screens) {
            // The class is looked up from the intent's component name, so the cast to
            // Class<Activity> cannot be checked.
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Lets the screen's posted work run, so a screen that finishes itself at start-up is
            // caught by the next check.
            HomeFixture.idle()
            val name = screen.javaClass.simpleName
            assertFalse("$name closed", screen.isFinishing)
            // Checks the control is really shown, not just present in the layout.
            if (control != null) UserTap.assertVisible(screen.findViewById(control))
            UserTap.picture(screen.window.decorView, "excludes-$name")
        }
        val fragments = listOf(MallFragment(), NestedToDevicesSceneFragment(), OneShotFragmentNew(), QuickSceneFragment(),
            SignUpFragment.newInstance { })
        for (fragment in fragments) {
            // The theme is set before setup() creates the activity, so the AppCompat views inflate
            // with the app theme.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
            if (fragment is NestedToDevicesSceneFragment) { // as the older home tab hosts it: told when to hide its strip
                // The nested interface is looked up by its binary name, with $ before the inner
                // name.
                val type = Class.forName("${NestedToDevicesSceneFragment::class.java.name}\$ScenceShowLinster")
                // The proxy answers every call with null, so the fragment's callbacks to its host
                // do nothing.
                NestedToDevicesSceneFragment::class.java.getMethod("setScenceShowLinster", type)
                    .invoke(fragment, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
            }
            // commitNow runs the transaction at once, so the fragment has a view and can reach
            // resumed before the check.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            HomeFixture.idle()
            assertTrue("${fragment.javaClass.simpleName} has no view", fragment.isResumed && fragment.view != null)
            UserTap.picture(fragment.requireView(), "excludes-${fragment.javaClass.simpleName}")
        }
    }

    @Test
    fun theNoHomeScreensButtonOpensAddHome() {
        // Built without a fixture sign-in: only the button's intent is checked.
        val screen = Robolectric.buildActivity(FamilyEmptyActivity::class.java).setup().get()
        UserTap.tap(screen, R.id.activity_family_empty_btn)
        // The tap must have started exactly AddFamilyActivity, read from the started intent's
        // component.
        assertEquals(AddFamilyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
