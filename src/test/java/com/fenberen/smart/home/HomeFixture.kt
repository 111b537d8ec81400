package com.fenberen.smart.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.utils.FenberenHelper
import com.renviza.common.base.MMKVTencent
import com.renviza.common.base.repository.session.AccountSessionManager
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A signed-in account on the SDK stand-in and the home screen it reaches. */
object HomeFixture {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread on, 50 ms at a time, until [done] holds (background work lands there), up to 10 s. */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Signs out as the app does (its caches of the last account dropped), then registers a fresh account, with no home. */
    fun signIn(name: String): String {
        FenberenHelper.getInstance().onDestroy()
        TuyaHomeSdk.getUserInstance().removeUser()
        val email = "$name${System.nanoTime()}@mail.test"
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", email, "secret1", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        return email
    }

    fun login(email: String) {
        FenberenHelper.getInstance().onDestroy()
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", email, "secret1", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
    }

    /** A home of the signed-in account with the rooms given. */
    fun home(name: String, vararg rooms: String): HomeBean {
        var home: HomeBean? = null
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, 0.0, 0.0, "", rooms.toList(), object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { home = bean }
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        return home!!
    }

    fun putInRoom(roomId: Long, devId: String) {
        TuyaHomeSdk.newRoomInstance(roomId).addDevice(devId, object : IResultCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
    }

    /** Opens the home screen as the splash does for a signed-in user. */
    fun start(): ActivityController<HomeActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(HomeActivity.JUMP_FORM, HomeActivity.JUMP_FROM_UN_KNOW)
        waitFor { runCatching { MMKVTencent.getMMKV() }.isSuccess } // the app's start-up task opens the store in the background
        kept = listOf("user_region", "region_url_2").associateWith { MMKVTencent.getMMKV().getString(it, null) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        opened = home
        idle()
        return home
    }

    private var opened: ActivityController<HomeActivity>? = null

    /** The stored region and region address, which the home screen sets for the account. */
    private var kept = mapOf<String, String?>()

    /**
     * Closes the home screen of the test, so its listeners leave the stand-in cloud, and drops what
     * it keeps for the process (the account's homes, region and its address, repositories), as a sign-out and a
     * new start of the app would.
     */
    fun close() {
        opened?.pause()?.stop()?.destroy()
        opened = null
        FenberenHelper.getInstance().onDestroy()
        kept.forEach { (key, value) -> MMKVTencent.getMMKV().putString(key, value) }
        AccountSessionManager.createNewSession("")
    }

    fun open(): HomeActivity = start().get()

    /** Taps [view] as a user would: only when it shows on the phone's screen (UserTap). */
    fun tap(view: View) = UserTap.tap(view)

    /** Long-presses [view] as a user would: only when it shows on the phone's screen. */
    fun press(view: View) {
        UserTap.assertVisible(view)
        view.performLongClick()
        idle()
    }

    /** The view with this id in the newest shown dialog that has one (the popups show in dialogs). */
    fun <T : View> inDialog(id: Int): T? = ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }

    /** Scrolls [list] to row [position] as a user would and returns the row's view as laid out on screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Drags [from] down over [to] in [list] as a finger does: a long press, a slide, a lift. */
    fun drag(list: RecyclerView, from: View, to: View) {
        val x = from.left + from.width / 2f
        var y = from.top + from.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val end = y + to.bottom - from.bottom + 5
        while (y < end) {
            y = minOf(y + 10, end)
            send(MotionEvent.ACTION_MOVE)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        send(MotionEvent.ACTION_UP)
        idle()
    }
}
