/*
 * Tests homes on the home tab under Robolectric. Each test signs in its own account, makes homes
 * and members through HomeFixture and TuyaCloud, opens HomeActivity and taps its dialogs and
 * header entries. After each test HomeFixture.close runs. homeName and tapHomeName reach the home
 * name view inside the fragment tagged TAB_HOME. Taps that open other screens are checked by
 * reading the next started Intent: its class, or the route it carries under
 * StandinRouteActivity.EXTRA_ROUTE. The network test changes the shadow ConnectivityManager and
 * the callbacks registered with it, and later restores the saved network so the Retry path can be
 * checked.
 */
package com.fenberen.smart.devices

import android.view.View
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.smart.R
import com.google.android.material.tabs.TabLayout
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.idle
import com.fenberen.smart.home.HomeFixture.waitFor
import com.fenberen.smart.permission.activity.AddDevicePermissionActivity
import com.fenberen.smart.personal.PersonalNoNetworkActivity
import org.robolectric.Robolectric
import com.fenberen.smart.home.HomeFixture.inDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.StandinRouteActivity
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.fenberen.smart.UserTap
import org.robolectric.Shadows.shadowOf

/** Homes on the home tab: the first one made, switching, managing, rooms and invitations. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomesTest {
    /**
     * Runs after every test, failing ones included.
     */
    @After
    fun close() = HomeFixture.close()

    private fun homeName(screen: HomeActivity): String {
        // The !! fails the test if the home tab fragment is not present.
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        return tab.requireView().findViewById<TextView>(R.id.tv_home).text.toString()
    }

    private fun tapHomeName(screen: HomeActivity) =
        HomeFixture.tap(screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!.requireView().findViewById(R.id.tv_home))

    @Test
    fun anAccountWithoutAHomeGetsOneMadeForIt() {
        HomeFixture.signIn("nohome")
        val screen = HomeFixture.open()
        // Opening the screen with no homes must make exactly one.
        waitFor { TuyaCloud.homeIds().size == 1 }
        val made = TuyaHomeSdk.getDataInstance().getHomeBean(TuyaCloud.homeIds()[0])
        // The made home gets two rooms, named from these two string resources in this order.
        assertEquals(listOf(screen.getString(R.string.c0024), screen.getString(R.string.c0025)), made.rooms.map { it.name })
        waitFor { homeName(screen) == made.name }
    }

    @Test
    fun pickingAnotherHomeInTheListSwitchesToIt() {
        HomeFixture.signIn("two")
        // Flat is made first, and it is the home the screen shows at start.
        HomeFixture.home("Flat", "Kitchen")
        val cottage = HomeFixture.home("Cottage", "Porch")
        // The Cottage's only device, so its page shows "All devices(1)" after the switch.
        TuyaCloud.addDevice(cottage.homeId, "Heater", "pidH")
        val screen = HomeFixture.open()
        waitFor { homeName(screen) == "Flat" }
        tapHomeName(screen)
        val homes = inDialog<RecyclerView>(R.id.recyclerView)!!
        UserTap.picture(homes, "home-list")
        // Names are read by adapter position so the Cottage row can be tapped by name.
        val names = (0 until homes.adapter!!.itemCount).map { HomeFixture.row(homes, it).findViewById<TextView>(R.id.tv_room_name).text.toString() }
        HomeFixture.tap(HomeFixture.row(homes, names.indexOf("Cottage")).findViewById<View>(R.id.cl_item))
        waitFor { homeName(screen) == "Cottage" }
        // The switch is also stored as the current home id, not only shown.
        assertEquals(cottage.homeId, GTFamilyContract.getCurrentHomeId())
        val rooms = screen.findViewById<TabLayout>(R.id.tl_room_tabs) // the tab now shows the cottage's device
        waitFor { rooms.getTabAt(0)?.text.toString() == "All devices(1)" && (0 until rooms.tabCount).any { rooms.getTabAt(it)!!.text.toString() == "Porch" } }
    }

    @Test
    fun theHomeTabsEntriesOpenTheirScreens() {
        HomeFixture.signIn("manage")
        HomeFixture.home("Flat", "Kitchen", "Hall", "Study", "Porch", "Attic", "Cellar") // more rooms than the room menu has height for
        val screen = HomeFixture.open()
        waitFor { homeName(screen) == "Flat" }
        tapHomeName(screen)
        // The home list dialog's manage entry must start the family management route.
        HomeFixture.tap(inDialog<View>(R.id.fl_home_manager)!!)
        assertEquals("family_manage", shadowOf(screen).nextStartedActivity.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))

        HomeFixture.tap(screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!.requireView().findViewById(R.id.iv_rooms_menu))
        // The room menu uses the same view id for its own entry, which leads to room management
        // instead.
        HomeFixture.tap(inDialog<View>(R.id.fl_home_manager)!!)
        assertEquals("room_manage", shadowOf(screen).nextStartedActivity.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))

        HomeFixture.tap(screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!.requireView().findViewById<View>(R.id.iv_message_center))
        assertEquals("messageCenter", shadowOf(screen).nextStartedActivity.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))

        // the phone loses its network: the banner shows
        val network = shadowOf(screen.getSystemService(ConnectivityManager::class.java))
        // The current network info is saved so it can be put back before Retry.
        val online = screen.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // Clears the active network and tells every registered callback it was lost, so both the
        // polled state and the callbacks report it.
        network.setActiveNetworkInfo(null)
        network.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
        HomeFixture.tap(screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!.requireView().findViewById<View>(R.id.fl_not_network))
        val help = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, help.component!!.className)
        // The banner opens a web page whose title comes from this string resource.
        assertEquals(screen.getString(R.string.c0046), help.getStringExtra("title"))

        // offline, the bell opens the no-network screen, whose Retry opens the messages once the network is back
        HomeFixture.tap(screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!.requireView().findViewById<View>(R.id.iv_message_center))
        // Offline, the bell starts the no-network screen, which is built from that Intent.
        val offline = Robolectric.buildActivity(PersonalNoNetworkActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The network is restored before Retry, so Retry can go on to the messages.
        network.setActiveNetworkInfo(online)
        HomeFixture.tap(offline.findViewById(R.id.btn_retry))
        // The route is read from the offline screen, since that screen starts it.
        assertEquals("messageCenter", shadowOf(offline).nextStartedActivity.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))
    }

    @Test
    fun anAcceptedInvitationJoinsTheHome() {
        // signIn's result identifies the guest, and the host's invitation below is addressed to
        // it.
        val guest = HomeFixture.signIn("guest")
        HomeFixture.home("Own", "Hall")
        HomeFixture.signIn("host")
        val shared = HomeFixture.home("Shared", "Hall")
        TuyaCloud.addMember(shared.homeId, guest, 0, null)
        HomeFixture.idle()
        // The invitation is answered from the guest's session.
        HomeFixture.login(guest)
        HomeFixture.open()
        // Waits for the invitation dialog before confirming it.
        waitFor { inDialog<View>(R.id.tv_confirm) != null }
        HomeFixture.tap(inDialog<View>(R.id.tv_confirm)!!)
        // Membership is keyed by uid. Joining adds the guest's uid to the shared home's members.
        waitFor { TuyaCloud.members(shared.homeId).containsKey(TuyaHomeSdk.getUserInstance().user!!.uid) }
        assertTrue(TuyaCloud.homeIds().contains(shared.homeId))
    }

    @Test
    fun anEmptyHomeOffersToAddADevice() {
        HomeFixture.signIn("empty")
        // A home with a room but no devices.
        HomeFixture.home("Flat", "Hall")
        val screen = HomeFixture.open()
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        // The empty state is a child fragment. The test waits until its view exists.
        waitFor { tab.childFragmentManager.findFragmentById(R.id.fragment_no_devices)?.view != null }
        UserTap.picture(tab.requireView(), "home-empty")
        // Tapping the empty state must start AddDevicePermissionActivity.
        HomeFixture.tap(tab.childFragmentManager.findFragmentById(R.id.fragment_no_devices)!!.requireView())
        idle()
        assertEquals(AddDevicePermissionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
