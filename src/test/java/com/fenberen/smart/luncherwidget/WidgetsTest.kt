/*
 * Checks the launcher widgets' behaviour. The test creates the RemoteViewsService factories
 * directly and renders their rows into a FrameLayout to read them. It sends the provider's click
 * broadcast and follows the intents from WidgetJumpActivity into SplashActivity and HomeActivity.
 * HomeFixture signs in, creates homes, opens the home screen and idles the main looper, while
 * TuyaCloud adds devices and scenes. Status text that changes over time is checked by advancing
 * the looper's clock with idleFor. HomeFixture.close runs after every test.
 */
package com.fenberen.smart.luncherwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.app.Constant
import com.fenberen.smart.base.utils.FenberenHelper
import com.renviza.common.base.MMKVTencent
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.idle
import com.fenberen.smart.home.HomeFixture.waitFor
import com.fenberen.smart.luncherwidget.activity.WidgetJumpActivity
import com.fenberen.smart.luncherwidget.manager.WidgetManager
import com.fenberen.smart.luncherwidget.provider.SceneWidgetProvider
import com.fenberen.smart.luncherwidget.service.GridWidgetService
import com.fenberen.smart.luncherwidget.service.SceneWidgetService
import com.fenberen.smart.splash.SplashActivity
import com.fenberen.smart.tuyasdk.FenberenTYRCTSmartPanelActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.scene.model.NormalScene
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** The launcher widgets list the current home's scenes and devices, run a scene and open a device (also from its shortcut). */
// Fresco decodes into a reused bitmap, which only the native graphics mode fills as a device does
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @After
    fun close() = HomeFixture.close()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Applies the RemoteViews to a throwaway parent, as a launcher would, and reads the tv_name
     * label.
     */
    private fun text(views: RemoteViews) = views.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.tv_name).text.toString()

    /**
     * Creates the service and gets its factory, then calls onCreate and onDataSetChanged in the
     * order a launcher does before reading rows. count and getViewAt then reflect the current
     * data.
     */
    private fun factory(service: Class<out RemoteViewsService>): RemoteViewsService.RemoteViewsFactory {
        val factory = Robolectric.buildService(service).create().get().onGetViewFactory(Intent())
        factory.onCreate()
        factory.onDataSetChanged()
        return factory
    }

    @Test
    fun theSceneWidgetRunsASceneAndShowsItsStatus() {
        HomeFixture.signIn("widget")
        val homeId = HomeFixture.home("Flat", "Kitchen").homeId
        val lamp = TuyaCloud.addDevice(homeId, "Lamp", "pidA").devId
        // The task sets data point "1" of the lamp to true; the test later reads that value back
        // from the device's dps.
        val task = SceneTask().apply { actionExecutor = "dpIssue"; entityId = lamp; executorProperty = mutableMapOf<String, Any>("1" to true) }
        val scene = TuyaCloud.saveScene(homeId, NormalScene().apply { name = "Lamp on"; actions = listOf(task); coverIcon = "standin://scene/lamp" })
        val screen = HomeFixture.open()
        // Taps the smart tab's parent view, then waits until FenberenHelper's cache lists exactly
        // this scene, which the widget's rows are built from.
        HomeFixture.tap((screen.findViewById<View>(R.id.iv_tab_smart).parent as View))
        waitFor { FenberenHelper.getInstance().cachedScenes.map { it.id } == listOf(scene.id) }

        val grid = factory(SceneWidgetService::class.java)
        assertEquals(1, grid.count)
        assertEquals("Lamp on", text(grid.getViewAt(0)))
        // The click broadcast carries the scene id. Straight afterwards the row shows the
        // "executing" text.
        SceneWidgetProvider().onReceive(app, Intent(SceneWidgetProvider.WIDGET_ACTION_SCENE_GRID_CLICK)
            .putExtra(SceneWidgetProvider.SCENE_EXTRA_ITEM_ID, scene.id))
        assertEquals(app.getString(R.string.scene_log_exec_ing), text(grid.getViewAt(0)))
        // Idling lets the scene's action reach the device.
        idle()
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(lamp).dps["1"])
        // After 1.1 s of looper time the row reads "executed". After another 1.1 s it shows the
        // scene name again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(app.getString(R.string.widget_scene_executed), text(grid.getViewAt(0)))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("Lamp on", text(grid.getViewAt(0)))
    }

    @Test
    fun theDeviceWidgetListsTheHomesDevicesAndItsShortcutOpensOne() {
        HomeFixture.signIn("widget")
        val homeId = HomeFixture.home("Flat", "Kitchen").homeId
        val lamp = TuyaCloud.addDevice(homeId, "Lamp", "pidA").devId
        val home = HomeFixture.start()
        val screen = home.get()
        // Waits until the current home holds the one device, so the factory has a row to build.
        waitFor { FenberenHelper.getInstance().currentHomeBean?.deviceList?.size == 1 }
        val grid = factory(GridWidgetService::class.java)
        assertEquals(1, grid.count)
        // a row waits until its icon has downloaded (a launcher asks on its own thread); the next one shows it from the cache
        val row = FutureTask { grid.getViewAt(0) }.also { Thread(it).apply { isDaemon = true }.start() }
        // The row built on the background thread is given up to 30 s to download its icon.
        assertEquals("Lamp", text(row.get(30, TimeUnit.SECONDS)))
        // A second request for the same row must already carry a bitmap icon.
        val logo = grid.getViewAt(0).apply(app, FrameLayout(app)).findViewById<ImageView>(R.id.iv_device_logo)
        assertEquals(true, logo.drawable is BitmapDrawable)

        // JUMP_FORM 3 with a deviceId, as the shortcut sends it. WidgetJumpActivity must forward
        // to HomeActivity, and delivering that intent through newIntent makes home start the
        // device panel with the same devId.
        val shortcut = Intent(app, WidgetJumpActivity::class.java).putExtra("JUMP_FORM", 3).putExtra("deviceId", lamp)
        val jump = Robolectric.buildActivity(WidgetJumpActivity::class.java, shortcut).create().get()
        val again = shadowOf(jump).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, again.component!!.className)
        home.newIntent(again)
        lateinit var panel: Intent
        waitFor { shadowOf(screen).nextStartedActivity?.also { panel = it } != null }
        assertEquals(FenberenTYRCTSmartPanelActivity::class.java.name, panel.component!!.className)
        assertEquals(lamp, panel.getStringExtra("devId"))
    }

    /** Follows the widget's tap as a launcher does with the app closed: the jump screen, then the splash screen. */
    private fun jumpFrom(view: View): Intent {
        HomeFixture.tap(view)
        val jump = Robolectric.buildActivity(WidgetJumpActivity::class.java, shadowOf(app).nextStartedActivity).create()
        return shadowOf(jump.get()).nextStartedActivity.also { jump.destroy() }
    }

    @Test
    fun theSceneWidgetAsksALoggedOutUserToLogInAndItsEmptyTipOpensTheSmartTab() {
        TuyaHomeSdk.getUserInstance().removeUser() // signed out (an earlier test may have left an account)
        Constant.exitApplication() // the app is closed; a new process: the manager keeps the first test's application
        // Clears WidgetManager's static instance through reflection, so getInstance builds a new
        // one for this test's application.
        WidgetManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget sets up a SceneWidgetProvider widget with the scene layout. getViewFor
        // gives the view a launcher would show for it.
        val widget = widgets.getViewFor(widgets.createWidget(SceneWidgetProvider::class.java, R.layout.layout_widget_scene))
        // Attaching the view to a window makes isShown reflect the real visibility.
        app.getSystemService(WindowManager::class.java).addView(FrameLayout(app).apply { addView(widget) }, WindowManager.LayoutParams()) // the launcher's screen
        idle()
        UserTap.picture(widget, "scene-widget-logged-out")
        assertEquals(false, widget.findViewById<View>(R.id.gridview).isShown)
        val login = widget.findViewById<TextView>(R.id.tv_login)
        assertEquals(app.getString(R.string.widget_scene_unlogin), login.text.toString())
        val splash = jumpFrom(login)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // The splash intent carries JUMP_FROM_SCENE_WIDGET under JUMP_FORM, so home can tell where
        // the user came from.
        assertEquals(HomeActivity.JUMP_FROM_SCENE_WIDGET, splash.getIntExtra(HomeActivity.JUMP_FORM, 0))

        HomeFixture.signIn("widget")
        HomeFixture.home("Flat", "Kitchen")
        // After sign-in, with a home that has no scenes, redrawing the widget shows the no-scenes
        // tip.
        WidgetManager.getInstance(app).updateSceneControlWidget()
        idle()
        UserTap.picture(widget, "scene-widget-no-scenes")
        val tip = widget.findViewById<TextView>(R.id.tv_tip)
        assertEquals(app.getString(R.string.ph_home_widget_no_scenes), tip.text.toString())
        // MMKV is set up and the permission agreement saved before the splash screen opens, since
        // the test expects it to start home next.
        MMKVTencent.init(app)
        MMKVTencent.saveUserPermissionAgree()
        Robolectric.buildActivity(SplashActivity::class.java, jumpFrom(tip)).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        // The home screen opened from the tip must show the TAB_SCENE fragment.
        assertEquals(true, home.get().supportFragmentManager.findFragmentByTag(HomeActivity.TAB_SCENE)?.isVisible)
        home.pause().stop().destroy()
    }
}
