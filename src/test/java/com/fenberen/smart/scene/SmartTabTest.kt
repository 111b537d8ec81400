/*
 * Seeds a signed-in home with one lamp, a tap-to-run scene that turns the lamp on and an enabled
 * automation that turns it off. It then drives the two pages of the Smart tab and checks what each
 * tap runs, starts, saves or deletes. scenesOfAHome fills homeId, lamp, tapToRun and automation
 * before every test, and the tests use them both to build taps and to check results through
 * TuyaHomeSdk and TuyaCloud. smartTab opens the home screen, picks a page and returns the activity
 * and that page's list once the expected rows have loaded. The private tap helper then hits a view
 * in the list's first row, and close() calls HomeFixture.close after every test.
 */
package com.fenberen.smart.scene

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.time.Duration
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.base.adpater.SmartTaskAdapter
import com.fenberen.smart.base.bean.CustomSceneBean
import com.fenberen.smart.base.event.EventSceneOneAction
import com.fenberen.smart.base.fragment.OneShotFragment
import com.fenberen.smart.base.fragment.OneShotFragmentNew
import com.fenberen.smart.base.fragment.SmartTaskFragment
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.idle
import com.fenberen.smart.home.HomeFixture.waitFor
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.scene.business.bean.SceneScope
import com.tuya.smart.scene.business.ui.SceneEditActivity
import com.tuya.smart.scene.model.NormalScene
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.fenberen.smart.UserTap
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.tuya.smart.sdk.api.IResultCallback

