package com.fenberen.smart.devices

import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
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
import java.io.File
import org.robolectric.Shadows.shadowOf

/** C1-C3, C7 (tile layout), C8, C9, C15: the home tab shows the current home's devices by room; a tile opens and switches its device; the device manager deletes and moves devices. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDevicesTest {
    @After
    fun close() = HomeFixture.close()

    private lateinit var home: HomeBean
    private lateinit var lamp: String
    private lateinit var fan: String

    @Before
    fun twoDevicesPaired() {
        HomeFixture.signIn("dev")
        home = HomeFixture.home("Flat", "Kitchen", "Bedroom")
        lamp = TuyaCloud.addDevice(home.homeId, "Lamp", "pidA").devId
        fan = TuyaCloud.addDevice(home.homeId, "Fan", "pidB").devId
        HomeFixture.putInRoom(home.rooms.first { it.name == "Kitchen" }.roomId, lamp)
    }

    private fun tabs(screen: HomeActivity): List<String> {
        val tabs = screen.findViewById<TabLayout>(R.id.tl_room_tabs)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The tile list of the "all devices" page. */
    private fun allDevices(screen: HomeActivity): RecyclerView {
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        val pages = tab.childFragmentManager.fragments.filterIsInstance<RoomFragment>()
        return pages.first().requireView().findViewById(R.id.rv_list)
    }

    private fun tileNames(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull {
        HomeFixture.row(list, it).findViewById<TextView?>(R.id.tv_name)?.text?.toString()
    }

    @Test
    fun theHomeTabListsTheDevicesByRoom() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        assertEquals(listOf("All devices(2)", "Kitchen(1)", "Bedroom", "No room assigned(1)"), tabs(screen))
        assertTrue(tileNames(allDevices(screen)).containsAll(listOf("Lamp", "Fan")))
        UserTap.picture(allDevices(screen), "home-devices")
    }

    @Test
    fun tappingATileOpensItsPanel() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val list = allDevices(screen)
        val position = tileNames(list).indexOf("Lamp")
        HomeFixture.tap(HomeFixture.row(list, position).findViewById<View>(R.id.card_view))
        idle()
        val panel = shadowOf(screen).nextStartedActivity
        assertEquals(FenberenTYRCTSmartPanelActivity::class.java.name, panel.component!!.className)
        assertEquals(lamp, panel.getStringExtra("devId"))
    }

    /** A group of the home's switches (both devices). */
    private fun lights(): Long {
        var group = 0L
        TuyaHomeSdk.newHomeInstance(home.homeId).createCommonGroup(GroupCreateBuilder().setName("Lights").setCategory("kg").setHomeId(home.homeId),
            object : ITuyaResultCallback<Long> {
                override fun onSuccess(id: Long) { group = id }
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        idle()
        return group
    }

    @Test
    fun tappingAGroupTileOpensTheGroupsPanel() {
        val group = lights()
        val screen = HomeFixture.open()
        waitFor { tabs(screen).firstOrNull() == "All devices(3)" }
        val list = allDevices(screen)
        HomeFixture.tap(HomeFixture.row(list, tileNames(list).indexOf("Lights")).findViewById<View>(R.id.card_view))
        val panel = shadowOf(screen).nextStartedActivity
        assertEquals(FenberenTYRCTSmartPanelActivity::class.java.name, panel.component!!.className)
        assertEquals(group, panel.getLongExtra("groupId", 0))
    }

    @Test
    fun thePowerIconOfAGroupSwitchesItsDevices() {
        lights()
        val screen = HomeFixture.open()
        waitFor { tabs(screen).firstOrNull() == "All devices(3)" }
        val list = allDevices(screen)
        val position = tileNames(list).indexOf("Lights")
        HomeFixture.tap(HomeFixture.row(list, position).findViewById<View>(R.id.rl_state))
        waitFor { listOf(lamp, fan).all { TuyaHomeSdk.getDataInstance().getDeviceBean(it).dps["1"] == true } }
        idle()
        val icon = HomeFixture.row(list, position).findViewById<ImageView>(R.id.iv_switch_status)
        assertEquals(R.mipmap.icon_switches_on, shadowOf(icon.drawable).createdFromResId)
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
        HomeFixture.tap(inDialog<View>(R.id.tv_confirm)!!)
        waitFor { TuyaCloud.device(lamp) == null }
        waitFor { tabs(screen)[0] == "All devices(1)" }
    }

    @Test
    fun theDeviceManagerMovesThePickedDevicesToARoom() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val manager = manager(screen, "Fan")
        HomeFixture.tap(manager.findViewById(R.id.tv_move))
        val move = Robolectric.buildActivity(MoveDeviceActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        val rooms = move.findViewById<RecyclerView>(R.id.recycler_view)
        val names = (0 until rooms.adapter!!.itemCount).map { HomeFixture.row(rooms, it).findViewById<TextView>(R.id.tv_room_name).text.toString() }
        HomeFixture.tap(HomeFixture.row(rooms, names.indexOf("Bedroom")))
        UserTap.picture(rooms, "move-device")
        HomeFixture.tap(move.findViewById<View>(R.id.tv_confirm))
        waitFor { TuyaHomeSdk.getDataInstance().getDeviceRoomBean(fan)?.name == "Bedroom" }
        waitFor { tabs(screen)[2] == "Bedroom(1)" }
    }

    @Test
    fun theDeviceManagerPutsAShortcutOfThePickedDeviceOnTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val icon = File(app.cacheDir, "lamp.png")
        icon.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        TuyaCloud.device(lamp).iconUrl = Uri.fromFile(icon).toString()
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val manager = manager(screen, "Lamp")
        HomeFixture.tap(manager.findViewById(R.id.tv_shortcut))
        val launcher = app.getSystemService(ShortcutManager::class.java)
        waitFor { launcher.pinnedShortcuts.isNotEmpty() }
        val shortcut = launcher.pinnedShortcuts.single()
        assertEquals(lamp, shortcut.id)
        assertEquals(3, shortcut.intent!!.getIntExtra("JUMP_FORM", 0))
        assertEquals(lamp, shortcut.intent!!.getStringExtra("deviceId"))
    }

    @Test
    fun theLayoutPickedFromTheRoomMenuTurnsTheTilesIntoAList() {
        val screen = HomeFixture.open()
        waitFor { tabs(screen).size == 4 }
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!
        HomeFixture.tap(tab.requireView().findViewById(R.id.iv_rooms_menu))
        UserTap.picture(inDialog<View>(R.id.layout_manager)!!, "room-menu")
        HomeFixture.tap(inDialog<View>(R.id.layout_manager)!!)
        val chooser = Robolectric.buildActivity(HomePageLayoutActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        HomeFixture.tap(chooser.findViewById<View>(R.id.layout3))
        UserTap.picture(chooser.findViewById(R.id.tv_confirm), "home-page-layout")
        HomeFixture.tap(chooser.findViewById<View>(R.id.tv_confirm))
        idle()
        assertFalse(allDevices(screen).layoutManager is GridLayoutManager)
    }
}
