/*
 * Drives the home management screen with Robolectric and checks both its list rows and the home
 * names TuyaCloud holds after each step. The first test sets up two accounts sharing a home,
 * reaches the screen from the Me tab, and then adds, renames, leaves and removes homes. The second
 * test drags rows into a new order and checks that order in the cloud. Rows are found by their
 * leading text after waiting for the list to show them. answerStartedScreen builds whatever
 * activity the screen started for a result, fills it in, taps it and feeds the result back, and
 * HomeFixture.close runs after each test.
 */
package com.fenberen.smart.family

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.lib.tuya.TuyaFixture
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.fragment.PersonalCenterFragment
import com.fenberen.smart.family.activity.FamilyManageActivity
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.waitFor
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.standin.TuyaCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Me → home management opens the app's FamilyManageActivity, where homes are added, renamed and left. */
@RunWith(RobolectricTestRunner::class)
class FamilyManageTest {
    /**
     * Runs even when a test fails, so the home screen and cached account state never reach the
     * next test.
     */
    @After
    fun close() = HomeFixture.close()

    /**
     * Sorted so assertions ignore creation order; e.g. Cabin and Flat plus a new Beach gives
     * [Beach, Cabin, Flat].
     */
    private fun homesInCloud() = TuyaCloud.homeIds().map { TuyaHomeSdk.getDataInstance().getHomeBean(it).name }.sorted()

    /**
     * Reads only the children the RecyclerView has attached and casts each to TextView, so rows
     * scrolled off screen are not seen.
     */
    private fun rows(screen: FamilyManageActivity): List<TextView> {
        val list = screen.findViewById<RecyclerView>(R.id.srv_family_list)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    /**
     * Waits first because the list fills after an asynchronous load; if several rows share the
     * prefix, the first attached one is returned.
     */
    private fun row(screen: FamilyManageActivity, text: String): TextView {
        waitFor { rows(screen).any { it.text.startsWith(text) } }
        return rows(screen).first { it.text.startsWith(text) }
    }

    /**
     * Depth-first: root itself if it matches, else the first child subtree that yields one. A leaf
     * that fails the ViewGroup cast throws inside runCatching and counts as no match, and
     * firstNotNullOf throws when no child matches.
     */
    private fun <T : View> find(root: View, type: Class<T>): T =
        if (type.isInstance(root)) type.cast(root)!! else (0 until (root as ViewGroup).childCount)
            .firstNotNullOf { runCatching { find(root.getChildAt(it), type) }.getOrNull() }

    /** Opens the screen [screen] started for a result, types [name] in it, taps [button] (else its first), hands its answer back and returns its buttons. */
    private fun answerStartedScreen(screen: FamilyManageActivity, name: String?, button: String? = null): List<CharSequence> {
        // The tap before this call must have started an activity for a result, or reading its
        // intent throws.
        val started = shadowOf(screen).nextStartedActivityForResult
        // Builds the activity from the intent's class name, so any form the screen starts works
        // without naming it here.
        val form = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<android.app.Activity>, started.intent).setup().get()
        val root = form.findViewById<ViewGroup>(android.R.id.content)
        // A null name skips typing, for forms with no text field such as the leave-home settings.
        if (name != null) find(root, EditText::class.java).setText(name)
        val buttons = TuyaFixture.all(root).filterIsInstance<Button>()
        // A button must match its text exactly; with no text given, the first button is tapped.
        UserTap.tap(buttons.first { button == null || it.text == button })
        // The result code and data are only final once the form finishes itself.
        waitFor { form.isFinishing }
        // Hands the form's result back to the screen by hand, and idle then runs what the screen
        // posts in response.
        shadowOf(screen).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        HomeFixture.idle()
        // Texts are taken from the buttons collected before the tap, so callers can check what the
        // form offered.
        return buttons.map { it.text }
    }

