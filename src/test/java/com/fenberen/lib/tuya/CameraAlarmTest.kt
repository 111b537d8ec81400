/*
 * Checks the camera push service the app registers: a doorbell alarm for a camera in the home
 * starts the route screen for the doorbell action, carrying the camera id and the message id,
 * while other alarm types and unknown devices start nothing. Starting the call service shows a
 * call-category foreground notification, and stopping it through the push service removes that
 * notification. The setup method gives each test a tourist account with one home and one camera.
 * Results are posted to the main looper, so each step idles it before checking.
 */
package com.fenberen.lib.tuya

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.fenberen.lib.tuya.fixed.DoorBellCallService2
import com.fenberen.smart.R
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.MicroContext
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.ipc.panel.api.AbsCameraPushService
import com.tuya.standin.StandinRouteActivity
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera push service the app registers turns camera alarms into the doorbell screen and call. */
@RunWith(RobolectricTestRunner::class)
class CameraAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var push: AbsCameraPushService
    /**
     * Id of the doorbell camera added in setup; alarms that name it count as coming from a device
     * in the home.
     */
    private lateinit var camera: String

    /**
     * Runs the tasks queued on the main looper, so callbacks and started activities posted there
     * exist before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signedInWithACamera() {
        GTSDKContract.init(app)
        // The callbacks are empty: a failed login or home creation shows up as a null home at the
        // !! below.
        GTSDKContract.touristRegisterAndLogin("1", "Door", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        idle()
        var home: HomeBean? = null
        TuyaHomeSdk.getHomeManagerInstance().createHome("Door", 0.0, 0.0, "", listOf("Hall"), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { home = bean }
            override fun onError(errorCode: String, errorMsg: String) {}
        })
        idle()
        // Adds the camera to the new home; its devId is the one the alarms name, unlike the
        // "unknown" id used in the first test.
        camera = TuyaCloud.addDevice(home!!.homeId, "Front door", "doorbell").devId
        // Looked up by the abstract class's name, so the test drives whichever implementation the
        // app registered.
        push = MicroContext.getServiceManager().findServiceByInterface(AbsCameraPushService::class.java.name)
    }

    /**
     * Builds the extras the push service reads: the device id, the fixed message id "m1" (later
     * checked as msgid) and the alarm type.
     */
    private fun alarm(devId: String, type: String) = Intent()
        .putExtra("devId", devId).putExtra("msgId", "m1").putExtra("messageType", type)

    @Test
    fun aDoorbellAlarmOpensTheDoorbellScreenOnlyForAPairedCamera() {
        push.sendNotification(alarm(camera, "ac_doorbell"), app, camera)
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StandinRouteActivity::class.java.name, started.component!!.className)
        assertEquals("camera_action_doorbell", started.getStringExtra(StandinRouteActivity.EXTRA_ROUTE))
        val params = started.getBundleExtra(StandinRouteActivity.EXTRA_PARAMS)!!
        assertEquals(camera, params.getString("extra_camera_uuid"))
        assertEquals("m1", params.getString("msgid"))

        // A motion alarm and a doorbell alarm for a device not in the home must both start
        // nothing; the first started activity was already popped above, so a null here means
        // nothing new was queued.
        push.sendNotification(alarm(camera, "ipc_motion"), app, camera)
        push.sendNotification(alarm("unknown", "ac_doorbell"), app, "unknown")
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anIncomingCallRingsWithItsNotificationUntilStopped() {
        // Only devId is passed; the push service itself chooses which service to start.
        push.starTuyaCameraService(Intent().putExtra("devId", camera))
        // the app's start may have asked for other services (the ad id one) before
        val call = generateSequence { shadowOf(app).nextStartedService }.first { it.component != null }
        assertEquals(DoorBellCallService2::class.java.name, call.component!!.className)

        // Builds the real service from the captured intent and runs onCreate, then onStartCommand,
        // as the system would after startService.
        val service = Robolectric.buildService(DoorBellCallService2::class.java, call).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.doorbell_call_title), shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(NotificationCompat.CATEGORY_CALL, shown.category)
        // The shared instance must be the very object just created.
        assertTrue(DoorBellCallService2.getSharedInstance() === service)

        // Stopping goes through the push service, not the service object. Afterwards the service
        // must have stopped itself and left the foreground, with no notification remaining.
        push.stopTuyaCameraService()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
