/*
 * Follows data from TuyaCloud through the scene editor, the scene widget and its service, the
 * scene log, the Smart tab's automation adapter and the group models. The editor test saves a
 * scene, feeds it to the widget's view factory, runs it twice through the widget's broadcast (once
 * with the device present, once after removing it) and reads both runs back from the log screen.
 * The automation test saves a scene straight to TuyaCloud and checks the row's action count. The
 * group test creates an empty group, registers the state listener, adds two lights and expects one
 * group-info event and a count of 2. done and run() are shared by the tests; Heard gathers
 * EventBus events.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.lib.tuya.TuyaFixture.app
import com.fenberen.lib.tuya.TuyaFixture.find
import com.fenberen.lib.tuya.TuyaFixture.home
import com.fenberen.lib.tuya.TuyaFixture.idle
import com.fenberen.lib.tuya.TuyaFixture.open
import com.fenberen.lib.tuya.TuyaFixture.signIn
import com.fenberen.lib.tuya.TuyaFixture.tap
import com.fenberen.lib.tuya.TuyaFixture.texts
import com.fenberen.lib.tuya.TuyaFixture.waitFor
import com.fenberen.smart.R
import com.fenberen.smart.base.adpater.SmartTaskAdapter
import com.fenberen.smart.base.bean.CustomControllableBean
import com.fenberen.smart.base.bean.CustomSceneBean
import com.fenberen.smart.base.event.EventDeviceOrGroupStateChanged
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.helper.StateHelper
import com.fenberen.smart.luncherwidget.provider.SceneWidgetProvider
import com.fenberen.smart.luncherwidget.service.SceneWidgetService
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener
import com.tuya.smart.group.usecase.bean.MeshGroupFailBean
import com.tuya.smart.group.usecase.model.bluemesh.MeshGroupDeviceListModel
import com.tuya.smart.group.usecase.model.wifi.GroupStandardWifiDeviceListModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.scene.business.ui.SceneEditActivity
import com.tuya.smart.scene.logs.activity.SceneLogsActivity
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.standin.TuyaCloud
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** What the scene and group screens, and the scene widget for a scene from the editor, read from the cloud. */
@RunWith(RobolectricTestRunner::class)
class TuyaScenesTest {
    /**
     * Shared callback: success is ignored, while any error is thrown as an AssertionError carrying
     * its code, so a failed call fails the test.
     */
    private val done = object : IResultCallback {
        override fun onSuccess() {}
        override fun onError(code: String, error: String) = throw AssertionError(code)
    }

    /**
     * Sends the broadcast a tap on a widget grid cell sends, with the scene's id as the item
     * extra, then waits before the next run is accepted.
     */
    private fun run(scene: NormalScene) {
        SceneWidgetProvider().onReceive(app, Intent(SceneWidgetProvider.WIDGET_ACTION_SCENE_GRID_CLICK)
            .putExtra(SceneWidgetProvider.SCENE_EXTRA_ITEM_ID, scene.id))
        idle(3000) // the widget shows "running", then "done", before it takes the next tap
    }

    @Test
    fun aSceneSavedInTheEditorShowsOnTheSceneWidgetAndEachOfItsRunsIsLogged() {
        signIn("log")
        val flat = home("Flat")
        // The returned bean's devId is used later to read its data points and to remove it.
        val lamp = TuyaCloud.addDevice(flat.homeId, "Lamp", "plug01")
        val editor = open<SceneEditActivity>(Intent(app, SceneEditActivity::class.java).putExtra(SceneEditActivity.EXTRA_HOME_ID, flat.homeId))
        ((find(editor.window.decorView, "New scene").parent as ViewGroup).getChildAt(1) as EditText).setText("Lamp on")
        // Picks the Lamp as the scene's action; the log later counts "1 of 1 actions", so exactly
        // one action is added here.
        tap(find(editor.window.decorView, "Lamp"))
        tap(find(editor.window.decorView, "Save"))
        // single() fails if Save stored no scene or more than one in this home.
        val scene = TuyaCloud.scenes(flat.homeId).single()

        // the scene widget lists it (its cover icon is one the widget loads)
        FenberenHelper.getInstance().updateCachedScenes(listOf<SceneBean>(scene))
        // The service's factory is used directly, without a widget host; onCreate and then
        // onDataSetChanged must run before getViewAt has a row to return.
        val grid = Robolectric.buildService(SceneWidgetService::class.java).create().get().onGetViewFactory(Intent())
        grid.onCreate()
        grid.onDataSetChanged()
        // RemoteViews.apply inflates the row into real views under a FrameLayout, so tv_name can
        // be looked up and read.
        val row = grid.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Lamp on", row.findViewById<TextView>(R.id.tv_name).text.toString())

        run(scene)
        // After the first run the lamp's data point "1" is true, showing the action reached the
        // device.
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(lamp.devId).dps["1"])
        // Removing the lamp leaves the second run with no target, which the log must report as a
        // failure.
        TuyaHomeSdk.newDeviceInstance(lamp.devId).removeDevice(done)
        idle()
        // This run finds no device, so the log's newest entry is the failure.
        run(scene)