    /**
     * Setup: the member registers, then the owner creates Cabin, with no rooms, and adds the
     * member. The member logs back in, accepts, and creates Flat with a Kitchen room, so the
     * member owns Flat but only belongs to Cabin.
     */
    @Test
    fun homesAreAddedRenamedAndLeftFromTheMeTab() {
        waitFor { runCatching { MMKVTencent.getMMKV() }.isSuccess } // the app's start-up tasks
        val member = HomeFixture.signIn("c6")
        HomeFixture.signIn("c6owner")
        val cabin = HomeFixture.home("Cabin") // no rooms, no address
        TuyaCloud.addMember(cabin.homeId, member, 0, null)
        HomeFixture.login(member)
        TuyaHomeSdk.getMemberInstance().processInvitation(cabin.homeId, true, null)
        HomeFixture.home("Flat", "Kitchen")
        val home = HomeFixture.open()
        val shown = { home.supportFragmentManager.findFragmentByTag(HomeActivity.TAB_HOME)!!.requireView().findViewById<TextView>(R.id.tv_home).text.toString() }
        // The home tab's title shows Cabin first; the leave step below checks that it moves on.
        waitFor { shown() == "Cabin" }
        UserTap.tap(home.findViewById<View>(R.id.iv_tab_me).parent as View)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every activity started so far, so the next read is the one the family-manage tap
        // starts.
        while (app.nextStartedActivity != null) Unit
        UserTap.tap(PersonalCenterFragment.newInstance().requireView().findViewById(R.id.rl_family_manage))
        val opened = app.nextStartedActivity
        assertEquals(FamilyManageActivity::class.java.name, opened.component!!.className)
        // Builds the screen from the captured intent rather than letting the app launch it.
        val screen = Robolectric.buildActivity(FamilyManageActivity::class.java, opened).setup().get()
        row(screen, "Flat")

        UserTap.tap(row(screen, "Add a home"))
        // After the naming form returns, an alert confirms the new home, and its positive button
        // must be tapped before the row appears.
        answerStartedScreen(screen, "Beach")
        val created = ShadowDialog.getLatestDialog() as AlertDialog
        UserTap.tap(created.getButton(AlertDialog.BUTTON_POSITIVE))
        row(screen, "Beach")
        assertEquals(listOf("Beach", "Cabin", "Flat"), homesInCloud())

        UserTap.tap(row(screen, "Beach"))
        answerStartedScreen(screen, "Beach house")
        row(screen, "Beach house")
        assertEquals(listOf("Beach house", "Cabin", "Flat"), homesInCloud())

        // a home with rooms is renamed in its settings
        UserTap.tap(row(screen, "Flat"))
        // Flat has rooms, so its form is a settings screen and its Rename button is chosen by
        // text.
        answerStartedScreen(screen, "Flat 2", "Rename")
        row(screen, "Flat 2")
        assertEquals(listOf("Beach house", "Cabin", "Flat 2"), homesInCloud())

        // a member may not rename the owner's home (the cloud refuses it too), only leave it; the home tab goes on to another home
        var refused = ""
        // Called directly as the member; the error comes back through the main looper, so idle
        // must run before the assert.
        TuyaHomeSdk.newHomeInstance(cabin.homeId).updateHome("Mine", 0.0, 0.0, "", object : IResultCallback {
            override fun onError(code: String, error: String) { refused = error }
            override fun onSuccess() = Unit
        })
        HomeFixture.idle()
        assertEquals("only the owner and administrators can rename the home", refused)
        UserTap.tap(row(screen, "Cabin"))
        // The member's settings offer Leave home and nothing else, so renaming Cabin is not
        // possible from the screen.
        assertEquals(listOf("Leave home"), answerStartedScreen(screen, null, "Leave home"))
        waitFor { rows(screen).none { it.text.startsWith("Cabin") } }
        assertEquals(listOf("Beach house", "Flat 2"), homesInCloud())
        waitFor { shown() == "Flat 2" }

        UserTap.tap(row(screen, "Flat 2"))
        answerStartedScreen(screen, null, "Remove home")
        // The prefix "Flat" also covers the renamed "Flat 2".
        waitFor { rows(screen).none { it.text.startsWith("Flat") } }
        assertEquals(listOf("Beach house"), homesInCloud())
    }

    /** Edit in the toolbar lets the rows be dragged; Save keeps the new order in the cloud. */
    @Test
    fun homesAreDraggedIntoANewOrderAndSaved() {
        waitFor { runCatching { MMKVTencent.getMMKV() }.isSuccess }
        HomeFixture.signIn("c6sort")
        val flat = HomeFixture.home("Flat")
        val cabin = HomeFixture.home("Cabin")
        // Built without an intent, straight onto the screen.
        val screen = Robolectric.buildActivity(FamilyManageActivity::class.java).setup().get()
        row(screen, "Cabin")
        // Looks up a toolbar entry by its exact text anywhere in the window; first throws if the
        // word is not shown.
        val menu = { word: String -> TuyaFixture.all(screen.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == word } }
        UserTap.tap(menu("Edit"))
        val list = screen.findViewById<RecyclerView>(R.id.srv_family_list)
        // Dragging the first row past the second swaps them, so Cabin, created second, is saved
        // ahead of Flat.
        HomeFixture.drag(list, HomeFixture.row(list, 0), HomeFixture.row(list, 1))
        UserTap.tap(menu("Save"))
        // Compares TuyaCloud's ids unsorted, because here the order is what is checked.
        assertEquals(listOf(cabin.homeId, flat.homeId), TuyaCloud.homeIds())
    }
}
