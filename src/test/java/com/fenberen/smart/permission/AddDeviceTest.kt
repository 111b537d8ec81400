package com.fenberen.smart.permission

import com.fenberen.smart.home.HomeFixture
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.wifi.WifiManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fenberen.smart.R
import com.fenberen.smart.base.utils.ClickCheck
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.permission.activity.AddDevicePermissionActivity
import com.fenberen.smart.share.ShareFixture
import com.fenberen.smart.share.ShareFixture.account
import com.fenberen.smart.share.ShareFixture.home
import com.fenberen.smart.share.ShareFixture.idle
import com.fenberen.smart.share.ShareFixture.login
import com.renviza.common.base.dialog.base.DialogManager
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.StandinPairingActivity
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Adding a device from the home screen's "+" and the Me tab's scan icon. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ShareFixture.start()
        // Resets ClickCheck's static last click time by reflection, so the first tap of the test
        // is measured from a time far in the past and is not rejected as a repeat click.
        ReflectionHelpers.setStaticField(ClickCheck::class.java, "lastClickTime", -1000L)
        // grant() does not switch location on, so the GPS provider is enabled here to let the
        // permission screen's location row read as on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Collects texts depth first; Button extends TextView, so button labels are included, and
     * views that are neither a TextView nor a group add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null in tests that never call homeScreen(); close() uses safe calls for that case.
     */
    private var home: ActivityController<HomeActivity>? = null

    /** Closes the home screen, so its listeners don't outlive the test. */
    @After
    fun close() { home?.pause()?.stop()?.destroy() }

    private fun homeScreen(): HomeActivity {
        // setup() runs create, start and resume, and visible() attaches the window so views report
        // as shown and can be tapped.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        idle()
        return home!!.get()
    }

    /** Presses the pairing stand-in's button, then waits for the home screen to show the device. */
    private fun pairAndSeeIt(screen: HomeActivity, pairing: Intent) {
        val pair = Robolectric.buildActivity(StandinPairingActivity::class.java, pairing).setup().get()
        HomeFixture.tap(((pair.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button))
        var shown = false
        // Polls at most 100 rounds; each round advances the main looper clock by 100 ms and sleeps
        // 20 ms of real time for background threads, so the device has about 10 s of looper time
        // to appear.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = "Smart Switch" in texts(screen.window.decorView)
            if (shown) break
            Thread.sleep(20)
        }
        assertTrue(shown)
    }

    /** Bluetooth, location and Wi-Fi on, as the permission screen's settings leave them. */
    private fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        app.getSystemService(WifiManager::class.java).isWifiEnabled = true
    }

    @Test
    fun plusAsksForWhatIsOffThenPairsADeviceThatTheHomeLists() {
        account("ann")
        val flat = home("Flat")
        // Bluetooth permission is denied so that the permission screen has something off to prompt
        // for.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH)
        val screen = homeScreen()
        HomeFixture.tap(screen.findViewById<View>(R.id.iv_menu_add_device))
        idle()
        // nextStartedActivity removes and returns the oldest intent the screen started.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AddDevicePermissionActivity::class.java.name, intent.component!!.className)

        val permissions = Robolectric.buildActivity(AddDevicePermissionActivity::class.java, intent).setup().get()
        idle()
        HomeFixture.tap(permissions.findViewById<View>(R.id.tv_enable_next))
        idle()
        // The first tap, made while Bluetooth is denied, must open a dialog that asks to turn
        // Bluetooth on.
        assertTrue(permissions.getString(R.string.pop_open_ble) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        grant()
        HomeFixture.tap(permissions.findViewById<View>(R.id.tv_enable_next))
        idle()
        // all three now on, so all three marks show on
        val marks = listOf(R.id.isv_enable_ble, R.id.isv_enable_location, R.id.isv_enable_wifi).map {
            // The row's icon is read back through its shadow's createdFromResId, which gives the
            // drawable resource it was loaded from.
            shadowOf(permissions.findViewById<View>(it).findViewById<ImageView>(R.id.select_view_iv_icon).drawable).createdFromResId }
        assertEquals(List(3) { R.drawable.icon_aplha_selected }, marks)
        // With everything on, the second tap has also started the pairing screen.
        val pairing = shadowOf(permissions).nextStartedActivity
        // The default of 0 makes a missing home extra fail the check.
        assertEquals(flat.homeId, pairing.getLongExtra(StandinPairingActivity.EXTRA_HOME, 0))
        pairAndSeeIt(screen, pairing)
        assertEquals(1, TuyaCloud.devicesOf(flat.homeId).size)
    }

    @Test
    fun aPromptLeftQueuedByADoubleTapDoesNotBlockTheNextScreensPrompt() {
        // DialogManager is a singleton that outlives activities, so its queue, shown flag and
        // timestamp are reset here before the test.
        DialogManager.instance.run { dialogStack.clear(); isShow = false; lastShowTimeStamp = -1000 } // none queued, as in a new process
        account("ann")
        home("Flat")
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH)
        // Built with no intent, unlike the first test, which used the one started by the home
        // screen.
        val first = Robolectric.buildActivity(AddDevicePermissionActivity::class.java).setup()
        idle()
        HomeFixture.tap(first.get().findViewById<View>(R.id.tv_enable_next))
        HomeFixture.tap(first.get().findViewById<View>(R.id.tv_enable_next)) // a double tap: the second prompt queues
        first.pause().stop().destroy() // the user leaves the screen
        // Lets 200 ms of looper time pass after the first screen is gone, so any delayed work it
        // queued runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val again = Robolectric.buildActivity(AddDevicePermissionActivity::class.java).setup().get()
        idle()
        HomeFixture.tap(again.findViewById<View>(R.id.tv_enable_next))
        val prompt = ShadowDialog.getLatestDialog()
        // Fails if the prompt queued by the destroyed screen still holds the dialog manager's
        // turn.
        assertTrue(prompt.isShowing && again.getString(R.string.pop_open_ble) in texts(prompt.window!!.decorView))
    }

    @Test
    fun aPhoneWithoutBluetoothShowsItOffOnThePermissionScreen() {
        account("ann")
        home("Flat")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH)
        // The Bluetooth permission is granted, so only the missing adapter support can leave the
        // Bluetooth row off.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        val screen = homeScreen()
        HomeFixture.tap(screen.findViewById<View>(R.id.iv_menu_add_device))
        idle()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AddDevicePermissionActivity::class.java.name, intent.component!!.className)
        val permissions = Robolectric.buildActivity(AddDevicePermissionActivity::class.java, intent).setup().get()
        idle()
        val ble = permissions.findViewById<View>(R.id.isv_enable_ble)
        // If the icon has no drawable, let yields null, which also differs from the selected
        // resource.
        assertNotEquals(R.drawable.icon_aplha_selected, ble.findViewById<ImageView>(R.id.select_view_iv_icon).drawable?.let { shadowOf(it).createdFromResId })
        HomeFixture.tap(ble)
        // Tapping the Bluetooth row must not move on: after 600 ms the next button is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(permissions.findViewById<View>(R.id.tv_enable_next).isShown)
    }

    @Test
    fun aMemberWithoutRightsCannotAddDevices() {
        // bob is created first; the account("ann") call after it is where ann gets set up.
        val bob = account("bob")
        account("ann")
        val flat = home("Flat")
        // Adds bob to ann's home with role 0 and no callback; he then signs in and accepts the
        // invitation himself.
        TuyaCloud.addMember(flat.homeId, bob, 0, null)
        login(bob)
        TuyaHomeSdk.getMemberInstance().processInvitation(flat.homeId, true, null)
        idle()
        // Makes the home screen open ann's home rather than one of bob's own.
        FenberenHelper.getInstance().setCurrentHomeId(flat.homeId)
        grant()
        val screen = homeScreen()
        HomeFixture.tap(screen.findViewById<View>(R.id.iv_menu_add_device))
        idle()
        // No screen is started, and a toast explains that the member cannot do this.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(screen.getString(R.string.ty_member_not_operate), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scanIconPairsTheScannedDeviceIntoTheCurrentHome() {
        account("ann")
        val flat = home("Flat")
        val screen = homeScreen()
        // The tab's icon sits inside a clickable parent, so the parent is what gets tapped.
        HomeFixture.tap((screen.findViewById<View>(R.id.iv_tab_me).parent as View))
        idle()
        HomeFixture.tap(screen.findViewById<View>(R.id.image_scane))
        idle()
        val pairing = shadowOf(screen).nextStartedActivity
        assertEquals(flat.homeId, pairing.getLongExtra(StandinPairingActivity.EXTRA_HOME, 0))
        // Switches back to the home tab so that pairAndSeeIt can find the device in the home list.
        HomeFixture.tap((screen.findViewById<View>(R.id.iv_tab_home).parent as View))
        pairAndSeeIt(screen, pairing)
    }
}
