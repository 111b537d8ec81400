package com.fenberen.smart

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.internal.DebouncingOnClickListener
import com.fenberen.smart.base.utils.ClickCheck
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The one check every part's tests tap through: a user taps only what shows on the phone
 * (robolectric.properties: 411x891 dp). A view is tapped when it is shown, has a size, shows something
 * (a word, an image or a shown child) and, once a scrolling parent has brought it in, lies inside its window.
 */
object UserTap {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps [view] as a user would, long after any earlier tap (the app ignores double taps); [before]
     * runs before the answers land, e.g. the user leaving.
     */
    @JvmOverloads
    fun tap(view: View, before: () -> Unit = {}) {
        assertVisible(view)
        ClickCheck::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        view.performClick()
        before()
        idle()
    }

    fun tap(screen: Activity, id: Int) = tap(screen.findViewById<View>(id))

    /** Fails unless a user could see [view] on the phone's screen. */
    fun assertVisible(view: View) {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        val root = view.rootView
        if (root.width == 0) { // a screen opened without visible(): lay it out on the phone's screen
            val size = view.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, size.widthPixels, size.heightPixels)
        } else if (root.isLayoutRequested) { // views changed since the last frame: lay them out as the next frame would
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        assertTrue("$name shows nothing", showsSomething(view))
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val seen = Rect()
        assertTrue("$name lies outside its window", view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0)
    }

    private fun showsSomething(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && when {
        view is TextView -> view.text.isNotBlank() || view.compoundDrawables.any { it != null } || view.background != null
        view is ImageView -> view.drawable != null || view.background != null
        view is ViewGroup -> view.background != null || (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> view.background != null
    }

    /** Saves what [screen] shows as target/screens/[name].png (real drawing needs @GraphicsMode(NATIVE)). */
    fun picture(screen: View, name: String) {
        val root = screen.rootView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
