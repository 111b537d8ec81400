/*
 * Tests SDK screens reached through UrlRouter against TuyaCloud: room management, the message
 * centre, and the push and time zone settings. route() builds a fresh caller activity for each
 * route, runs it, drains the looper and opens whatever it started. Each test signs in and seeds
 * homes, members or shares first, then taps the screen and reads back both the SDK cache or the
 * account and the screen's own text. The message test switches accounts, so the order of sign-ins
 * and logins decides who owns the home and who sees the messages.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.fenberen.lib.tuya.TuyaFixture.find
import com.fenberen.lib.tuya.TuyaFixture.home
import com.fenberen.lib.tuya.TuyaFixture.idle
import com.fenberen.lib.tuya.TuyaFixture.open
import com.fenberen.lib.tuya.TuyaFixture.signIn
import com.fenberen.lib.tuya.TuyaFixture.tap
import com.fenberen.lib.tuya.TuyaFixture.texts
import com.fenberen.smart.R
import com.fenberen.smart.personal.activity.PersonalSettingActivity
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.router.UrlBuilder
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.MessageHasNew
import com.tuya.smart.sdk.bean.ShareIdBean
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK screens these routes open, each working on the cloud. */
@RunWith(RobolectricTestRunner::class)
class TuyaScreensTest {
    /** Opens [route] as the app's callers do (UrlRouter from a screen) and returns the screen it opens. */
    private fun <T : Activity> route(builder: (Activity) -> UrlBuilder): T {
        // A new caller each time, so nextStartedActivity can only return this route's screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlRouter.execute(builder(caller))
        idle()
        // If the route started nothing the intent is null and open gets nothing to start.
        return open(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun roomsOfTheCurrentHomeAreAddedRenamedAndRemoved() {
        signIn("rooms")
        // The home starts with Kitchen, which is why Kitchen comes before Study in the list below.
        val flat = home("Flat", "Kitchen")
        val screen = route<Activity> { UrlRouter.makeBuilder(it, "room_manage") }
        // The name field is taken as child 1 of the heading's parent; this ties the test to that
        // layout.
        val name = (find(screen.window.decorView, "Rooms of Flat").parent as ViewGroup).getChildAt(1) as EditText
        // Reads the room names from the SDK's home cache, so they show what the screen saved, not
        // only what it draws.
        fun rooms() = TuyaHomeSdk.getDataInstance().getHomeBean(flat.homeId)!!.rooms.map { it.name }

        // With an empty field the tap only shows a hint and adds nothing; the list after the next
        // tap has just two rooms.
        tap(find(screen.window.decorView, "Add room"))
        assertTrue(texts(screen.window.decorView).contains("Type a room name first"))
        name.setText("Study")
        tap(find(screen.window.decorView, "Add room"))
        assertEquals(listOf("Kitchen", "Study"), rooms())

        name.setText("Office")
        // Child 1 of the Kitchen row renames it to the typed "Office", and child 2 of the Study
        // row removes Study; so Kitchen and Study become ["Office"].
        tap((find(screen.window.decorView, "Kitchen").parent as ViewGroup).getChildAt(1) as Button)
        tap((find(screen.window.decorView, "Study").parent as ViewGroup).getChildAt(2) as Button)
        assertEquals(listOf("Office"), rooms())
        // The screen's lines must agree with the cache: one Office line and no Study line left.
        assertEquals(listOf("Office"), texts(screen.window.decorView).lines().filter { it == "Office" || it == "Study" })
    }

    @Test
    fun messageCentreListsTheAccountsInvitationsAndSharesAndReadsThem() {
        // Bob signs in first and ann last, so ann is current and owns the home, the member entry
        // and the share created below.
        val bob = signIn("bob")
        val owner = signIn("ann")
        val flat = home("Flat")
        val lamp = TuyaCloud.addDevice(flat.homeId, "Lamp", "plug01")
        // Adds bob to the home, which gives bob the home invitation that the message centre lists.
        TuyaCloud.addMember(flat.homeId, bob.email, 0, null)
        // Shares only the lamp with bob, matching "shared 1 device(s)".
        TuyaHomeSdk.getDeviceShareInstance().addShare(flat.homeId, "1", bob.email, ShareIdBean().apply { devIds = listOf(lamp.devId) }, false,
            object : ITuyaResultCallback<SharedUserInfoBean> {
                override fun onSuccess(r: SharedUserInfoBean) {}
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        idle()
        // Switches the session to bob, so the message centre and the message-news request are read
        // as him.
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", bob.email, "secret1", object : ILoginCallback {
            override fun onSuccess(u: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()

        // Opens the message centre with an empty category.
        val screen = route<Activity> { UrlBuilder(it, "messageCenter").putString("category", "") }
        val shown = texts(screen.window.decorView)
        assertTrue(shown, shown.contains("Invitation to join the home Flat"))
        assertTrue(shown, shown.contains("${owner.nickName} shared 1 device(s) with you"))
        var news: MessageHasNew? = null
        TuyaHomeSdk.getMessageInstance().requestMessageNew(object : ITuyaDataCallback<MessageHasNew> {
            override fun onSuccess(r: MessageHasNew) { news = r }
            override fun onError(code: String, error: String) {}
        })
        idle()
        // Opening the centre marked the share as read, while the invitation stays unanswered, so
        // the family flag is still set.
        assertFalse("the share was read", news!!.isNotification)
        assertTrue("the invitation waits for an answer", news!!.isFamily)
    }

    @Test
    fun settingsSavePushSwitchesAndTheTimeZonePickedOnTheAccount() {
        signIn("zone")
        home("Flat")
        // The controller is kept, so the settings screen can be paused and resumed later to show
        // the saved zone.
        val settings = Robolectric.buildActivity(PersonalSettingActivity::class.java).setup().visible()
        // (the settings layout's notification and time zone rows are empty frames with nothing to tap:
        // their routes are opened as the rows' clicks open them)
        fun pushScreen(): Activity {
            // Each call opens a new push screen, so the second one shows what was saved, not what
            // the first screen still holds.
            UrlRouter.execute(UrlRouter.makeBuilder(settings.get(), "push_setting"))
            return open(shadowOf(settings.get()).nextStartedActivity)
        }
        // Turning off Home messages must save false under "family" in the account's push settings.
        tap(find(pushScreen().window.decorView, "Home messages"))
        assertEquals(false, TuyaCloud.currentAccount().push["family"])
        val again = pushScreen()
        assertFalse((find(again.window.decorView, "Home messages") as Switch).isChecked)
        // Only the tapped switch changes; Alarm messages stays on.
        assertTrue((find(again.window.decorView, "Alarm messages") as Switch).isChecked)

        // Opened through its route, as the time zone row's click does.
        UrlRouter.execute(UrlRouter.makeBuilder(settings.get(), "personal_choose_timezone"))
        val zones = open<Activity>(shadowOf(settings.get()).nextStartedActivity)
        ((find(zones.window.decorView, "Time zone: Etc/UTC").parent as ViewGroup).getChildAt(1) as EditText).setText("berlin")
        // Gives the filter for "berlin" time to update the list before Europe/Berlin is looked up.
        idle(100)
        tap(find(zones.window.decorView, "Europe/Berlin"))
        // Picking a zone closes the picker.
        assertTrue(zones.isFinishing)
        // Pausing and resuming makes the settings screen read the zone again from the account.
        settings.pause().resume()
        assertEquals("Europe/Berlin", settings.get().findViewById<TextView>(R.id.tv_zone).text.toString())
    }
}
