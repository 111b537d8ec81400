/*
 * Shares devices from one account's home with another account and checks both sides. The sender
 * side covers the sent list and its details, and the receiver side covers the received list, which
 * is reached from the shared header of the home tab. Before each test, start() runs
 * ShareFixture.start. account, home and login from ShareFixture create accounts, create homes and
 * switch between accounts, and TuyaCloud adds the devices. Each step takes the intent that a tap
 * started and builds the next activity from it, so screens are chained in the order a user moves
 * through them. idle() is called after each step that goes through the SDK, before its result is
 * read.
 */
package com.fenberen.smart.share

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.fragment.RoomFragment
import com.fenberen.smart.share.ShareFixture.account
import com.fenberen.smart.share.ShareFixture.home
import com.fenberen.smart.share.ShareFixture.idle
import com.fenberen.smart.share.ShareFixture.inDialog
import com.fenberen.smart.share.ShareFixture.login
import com.fenberen.smart.share.ShareFixture.tapShown
import com.fenberen.smart.share.activity.ShareDeviceInputAccountActivity
import com.fenberen.smart.share.activity.ShareToMeListActivity
import com.fenberen.smart.share.activity.ShareToOtherDetailsActivity
import com.fenberen.smart.share.activity.ShareToOtherListActivity
import com.fenberen.smart.share.activity.ShareTypeActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.ShareIdBean
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean
import com.fenberen.smart.share.fragment.SelectDeviceFragment
import com.tuya.standin.TuyaCloud
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.share.activity.ShareSelectDeviceActivity
import com.fenberen.smart.share.activity.ShareToMeDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Two devices shared with another account, seen there, and the share removed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceShareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = ShareFixture.start()

    /**
     * Takes the next activity the application started; each call consumes one intent, so calls
     * must follow the order in which the screens were opened.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Every share screen used here keeps its rows in rv_list.
     */
    private fun list(screen: android.app.Activity) = screen.findViewById<RecyclerView>(R.id.rv_list)

    /** Bob's home page as the home tab builds it: the "shared to me" header opens the received list. */
    private fun sharedHeaderOnHomeTab(): Intent {
        var den: HomeBean? = null
        // Fetches the Den home's details through the SDK; the callback fills den, and any error
        // fails the test.
        TuyaHomeSdk.newHomeInstance(home("Den").homeId).getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { den = bean }
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        // den is read with !! because the details must have arrived during the idle above; the
        // page gets the home's own lists and its shared device and group lists.
        val page = RoomFragment(den, 0, "", den!!.deviceList, den!!.groupList, den!!.sharedDeviceList, den!!.sharedGroupList, null, null)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Taps the share-setting icon in the first row of view type 1; first throws
        // NoSuchElementException if no such row exists.
        tapShown(rows, (0 until rows.adapter!!.itemCount).first { rows.adapter!!.getItemViewType(it) == 1 }, R.id.iv_share_setting)
        // The header starts its activity from the host, so the intent is read from the host's
        // shadow and not through next().
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun aDeviceTakenBackIsNotSharedAgainFromTheDetails() {
        val bob = account("bob")
        account("ann")
        val cottage = home("Cottage")
        val ids = listOf(TuyaCloud.addDevice(cottage.homeId, "Lamp", "pid-lamp").devId, TuyaCloud.addDevice(cottage.homeId, "Plug", "pid-plug").devId)
        // Both devices are shared with bob in one addShare call, and ids is kept to check
        // afterwards which of them remains.
        TuyaHomeSdk.getDeviceShareInstance().addShare(cottage.homeId, "1", bob, ShareIdBean().apply { devIds = ids }, true,
            object : ITuyaResultCallback<SharedUserInfoBean> {
                override fun onSuccess(result: SharedUserInfoBean) {}
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
        idle()
        val sent = Robolectric.buildActivity(ShareToOtherListActivity::class.java).setup().get()
        idle()
        tapShown(list(sent), 0)
        val details = Robolectric.buildActivity(ShareToOtherDetailsActivity::class.java, next()).setup().visible().get()
        idle()
        // a swipe on a row leaves its menu open; the menu's one item takes that device back
        val row = list(details).findViewHolderForAdapterPosition(0)!!.itemView
        val menu = row.findViewById<android.view.ViewGroup>(R.id.swipe_right)
        // scrollTo by the menu's width opens the menu without a gesture, so that its first child
        // can be tapped.
        row.scrollTo(menu.width, 0)
        UserTap.tap(menu.getChildAt(0))
        UserTap.tap(inDialog<View>(R.id.tv_confirm)!!)
        idle()
        // One of the two devices is left after the other is taken back.
        assertEquals(1, list(details).adapter!!.itemCount)

        UserTap.tap(details.findViewById<View>(R.id.iv_share))
        // Sharing again from the details passes a deviceShareBeans extra, and exactly one of the
        // two ids must appear in it, so the device that was taken back is not preselected.
        val preselected = next().getStringExtra("deviceShareBeans")!!
        assertEquals(1, ids.count { preselected.contains(it) })
    }

    @Test
    fun shareTwoDevicesSeeThemOnTheOtherAccountAndRemoveTheShare() {
        val bob = account("bob")
        val ann = account("ann")
        val cottage = home("Cottage")
        TuyaCloud.addDevice(cottage.homeId, "Lamp", "pid-lamp")
        TuyaCloud.addDevice(cottage.homeId, "Plug", "pid-plug")

        val type = Robolectric.buildActivity(ShareTypeActivity::class.java).setup().get()
        UserTap.tap(type.findViewById<View>(R.id.rl_share_device))
        // The sent list is built from the intent that the share-device row started, and at this
        // point the home has no shares.
        val none = Robolectric.buildActivity(ShareToOtherListActivity::class.java, shadowOf(type).nextStartedActivity).setup().get()
        idle()
        UserTap.picture(none.findViewById(R.id.iv_share), "share-sent-none")
        UserTap.tap(none.findViewById<View>(R.id.iv_share))
        val input = Robolectric.buildActivity(ShareDeviceInputAccountActivity::class.java, next()).setup().get()
        // Bob's account is typed in as the share target before complete is tapped.
        input.findViewById<EditText>(R.id.et_account).setText(bob)
        UserTap.picture(input.findViewById(R.id.tv_complete), "share-devices-account")
        UserTap.tap(input.findViewById<View>(R.id.tv_complete))
        val picker = Robolectric.buildActivity(ShareSelectDeviceActivity::class.java, next()).setup().visible().get()
        idle()
        // one home: no drop-down arrow beside its name
        assertEquals(1, picker.findViewById<android.view.ViewGroup>(R.id.rl_select_home).childCount)
        assertEquals(null, picker.findViewById<android.widget.TextView>(R.id.tv_home).compoundDrawables[2])
        // The device grid lives in the picker's SelectDeviceFragment, and both rows are picked
        // through their card views.
        val page = picker.supportFragmentManager.fragments.filterIsInstance<SelectDeviceFragment>().first()
        val devices = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        tapShown(devices, 0, R.id.card_view)
        tapShown(devices, 1, R.id.card_view)
        UserTap.picture(picker.findViewById(R.id.btn_share), "share-devices-pick")
        UserTap.tap(picker.findViewById<View>(R.id.btn_share))
        idle()
        // A successful share must finish the picker.
        assertTrue(picker.isFinishing)

        // From here the screens are seen as bob, and his received list is opened from the intent
        // of the home tab's shared header.
        login(bob)
        val toMe = Robolectric.buildActivity(ShareToMeListActivity::class.java, sharedHeaderOnHomeTab()).setup().get()
        idle()
        // One sharer gives one row, and its details must list both devices.
        assertEquals(1, list(toMe).adapter!!.itemCount)
        tapShown(list(toMe), 0)
        val received = Robolectric.buildActivity(ShareToMeDetailsActivity::class.java, next()).setup().get()
        idle()
        assertEquals(2, list(received).adapter!!.itemCount)
        UserTap.assertVisible(list(received))
        UserTap.picture(list(received), "share-received")
        // once the devices' icons have loaded, both rows still show whole on the phone's screen
        val rows = list(received)
        // Polls at most 100 times, idling and sleeping 50 ms while any row still has no logo
        // drawable; the loop never fails by itself, and only the assertion below decides the
        // result.
        repeat(100) { if ((0 until rows.childCount).any { rows.getChildAt(it).findViewById<android.widget.ImageView>(R.id.iv_device_logo).drawable == null }) { idle(); Thread.sleep(50) } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        assertTrue(rows.childCount == 2 && rows.getChildAt(1).bottom <= rows.height)

        login(ann)
        // Ann's current home is set to the cottage, so the sent list shows that home's shares.
        FenberenHelper.getInstance().setCurrentHomeId(cottage.homeId)
        val sent = Robolectric.buildActivity(ShareToOtherListActivity::class.java).setup().get()
        idle()
        tapShown(list(sent), 0)
        val details = Robolectric.buildActivity(ShareToOtherDetailsActivity::class.java, next()).setup().get()
        idle()
        UserTap.picture(details.findViewById(R.id.btn_cancel_share), "share-sent-details")
        // Cancelling the share raises a confirm dialog, and confirming it must finish the details
        // screen.
        UserTap.tap(details.findViewById<View>(R.id.btn_cancel_share))
        idle()
        UserTap.tap(inDialog<View>(R.id.tv_confirm)!!)
        idle()
        assertTrue(details.isFinishing)

        login(bob)
        // Back as bob, a fresh received list must be empty now that the share is removed.
        val after = Robolectric.buildActivity(ShareToMeListActivity::class.java).setup().get()
        idle()
        assertEquals(0, list(after).adapter!!.itemCount)
    }
}
