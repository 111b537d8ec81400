/*
 * Tests the home tab and the device manager under Robolectric against the account and homes kept
 * by TuyaCloud. Before each test the setup makes the home "Flat" with rooms Kitchen and Bedroom,
 * adds Lamp and Fan, and puts only Lamp in Kitchen. After each test HomeFixture.close runs. The
 * helpers read the room tab labels, find the "all devices" RecyclerView inside the fragment tagged
 * TAB_HOME, and map tile names to positions. Tests act by tapping or long-pressing tiles, then
 * wait until TuyaHomeSdk's cached data and the tab labels reflect the change. The helpers build
 * the next screen from shadowOf(...).nextStartedActivity, so each must run right after the tap
 * that starts that screen.
 */
package com.fenberen.smart.devices

import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.net.Uri
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.base.fragment.RoomFragment
import com.fenberen.smart.device.DeviceManagerActivity
import com.fenberen.smart.device.HomePageLayoutActivity
import com.fenberen.smart.device.MoveDeviceActivity
import com.fenberen.smart.home.HomeFixture.inDialog
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.idle
import com.fenberen.smart.home.HomeFixture.waitFor
import com.google.android.material.tabs.TabLayout
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.fenberen.smart.tuyasdk.FenberenTYRCTSmartPanelActivity
import com.tuya.smart.group.activity.wifi.GroupWifiDeviceListActivity
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean
import com.tuya.smart.sdk.bean.ShareIdBean
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import com.fenberen.smart.UserTap
import com.fenberen.lib.tuya.TuyaFixture.all
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab shows the current home's devices by room; a tile opens and switches its device; the device manager deletes, moves and reorders devices. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDevicesTest {
    /**
     * Runs after every test, failing ones included.
     */
    @After
    fun close() = HomeFixture.close()

    private lateinit var home: HomeBean
    private lateinit var lamp: String
    private lateinit var fan: String

    @Before
    fun twoDevicesPaired() {
        HomeFixture.signIn("dev")
        // Besides the "All devices" and "No room assigned" pages, the home tab gets one tab per
        // room named here.
        home = HomeFixture.home("Flat", "Kitchen", "Bedroom")
        lamp = TuyaCloud.addDevice(home.homeId, "Lamp", "pidA").devId
        fan = TuyaCloud.addDevice(home.homeId, "Fan", "pidB").devId
        // Only Lamp gets a room, so Kitchen counts 1, Bedroom shows no count and Fan falls under
        // "No room assigned".
        HomeFixture.putInRoom(home.rooms.first { it.name == "Kitchen" }.roomId, lamp)
    }

    /**
     * Returns the room tab labels in display order, counts included, such as "Kitchen(1)".
     */
    private fun tabs(screen: HomeActivity): List<String> {
        val tabs = screen.findViewById<TabLayout>(R.id.tl_room_tabs)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The tile list of the "all devices" page. */
    private fun allDevices(screen: HomeActivity): RecyclerView {
        // The home tab is found by its tag. The !! fails the test if the tab was never added.
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        // Pages are RoomFragments in child-manager order. The first one is taken as the "all
        // devices" page.
        val pages = tab.childFragmentManager.fragments.filterIsInstance<RoomFragment>()
        return pages.first().requireView().findViewById(R.id.rv_list)
    }

    /**
     * Rows are read by adapter position. Rows without a tv_name view are dropped from the list.
     */
    private fun tileNames(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull {
        HomeFixture.row(list, it).findViewById<TextView?>(R.id.tv_name)?.text?.toString()
    }

    @Test
    fun theHomeTabListsTheDevicesByRoom() {
        val screen = HomeFixture.open()
        // Four tabs means the page list is complete: all devices, Kitchen, Bedroom and no room.
        waitFor { tabs(screen).size == 4 }
        // Rooms without devices show their bare name, with no "(0)".
        assertEquals(listOf("All devices(2)", "Kitchen(1)", "Bedroom", "No room assigned(1)"), tabs(screen))
        // containsAll checks membership only, not tile order.
        assertTrue(tileNames(allDevices(screen)).containsAll(listOf("Lamp", "Fan")))
        UserTap.picture(allDevices(screen), "home-devices")
    }

    @Test
    fun aRecreatedHomeScreenShowsOneHomeTab() {
        // Uses the controller rather than the activity so the screen can be recreated.
        val home = HomeFixture.start()
        waitFor { tabs(home.get()).size == 4 }
        home.recreate()
        idle()
        // After recreation exactly one fragment may carry the home tab's tag. A restored tab must
        // not be joined by a second, newly added one.
        assertEquals(1, home.get().supportFragmentManager.fragments.count { it.tag == HomeActivity.TAB_HOME })
    }

    @Test
    fun aDeviceAddedAfterTheHomeTabClosedCrashesNothing() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        // commitNow removes the tab at once, so the device below is added while no home tab
        // exists.
        screen.supportFragmentManager.beginTransaction().remove(tab).commitNow()
        TuyaCloud.addDevice(home.homeId, "Kettle", "pidB")
        // The test passes if draining the looper for about half a second throws nothing.
        repeat(10) { Thread.sleep(50); idle() }
    }

    @Test
    fun tappingATileOpensItsPanel() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val list = allDevices(screen)
        // The tile order is not fixed, so the position comes from the name.
        val position = tileNames(list).indexOf("Lamp")
        HomeFixture.tap(HomeFixture.row(list, position).findViewById<View>(R.id.card_view))
        idle()
        // The tap must start the panel for Lamp. component!! fails if the Intent names no class.
        val panel = shadowOf(screen).nextStartedActivity
        assertEquals(FenberenTYRCTSmartPanelActivity::class.java.name, panel.component!!.className)
        assertEquals(lamp, panel.getStringExtra("devId"))
    }

    /** A group of the home's switches (both devices). */
    private fun lights(): Long {
        // Written by the callback. It stays 0 if onSuccess has not run by the time idle returns.
        var group = 0L
        TuyaHomeSdk.newHomeInstance(home.homeId).createCommonGroup(GroupCreateBuilder().setName("Lights").setCategory("kg").setHomeId(home.homeId),
            object : ITuyaResultCallback<Long> {
                override fun onSuccess(id: Long) { group = id }
                // Any error fails the test right away.
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        // Lets the SDK deliver its callback on the main looper before group is read.
        idle()
        return group
    }

    @Test
    fun tappingAGroupTileOpensTheGroupsPanel() {
        val group = lights()
        val screen = HomeFixture.open()
        // Three tiles: the two devices plus the group.
        waitFor { tabs(screen).firstOrNull() == "All devices(3)" }
        val list = allDevices(screen)
        HomeFixture.tap(HomeFixture.row(list, tileNames(list).indexOf("Lights")).findViewById<View>(R.id.card_view))
        val panel = shadowOf(screen).nextStartedActivity
        assertEquals(FenberenTYRCTSmartPanelActivity::class.java.name, panel.component!!.className)
        // Reads the id with a default of 0, so a missing extra fails the comparison.
        assertEquals(group, panel.getLongExtra("groupId", 0))
    }

    @Test
    fun thePowerIconOfAGroupSwitchesItsDevices() {
        val group = lights()
        val screen = HomeFixture.open()
        waitFor { tabs(screen).firstOrNull() == "All devices(3)" }
        val list = allDevices(screen)
        val position = tileNames(list).indexOf("Lights")
        // rl_state is the tile's power area, not the card, so no panel opens.
        HomeFixture.tap(HomeFixture.row(list, position).findViewById<View>(R.id.rl_state))
        // Switching the group must set data point "1" to true on every member.
        waitFor { listOf(lamp, fan).all { TuyaHomeSdk.getDataInstance().getDeviceBean(it).dps["1"] == true } }
        idle()
        val icon = HomeFixture.row(list, position).findViewById<ImageView>(R.id.iv_switch_status)
        // createdFromResId tells which resource the drawable came from, here the "on" icon.
        assertEquals(R.mipmap.icon_switches_on, shadowOf(icon.drawable).createdFromResId)
        // the group is turned off elsewhere (its panel, a scene): the tile follows
        TuyaHomeSdk.newGroupInstance(group).publishDps("{\"1\":false}", object : IResultCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        // The row is looked up again because the list may have rebound a new view at that
        // position.
        assertEquals(R.mipmap.icon_sceneswitch_close, shadowOf(HomeFixture.row(list, position).findViewById<ImageView>(R.id.iv_switch_status).drawable).createdFromResId)
    }

    /** The line under the tile's name of [name] on the "all devices" page. */
    private fun tileLine(screen: HomeActivity, name: String): String {
        val list = allDevices(screen)
        // tv_room_name is the line under the name. For a group tile it holds the member count
        // checked below.
        return HomeFixture.row(list, tileNames(list).indexOf(name)).findViewById<TextView>(R.id.tv_room_name).text.toString()
    }

    /** Opens the panel of the tile [name], taps its group entry and ticks or unticks [device] in the picker it opens, then saves. */
    private fun pickGroupDevice(screen: HomeActivity, name: String, device: String) {
        val list = allDevices(screen)
        // Tapping the card starts the panel. The next line builds it from that Intent and makes it
        // visible so its buttons can be found.
        HomeFixture.tap(HomeFixture.row(list, tileNames(list).indexOf(name)).findViewById<View>(R.id.card_view))
        val panel = Robolectric.buildActivity(FenberenTYRCTSmartPanelActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible().get()
        // The group entry is found by a button text ending in " group", not by an id.
        HomeFixture.tap(all(panel.window.decorView).first { it is Button && it.text.endsWith(" group") })
        val picker = Robolectric.buildActivity(GroupWifiDeviceListActivity::class.java, shadowOf(panel).nextStartedActivity).setup().visible().get()
        idle()
        val rows = all(picker.window.decorView).filterIsInstance<RecyclerView>().single()
        // Picks the first row holding a TextView whose text equals the device name exactly.
        HomeFixture.tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> all(row).any { it is TextView && it.text.toString() == device } })
        // The Save button is matched against the app's own save string.
        HomeFixture.tap(all(picker.window.decorView).first { it is Button && it.text == picker.getString(R.string.save) })
    }

    @Test
    fun aGroupsTileCountsItsDevicesAfterItIsMadeAndEdited() {
        // A third device, so "All devices(3)" below means all three loaded.
        TuyaCloud.addDevice(home.homeId, "Lamp 2", "pidA")
        val screen = HomeFixture.open()
        waitFor { tabs(screen).firstOrNull() == "All devices(3)" }
        // Ticking Lamp 2 from Lamp's panel makes a new group, whose name is asked for in the
        // dialog read next.
        pickGroupDevice(screen, "Lamp", "Lamp 2")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single() fails if the dialog has no text field or more than one.
        all(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("Lamp pair")
        HomeFixture.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // Waits for the cloud side first: a group holding both devices.
        waitFor { TuyaHomeSdk.getDataInstance().getHomeBean(home.homeId).groupList.any { it.devIds.size == 2 } }
        waitFor { tileNames(allDevices(screen)).contains("Lamp pair") }
        idle()
        assertEquals("2 devices in the group", tileLine(screen, "Lamp pair"))
        // the home tab shows again
        HomeFixture.tap(screen.findViewById<View>(R.id.iv_tab_me).parent as View)
        HomeFixture.tap(screen.findViewById<View>(R.id.iv_tab_home).parent as View)
        idle()
        assertEquals("2 devices in the group", tileLine(screen, "Lamp pair"))

        // Unticking Lamp 2 from the group's own panel leaves one member. single() expects this to
        // be the only group in the home.
        pickGroupDevice(screen, "Lamp pair", "Lamp 2")
        waitFor { TuyaHomeSdk.getDataInstance().getHomeBean(home.homeId).groupList.single().devIds.size == 1 }
        // Waits for the tile to show the new count, in the exact wording shown.
        waitFor { tileLine(screen, "Lamp pair") == "1 devices in the group" }
    }

    @Test
    fun thePowerIconSwitchesTheDeviceAndTheTileFollows() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val list = allDevices(screen)
        val position = tileNames(list).indexOf("Lamp")
        HomeFixture.tap(HomeFixture.row(list, position).findViewById<View>(R.id.rl_state))
        waitFor { TuyaHomeSdk.getDataInstance().getDeviceBean(lamp).dps["1"] == true }
        idle()
        val icon = HomeFixture.row(list, position).findViewById<ImageView>(R.id.iv_switch_status)
        // The tile's icon must switch to the "on" resource once the device reports on.
        assertEquals(R.mipmap.icon_switches_on, shadowOf(icon.drawable).createdFromResId)
    }

    /** Long-presses the tile of [name] and opens the device manager it starts, with that device picked. */
    private fun manager(screen: HomeActivity, name: String): DeviceManagerActivity {
        val list = allDevices(screen)
        HomeFixture.press(HomeFixture.row(list, tileNames(list).indexOf(name)).findViewById(R.id.card_view))
        val open = shadowOf(screen).nextStartedActivity
        return Robolectric.buildActivity(DeviceManagerActivity::class.java, open).setup().get()
    }

    @Test
    fun theDeviceManagerDeletesThePickedDevices() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val manager = manager(screen, "Lamp")
        UserTap.picture(manager.findViewById(R.id.tv_delete), "device-manager")
        HomeFixture.tap(manager.findViewById(R.id.tv_delete))
        // Confirms the delete in the dialog the delete button opens. The !! fails if no dialog is
        // showing.
        HomeFixture.tap(inDialog<View>(R.id.tv_confirm)!!)
        // TuyaCloud.device gives null once the device is gone.
        waitFor { TuyaCloud.device(lamp) == null }
        // The count on the first tab drops from 2 to 1.
        waitFor { tabs(screen)[0] == "All devices(1)" }
    }

    @Test
    fun theDeviceManagerOfTheNoRoomPageListsItsGroup() {
        lights()
        val screen = HomeFixture.open()
        // Waits for both the group tile and all four tabs before picking a tab by index.
        waitFor { tabs(screen).firstOrNull() == "All devices(3)" && tabs(screen).size == 4 }
        // Index 3 is the fourth tab, "No room assigned".
        screen.findViewById<TabLayout>(R.id.tl_room_tabs).getTabAt(3)!!.select()
        idle()
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        // Several RoomFragments exist. The resumed one is taken as the page just selected.
        val page = tab.childFragmentManager.fragments.filterIsInstance<RoomFragment>().first { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        HomeFixture.press(HomeFixture.row(list, tileNames(list).indexOf("Lights")).findViewById(R.id.card_view))
        val manager = Robolectric.buildActivity(DeviceManagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The no-room page passes -1 as its room. The default of 0 tells a missing extra apart
        // from it.
        assertEquals(-1L, manager.intent.getLongExtra("roomId", 0))
        assertTrue(tileNames(manager.findViewById(R.id.recycler_view_scene)).contains("Lights"))
    }

    @Test
    fun theDeviceManagersNewOrderShowsInAHomeWithASharedDevice() {
        // The address of the current account is kept so the test can sign back in after acting as
        // another user.
        val me = TuyaHomeSdk.getUserInstance().user!!.email
        TuyaCloud.addDevice(home.homeId, "Kettle", "pidB")
        HomeFixture.signIn("friend")
        val cabin = HomeFixture.home("Cabin")
        val heater = TuyaCloud.addDevice(cabin.homeId, "Heater", "pidB").devId
        // The friend shares only the Heater with this account.
        TuyaHomeSdk.getDeviceShareInstance().addShare(cabin.homeId, "1", me, ShareIdBean().apply { devIds = listOf(heater) }, false,
            object : ITuyaResultCallback<SharedUserInfoBean> {
                override fun onSuccess(r: SharedUserInfoBean) {}
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        // Back as the first account, the shared Heater appears alongside Flat's own three devices.
        HomeFixture.login(me)
        val screen = HomeFixture.open()
        val names = listOf("Kettle", "Fan", "Lamp", "Heater")
        // filter keeps only these tiles in their shown order, so the wait needs this exact order.
        waitFor { tileNames(allDevices(screen)).filter { it in names } == names }
        val manager = manager(screen, "Kettle")
        val list = manager.findViewById<RecyclerView>(R.id.recycler_view_scene)
        // Dragging row 0 (Kettle) onto row 2 gives Fan, Lamp, Kettle. Heater stays last.
        HomeFixture.drag(list, HomeFixture.row(list, 0), HomeFixture.row(list, 2))
        HomeFixture.tap(manager.findViewById(R.id.tv_complete))
        // The manager closes itself once the new order is saved.
        waitFor { manager.isFinishing }
        // The home tab must show the saved order.
        assertEquals(listOf("Fan", "Lamp", "Kettle", "Heater"), tileNames(allDevices(screen)).filter { it in names })
    }

    @Test
    fun theDeviceManagerMovesThePickedDevicesToARoom() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val manager = manager(screen, "Fan")
        HomeFixture.tap(manager.findViewById(R.id.tv_move))
        val move = Robolectric.buildActivity(MoveDeviceActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        val rooms = move.findViewById<RecyclerView>(R.id.recycler_view)
        // Room names are listed by adapter position so "Bedroom" can be picked by name.
        val names = (0 until rooms.adapter!!.itemCount).map { HomeFixture.row(rooms, it).findViewById<TextView>(R.id.tv_room_name).text.toString() }
        HomeFixture.tap(HomeFixture.row(rooms, names.indexOf("Bedroom")))
        UserTap.picture(rooms, "move-device")
        HomeFixture.tap(move.findViewById<View>(R.id.tv_confirm))
        // getDeviceRoomBean gives null while the device has no room.
        waitFor { TuyaHomeSdk.getDataInstance().getDeviceRoomBean(fan)?.name == "Bedroom" }
        // The Bedroom tab, third in order, now counts the moved Fan.
        waitFor { tabs(screen)[2] == "Bedroom(1)" }
    }

    @Test
    fun theDeviceManagerPutsAShortcutOfThePickedDeviceOnTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        // Writes a small PNG to the cache directory so the device icon loads from a local file
        // URI.
        val icon = File(app.cacheDir, "lamp.png")
        icon.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        TuyaCloud.device(lamp).iconUrl = Uri.fromFile(icon).toString()
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val manager = manager(screen, "Lamp")
        HomeFixture.tap(manager.findViewById(R.id.tv_shortcut))
        val launcher = app.getSystemService(ShortcutManager::class.java)
        // Shortcuts are pinned in the background, so the test waits for the first one to appear.
        waitFor { launcher.pinnedShortcuts.isNotEmpty() }
        // single() fails if more than one shortcut was pinned.
        val shortcut = launcher.pinnedShortcuts.single()
        // The shortcut id is the device id, and the Intent carries the same id under "deviceId".
        assertEquals(lamp, shortcut.id)
        assertEquals(3, shortcut.intent!!.getIntExtra("JUMP_FORM", 0))
        assertEquals(lamp, shortcut.intent!!.getStringExtra("deviceId"))
    }

    @Test
    fun theLayoutPickedFromTheRoomMenuTurnsTheTilesIntoAList() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        // Opens the room menu from the home tab. Its layout entry opens the layout chooser.
        HomeFixture.tap(tab.requireView().findViewById(R.id.iv_rooms_menu))
        UserTap.picture(inDialog<View>(R.id.layout_manager)!!, "room-menu")
        HomeFixture.tap(inDialog<View>(R.id.layout_manager)!!)
        val chooser = Robolectric.buildActivity(HomePageLayoutActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        HomeFixture.tap(chooser.findViewById<View>(R.id.layout3))
        UserTap.picture(chooser.findViewById(R.id.tv_confirm), "home-page-layout")
        HomeFixture.tap(chooser.findViewById<View>(R.id.tv_confirm))
        idle()
        // After choosing layout3, the "all devices" list no longer uses a grid.
        assertFalse(allDevices(screen).layoutManager is GridLayoutManager)
    }
}
