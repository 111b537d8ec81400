/*
 * Robolectric test of a scene's life from the smart tab. The editor, opened for result, saves a
 * scene; the scene list returns it; running it sets the lamp's dp 1; and reopening it through the
 * scene business service to rename it keeps the device actions. It reuses
 * GroupCreationTest.signInWithHome for the account and home, and finds editor controls by child
 * position as described on form.
 */
package com.tuya.smart.scene

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.smart.home.HomeFixture
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.lib.tuya.GTSmartContract
import com.tuya.smart.group.GroupCreationTest
import com.tuya.smart.api.MicroContext
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService
import com.tuya.smart.scene.business.ui.SceneEditActivity
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding a scene from the smart tab: the scene bizbundle's editor saves it, running it switches its devices, and renaming it keeps its actions. */
@RunWith(RobolectricTestRunner::class)
class AddSceneTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The editor's form: title, name, a row per device (ticked, turn on), error, save. */
    private fun form(editor: Activity) = editor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * Taps child number child of row number row in the form's device list, which is the form's
     * third child.
     */
    private fun tick(form: ViewGroup, row: Int, child: Int) =
        HomeFixture.tap(((form.getChildAt(2) as ViewGroup).getChildAt(row) as ViewGroup).getChildAt(child))

    @Test
    fun aSceneMadeInTheEditorIsListedAndRunsItsActionsAndARenameKeepsThem() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        val homeId = GroupCreationTest.signInWithHome()
        GTFamilyContract.switchFamily(homeId, "Flat")
        val lamp = TuyaCloud.addDevice(homeId, "Lamp", "pidA")
        TuyaCloud.addDevice(homeId, "Fan", "pidA")

        val smartTab = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The request code 7 must reach the recorded intent, which is then used to build the
        // editor.
        GTSmartContract.addSceneAction(smartTab, 7)
        val open = shadowOf(smartTab).nextStartedActivityForResult
        assertEquals(7, open.requestCode)
        val editor = Robolectric.buildActivity(SceneEditActivity::class.java, open.intent).setup().get()
        (form(editor).getChildAt(1) as EditText).setText("Lamp on")
        // Rows 0 and 1 are ticked and row 1's second child is tapped once, which the check at the
        // end reads as Lamp true and Fan false.
        tick(form(editor), 0, 0)
        tick(form(editor), 1, 0)
        tick(form(editor), 1, 1) // the fan: off
        HomeFixture.tap(form(editor).getChildAt(4))
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        GTSmartContract.requestSceneDataSource(homeId)
        idle()
        // The one-shot list is read from the repository's onShotDataSource value after idling, and
        // must hold only the new scene.
        val oneShot = GTSmartContract.shadowRepository.onShotDataSource.value!!
        assertEquals(listOf("Lamp on"), oneShot.map { it.name })
        GTSmartContract.executeScene(oneShot[0], null, null)
        idle()
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(lamp.devId).dps["1"])

        MicroContext.findServiceByInterface<ITuyaSceneBusinessService>(ITuyaSceneBusinessService::class.java.name)
            .editScene(smartTab, homeId, oneShot[0], 8)
        val renamer = Robolectric.buildActivity(SceneEditActivity::class.java, shadowOf(smartTab).nextStartedActivityForResult.intent).setup().get()
        (form(renamer).getChildAt(1) as EditText).setText("Evening")
        // Only the name changes before saving, so the cloud copy must still carry both actions
        // with their switch values.
        HomeFixture.tap(form(renamer).getChildAt(4))
        val scene = TuyaCloud.scene(oneShot[0].id)
        assertEquals("Evening", scene.name)
        assertEquals(listOf("Lamp" to true, "Fan" to false), scene.actions.map { it.entityName to it.executorProperty["1"] })
    }
}