/** The Smart tab runs tap-to-run scenes (or edits one whose device is gone), switches automations, adds, deletes scenes and opens the log. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartTabTest {
    @After
    fun close() = HomeFixture.close()

    /**
     * Set by scenesOfAHome before each test; it holds 0 only until that runs.
     */
    private var homeId = 0L
    /**
     * The lateinit fields are filled in scenesOfAHome, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lamp: String
    private lateinit var tapToRun: NormalScene
    private lateinit var automation: NormalScene

    /**
     * Builds a dpIssue task on the lamp that sets key "1" to the given value, which is the key the
     * run test reads from the lamp's dps. Callers change entityId, entityName or actionExecutor to
     * point the task at another device or at a group.
     */
    private fun switchLamp(on: Boolean) = SceneTask().apply {
        actionExecutor = "dpIssue"; entityId = lamp; entityName = "Lamp"; executorProperty = mutableMapOf<String, Any>("1" to on)
    }

    @Before
    fun scenesOfAHome() {
        HomeFixture.signIn("smart")
        // The lamp and both scenes are saved under this home's id, and the tab is expected to list
        // this home's scenes.
        homeId = HomeFixture.home("Flat", "Kitchen").homeId
        lamp = TuyaCloud.addDevice(homeId, "Lamp", "pidA").devId
        // Only the automation gets conditions and isEnabled; the tap-to-run scene has actions
        // alone.
        tapToRun = TuyaCloud.saveScene(homeId, NormalScene().apply { name = "Lamp on"; actions = listOf(switchLamp(true)) })
        automation = TuyaCloud.saveScene(homeId, NormalScene().apply {
            name = "Night"; actions = listOf(switchLamp(false)); isEnabled = true
            conditions = listOf(SceneCondition().apply { entityId = lamp; entitySubIds = "3"; value = "night" })
        })
    }

    /** Opens the home screen and its Smart tab; returns the list of [page]. */
    private fun smartTab(page: Class<*>, rows: Int = 1): Pair<HomeActivity, RecyclerView> {
        val screen = HomeFixture.open()
        // The tap goes to the parent view of the Smart tab icon, not to the icon itself.
        HomeFixture.tap((screen.findViewById<View>(R.id.iv_tab_smart).parent as View))
        idle()
        // The tab fragment is found by the tag that HomeActivity uses, and !! makes a missing tab
        // fail here.
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_SCENE)!!
        // The tab is one fragment for the app's life and shows the page it was left on: pick the page as a user would.
        HomeFixture.tap(tab.requireView().findViewById<ViewGroup>(R.id.icon_tab_itemView).getChildAt(if (page == SmartTaskFragment::class.java) 1 else 0))
        lateinit var list: RecyclerView
        // Waits until a child fragment of the requested class has a view whose recycler_view holds
        // exactly rows items, and captures that list along the way; a count that differs keeps it
        // waiting.
        waitFor {
            val fragment = tab.childFragmentManager.fragments.firstOrNull { page.isInstance(it) }
            fragment?.view != null && fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).also { list = it }.adapter?.itemCount == rows
        }
        // One more second on the main looper lets work posted after the load run before the screen
        // is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The pager slides to the page as the screen draws its frames (Robolectric draws none of its own).
        val root = screen.window.decorView
        // Draws the window twice into an offscreen bitmap the size of the decor view; the bitmap
        // is only a target and is thrown away.
        repeat(2) { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }
        return screen to list
    }

    /**
     * Always taps inside row 0, so each test arranges for the scene it wants to be listed first.
     */
    private fun tap(list: RecyclerView, id: Int) = HomeFixture.tap(HomeFixture.row(list, 0).findViewById(id))

    @Test
    fun aTapToRunSceneRunsAndItsDeviceChanges() {
        val (_, list) = smartTab(OneShotFragment::class.java)
        UserTap.picture(list, "smart-tab")
        tap(list, R.id.ll_container)
        // The scene counts as run once key "1" of the lamp reads true in the SDK's data instance,
        // and the toast shows that the run was reported.
        waitFor { TuyaHomeSdk.getDataInstance().getDeviceBean(lamp).dps["1"] == true }
        assertEquals("Scene run", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRunAnsweredAfterTheUserLeftIsStillReported() {
        // The callback fills scenes with the home's scene list straight from the SDK, and an error
        // fails the test at once.
        var scenes: List<SceneBean>? = null
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, object : ITuyaResultCallback<List<SceneBean>> {
            override fun onSuccess(r: List<SceneBean>) { scenes = r }
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        // A bare AppCompatActivity, themed before setup, hosts the page so that it can be
        // destroyed apart from any home screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup()
        val page = OneShotFragmentNew()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // The page receives its data as an EVENT_SHOW_DATA event on the app's event bus, and only
        // the tap-to-run scene is passed.
        FenberenHelper.getEventBus().post(EventSceneOneAction(EventSceneOneAction.EVENT_SHOW_DATA).apply { arrayList = scenes!!.filter { it.id == tapToRun.id } })
        // The host is paused, stopped and destroyed in the block given with the tap, and the Scene
        // run toast is still expected after that.
        UserTap.tap(HomeFixture.row(page.requireView().findViewById(R.id.recycler_view), 0).findViewById(R.id.ll_container)) { host.pause().stop().destroy() }
        assertEquals("Scene run", ShadowToast.getTextOfLatestToast())

        // the tab's page: the scene was removed elsewhere just before the tap
        val (_, list) = smartTab(OneShotFragment::class.java)
        val row = HomeFixture.row(list, 0).findViewById<View>(R.id.ll_container)
        // The row view was captured before the delete, so the list still shows a scene that the
        // cloud no longer has; a null callback ignores the delete's result.
        TuyaHomeSdk.newSceneInstance(tapToRun.id).deleteScene(null)
        // HomeFixture.close runs in the tap's block, so the answer to the run arrives with the
        // home screen gone.
        UserTap.tap(row) { HomeFixture.close() }
        assertEquals("scene not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSceneOfTwoDevicesAndAGroupListsThemInAPopUpThatOkCloses() {
        // A second device and a group on the lamp's product id give the scene three targets of two
        // kinds.
        val plug = TuyaCloud.addDevice(homeId, "Plug", "plug01").devId
        var group = 0L
        TuyaHomeSdk.newHomeInstance(homeId).createCommonGroup(GroupCreateBuilder().setName("Lights").setProductId("pidA").setHomeId(homeId),
            object : ITuyaResultCallback<Long> {
                override fun onSuccess(id: Long) { group = id }
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        // idle lets the create callback set group before its id is used in the actions below.
        idle()
        // The three actions are, in order, plug on, lamp off and group on, which is the order and
        // the labels the pop-up must show.
        tapToRun.actions = listOf(switchLamp(true).apply { entityId = plug; entityName = "Plug" }, switchLamp(false),
            switchLamp(true).apply { actionExecutor = "deviceGroupDpIssue"; entityId = "$group"; entityName = "Lights" })
        val (_, list) = smartTab(OneShotFragment::class.java)
        tap(list, R.id.ll_container)
        // This run shows a pop-up instead of a toast, and the application's latest pop-up window
        // is taken as that pop-up.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val devices = popup.contentView.findViewById<RecyclerView>(R.id.device_list)
        // Reads the text of one view id from each of the three rows, in row order.
        fun texts(id: Int) = (0 until 3).map { HomeFixture.row(devices, it).findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("Plug", "Lamp", "Lights"), texts(R.id.tv_device_name))
        assertEquals(listOf("Switch: On", "Switch: Off", "Switch: On"), texts(R.id.tv_operation_name))
        // every row has its device's or group's picture
        waitFor { (0 until 3).all { HomeFixture.row(devices, it).findViewById<ImageView>(R.id.image_device).drawable != null } }
        val title = popup.contentView.findViewById<View>(R.id.tv_title)
        val ok = popup.contentView.findViewById<View>(R.id.tv_ok)
        // Checks the layout: the title ends above the device list, and the list ends above OK, so
        // none of them overlap.
        assertTrue(title.bottom <= devices.top && devices.bottom <= ok.top)
        UserTap.picture(ok, "smart-run-pop-up")
        HomeFixture.tap(ok)
        assertFalse(popup.isShowing)
    }

    @Test
    fun aSceneWhoseDeviceWasRemovedOpensInTheEditor() {
        // The lamp is removed before the tab opens, which leaves the scene without its only
        // device.
        TuyaHomeSdk.newDeviceInstance(lamp).removeDevice(object : IResultCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        val (screen, list) = smartTab(OneShotFragment::class.java)
        tap(list, R.id.ll_container)
        // The tap must start the editor for result, carrying this scene's id, instead of running
        // the scene.
        assertEquals(tapToRun.id, shadowOf(screen).nextStartedActivityForResult.intent.getStringExtra(SceneEditActivity.EXTRA_SCENE_ID))
    }

    @Test
    fun theSwitchOfAnAutomationDisablesIt() {
        val (_, list) = smartTab(SmartTaskFragment::class.java)
        tap(list, R.id.switch_button)
        // The check reads TuyaCloud, so the change must reach the saved scene and not only the
        // switch in the row.
        waitFor { !TuyaCloud.scene(automation.id).isEnabled }
    }

    @Test
    fun anAutomationWithoutActionsIsListedWithNoTasks() {
        val (screen, list) = smartTab(SmartTaskFragment::class.java)
        (list.adapter as SmartTaskAdapter).setmBeans(listOf(CustomSceneBean(SceneBean().apply { name = "Empty"; actions = null }, false)))
        assertEquals("0" + screen.getString(R.string.task_count), HomeFixture.row(list, 0).findViewById<TextView>(R.id.tv_task_count).text.toString())
        tap(list, R.id.switch_button)
    }

    @Test
    fun aNewOrderLeftUnsavedKeepsEachSwitchOnItsAutomation() {
        // A second automation gives the task page two rows to reorder.
        TuyaCloud.saveScene(homeId, NormalScene().apply {
            name = "Morning"; actions = listOf(switchLamp(true)); isEnabled = true
            conditions = listOf(SceneCondition().apply { entityId = lamp; entitySubIds = "3"; value = "day" })
        })
        val (screen, list) = smartTab(SmartTaskFragment::class.java, 2)
        val first = HomeFixture.row(list, 0).findViewById<TextView>(R.id.tv_task_name).text.toString()
        // A long press on the first row opens the edit pop-up, which has its own list of scenes.
        HomeFixture.press(HomeFixture.row(list, 0).findViewById(R.id.ll_container))
        val edit = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val picked = edit.contentView.findViewById<RecyclerView>(R.id.recycler_view_scene)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The drag moves the first row of the pop-up's list onto the second, so only the order
        // shown there changes.
        HomeFixture.drag(picked, HomeFixture.row(picked, 0), HomeFixture.row(picked, 1))
        // back asks whether to save the new order; the user does not
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        // Cancel on the save dialog must close the pop-up and leave the first row's name where it
        // was.
        HomeFixture.tap(HomeFixture.inDialog<View>(R.id.tv_cancel)!!)
        assertFalse(edit.isShowing)
        assertEquals(first, HomeFixture.row(list, 0).findViewById<TextView>(R.id.tv_task_name).text.toString())
        // The first row's switch must disable the scene with that row's name, which proves that
        // every switch still matches its automation after the reorder was thrown away.
        tap(list, R.id.switch_button)
        waitFor { TuyaCloud.scenes(homeId).any { !it.isEnabled } }
        assertEquals(listOf(first), TuyaCloud.scenes(homeId).filter { !it.isEnabled }.map { it.name })
    }

    @Test
    fun plusAndTheEditIconOpenTheSceneEditor() {
        val (screen, list) = smartTab(OneShotFragment::class.java)
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_SCENE)!!
        // The plus icon starts the editor for a new scene, so the intent carries the home id and
        // no scene id.
        HomeFixture.tap(tab.requireView().findViewById(R.id.iv_add_device))
        val add = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SceneEditActivity::class.java.name, add.component!!.className)
        assertEquals(homeId, add.getLongExtra(SceneEditActivity.EXTRA_HOME_ID, 0))
        assertNull(add.getStringExtra(SceneEditActivity.EXTRA_SCENE_ID))

        // The edit icon on the first row must start the editor with the tap-to-run scene's id.
        tap(list, R.id.image_edit)
        val edit = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(tapToRun.id, edit.getStringExtra(SceneEditActivity.EXTRA_SCENE_ID))
    }

    @Test
    fun scenesPickedInEditModeAreDeleted() {
        val (_, list) = smartTab(OneShotFragment::class.java)
        HomeFixture.press(HomeFixture.row(list, 0).findViewById(R.id.ll_container))
        idle()
        val edit = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val picked = edit.findViewById<RecyclerView>(R.id.recycler_view_scene)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A tap on a row of the edit list picks it; delete then raises a second pop-up whose
        // confirm carries out the delete.
        HomeFixture.tap(HomeFixture.row(picked, 0).findViewById<View>(R.id.ll_container))
        HomeFixture.tap(edit.findViewById<View>(R.id.tv_delete))
        idle()
        HomeFixture.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_confirm))
        // Only the picked scene may be gone, so Night is the only name left in the home.
        waitFor { TuyaCloud.scene(tapToRun.id) == null }
        assertEquals(listOf("Night"), TuyaCloud.scenes(homeId).map { it.name })
    }

    @Test
    fun theLogIconOpensTheLogOfTheCurrentHome() {
        val (screen, _) = smartTab(OneShotFragment::class.java)
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_SCENE)!!
        // The log icon must pass the current home's id as the homeId extra, and SceneScope must
        // hold the same id afterwards.
        HomeFixture.tap(tab.requireView().findViewById(R.id.image_log))
        val log = shadowOf(screen).nextStartedActivity
        assertEquals(homeId, log.getLongExtra("homeId", 0))
        assertEquals(homeId, SceneScope.getHomeId())
    }
}