        // as the Smart tab's log icon opens it
        val log = open<SceneLogsActivity>(Intent(app, SceneLogsActivity::class.java).putExtra("homeId", flat.homeId))
        // Splits the log text into blocks at blank lines, drops the first block, and keeps what
        // follows the first double space in each; the newest run comes first, so the failed run is
        // listed before the succeeded one.
        val runs = texts(log.window.decorView).split("\n\n").drop(1).map { it.substringAfter("  ") }
        assertEquals(listOf("Lamp on\nFailed: 1 of 1 actions not carried out", "Lamp on\nSucceeded"), runs)
    }

    @Test
    fun anAutomationsRowCountsItsActions() {
        signIn("auto")
        val flat = home("Flat")
        val lamp = TuyaCloud.addDevice(flat.homeId, "Lamp", "plug01").devId
        // Saved straight to TuyaCloud, without the editor: one dpIssue action on the lamp and one
        // condition, so the row below must count exactly 1.
        TuyaCloud.saveScene(flat.homeId, NormalScene().apply {
            name = "Night light"
            actions = listOf(SceneTask().apply { actionExecutor = "dpIssue"; entityId = lamp; executorProperty = mutableMapOf<String, Any>("1" to true) })
            conditions = listOf(SceneCondition().apply { entityId = lamp; entitySubIds = "3"; value = "night" })
        })
        var listed: List<SceneBean>? = null
        // The listed scenes come from the SDK's scene manager, so the row shows what the cloud
        // returns for this home.
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(flat.homeId, object : ITuyaResultCallback<List<SceneBean>> {
            override fun onSuccess(r: List<SceneBean>) { listed = r }
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()

        // the Smart tab's automation list, as SmartTaskFragment fills it
        val screen = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        screen.setContentView(list)
        // Each listed scene is wrapped in a CustomSceneBean with false before being given to the
        // adapter.
        list.adapter = SmartTaskAdapter(screen, 0).apply { setmBeans(listed!!.map { CustomSceneBean(it, false) }) }
        idle()
        // Measuring and laying out at a fixed 1080 by 2000 makes the RecyclerView bind its first
        // holder; without a layout findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // With one action the text is "1" followed by the task_count string.
        assertEquals("1" + screen.getString(R.string.task_count), row.findViewById<TextView>(R.id.tv_task_count).text.toString())
    }

    /**
     * EventBus subscriber kept only for the group test: it records the groupId of each
     * group-info-update event and ignores every other event type.
     */
    class Heard {
        val updated = mutableListOf<Long>()

        @Subscribe
        fun on(event: EventDeviceOrGroupStateChanged) {
            if (event.type == EventDeviceOrGroupStateChanged.EVENT_GROUP_GROUP_INFO_UPDATE) {
                updated.add((event.payload as EventDeviceOrGroupStateChanged.Info).groupId)
            }
        }
    }

    @Test
    fun devicesAddedToANewGroupAreCountedOnItsTile() {
        signIn("group")
        val flat = home("Flat")
        val lamps = listOf(TuyaCloud.addDevice(flat.homeId, "Lamp 1", "light01"), TuyaCloud.addDevice(flat.homeId, "Lamp 2", "light01"))
        // the group picker creates the group empty, then adds the chosen devices one by one
        var groupId = 0L
        // Created with an empty device list, as the group picker does, so the tile starts at 0
        // devices.
        GroupStandardWifiDeviceListModel(app, null).createWifiGroup(flat.homeId, "Lamps", "light01", listOf(), object : ITuyaResultCallback<Long> {
            override fun onSuccess(id: Long) { groupId = id }
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        // the device list shows the new group and listens to it
        val heard = Heard().also { FenberenHelper.getEventBus().register(it) }
        // Registration finishes later, so the next line polls the private mTuyaGroups map by
        // reflection until this group's key shows up.
        StateHelper.getInstance().registerDeviceListener(listOf(CustomControllableBean(TuyaHomeSdk.getDataInstance().getGroupBean(groupId), false)))
        waitFor("the group's listener") { ReflectionHelpers.getField<Map<Long, Any>>(StateHelper.getInstance(), "mTuyaGroups").containsKey(groupId) }
        // A new bean is built each time from the SDK cache, so the 0 here and the 2 below both
        // reflect the current group data.
        assertEquals(0, CustomControllableBean(TuyaHomeSdk.getDataInstance().getGroupBean(groupId), false).groupDeviceSize)

        // Both lamps go in the first device list and the second list is empty; the listener
        // methods do nothing, so the check happens after idle().
        MeshGroupDeviceListModel(app).operateDevice(TuyaHomeSdk.newSigMeshGroupInstance(groupId), lamps, listOf<DeviceBean>(),
            object : IMeshOperateGroupListener {
                override fun operateSuccess(bean: DeviceBean?, index: Int) {}
                override fun operateFail(bean: DeviceBean?, index: Int) {}
                override fun operateFinish(failList: ArrayList<MeshGroupFailBean>?) {}
            })
        idle()
        // Exactly one update for this group must arrive, not one per added device.
        assertEquals(listOf(groupId), heard.updated)
        assertEquals(2, CustomControllableBean(TuyaHomeSdk.getDataInstance().getGroupBean(groupId), false).groupDeviceSize)
        FenberenHelper.getEventBus().unregister(heard)
    }
}
