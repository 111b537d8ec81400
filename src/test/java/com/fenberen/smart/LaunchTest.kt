/*
 * Launches the app as a home screen would and follows the activities it starts, up to eight,
 * printing each screen's visible texts and saving a PNG of each in target/screens/. The screen
 * qualifiers fix the size and density, so the pictures have the same dimensions each run. launch()
 * builds each activity from the intent found on the previous one, so the list is the path the app
 * took. One test expects Splash first and the visitor home last; the other removes the app key
 * from the metadata and expects the launcher to stay alone with an alert dialog.
 */
package com.fenberen.smart

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import com.fenberen.smart.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * "Running the app": starts the activity the manifest names as launcher, as the home screen would,
 * follows the activities it starts, prints each screen (activity and visible texts) and saves a
 * picture of the last one in target/screens/. `mvn -B -ntp test -Dtest=LaunchTest` runs just this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchTest {

    /**
     * AppHost.start runs before each launch, so the backend and Firebase are ready when the first
     * screen opens.
     */
    @Before
    fun setUp() = AppHost.start()

    @Test
    fun freshInstallReachesTheVisitorHome() {
        val screens = launch()
        assertEquals(SplashActivity::class.java.name, screens.first().javaClass.name)
        assertEquals("com.fenberen.smart.visitor.main.VisitorMainActivity", screens.last().javaClass.name)
    }

    @Test
    fun withoutTheSdkKeysTheTipDialogShows() {
        val app = RuntimeEnvironment.getApplication()
        // Removes the key from the package metadata the app reads, before any activity starts.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.remove("TUYA_SMART_APPKEY")
        val screens = launch()
        // A single screen means the launcher started nothing and stayed on its dialog.
        assertEquals(1, screens.size)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
    }

    /** Starts the launcher and every activity it starts in turn; returns them in order. */
    private fun launch(): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher intent; if there is none the loop does not run and the list is
        // empty.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<Activity>()
        // The cap of 8 ends the walk even if screens keep starting one another.
        while (intent != null && screens.size < 8) {
            // Explicit intents name their class; implicit ones are resolved through the package
            // manager, and !! fails if nothing matches.
            val name = intent.component?.className
                ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            // visible() attaches the window, so isShown is true and the decor view can be drawn.
            val activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
            // Runs posted work, such as a delayed start of the next screen, before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle()
            screens += activity
            println("screen ${screens.size}: ${cls.name} ${texts(activity.window.decorView)}")
            save(activity)
            // An activity-started intent is taken first; only if there is none is one started from
            // the application used, and if neither exists the walk ends.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        return screens
    }

    /**
     * Collects texts depth first in child order; a hidden view drops its whole subtree, and blank
     * texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a 0 size when the view has not been
        // laid out.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // Named by the activity's simple name, so the same activity seen twice keeps only its last
        // picture.
        val out = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
