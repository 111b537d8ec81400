package com.tuya.smart.scene

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.smart.home.HomeFixture
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.lib.tuya.GTSmartContract
import com.tuya.smart.group.GroupCreationTest
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.scene.business.ui.SceneEditActivity
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding a scene from the smart tab: the scene bizbundle's editor saves it, and running it switches its device. */
@RunWith(RobolectricTestRunner::class)
class AddSceneTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aSceneMadeInTheEditorIsListedAndRunsItsAction() {
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        val homeId = GroupCreationTest.signInWithHome()
        GTFamilyContract.switchFamily(homeId, "Flat")
        val lamp = TuyaCloud.addDevice(homeId, "Lamp", "pidA")

        val smartTab = Robolectric.buildActivity(Activity::class.java).setup().get()
        GTSmartContract.addSceneAction(smartTab, 7)
        val open = shadowOf(smartTab).nextStartedActivityForResult
        assertEquals(7, open.requestCode)
        val editor = Robolectric.buildActivity(SceneEditActivity::class.java, open.intent).setup().get()
        val form = (editor.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        (form.getChildAt(1) as EditText).setText("Lamp on")
        (form.getChildAt(2) as RadioGroup).check(1)
        HomeFixture.tap(form.getChildAt(5))
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        GTSmartContract.requestSceneDataSource(homeId)
        idle()
        val oneShot = GTSmartContract.shadowRepository.onShotDataSource.value!!
        assertEquals(listOf("Lamp on"), oneShot.map { it.name })
        GTSmartContract.executeScene(oneShot[0], null, null)
        idle()
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(lamp.devId).dps["1"])
    }
}
