package com.fenberen.smart.share

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.AppHost
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.fragment.PersonalCenterFragment
import com.fenberen.smart.base.utils.FenberenHelper
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.fenberen.smart.home.HomeFixture
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Accounts and homes on the SDK stand-in for the sharing tests. */
object ShareFixture {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun start() {
        AppHost.start()
        GTSDKContract.init(RuntimeEnvironment.getApplication())
        TuyaHomeSdk.getUserInstance().removeUser()
        FenberenHelper.getInstance().setCachedHomeList(ArrayList())
        FenberenHelper.setShareContent("")
    }

    /** Registers an account and leaves it signed in; returns its e-mail. */
    fun account(name: String): String {
        val email = "$name${System.nanoTime()}@mail.test"
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", email, "secret1", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        return email
    }

    fun login(email: String) {
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", email, "secret1", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        FenberenHelper.getInstance().setCachedHomeList(ArrayList())
    }

    fun home(name: String): HomeBean {
        val home = HomeFixture.home(name, "Living room")
        FenberenHelper.getInstance().setCurrentHomeId(home.homeId)
        return home
    }

    fun homeIds(): List<Long> {
        var ids: List<Long> = emptyList()
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback {
            override fun onSuccess(list: List<HomeBean>) { ids = list.map { it.homeId } }
            override fun onError(code: String, error: String) {}
        })
        idle()
        return ids
    }

    /** Taps a row of the Me tab; returns the screen it starts. */
    fun fromMeTab(row: Int): Intent {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val me = PersonalCenterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        idle()
        UserTap.tap(me.requireView().findViewById<View>(row))
        return shadowOf(activity).nextStartedActivity
    }

    /** The newest dialog's view with this id (the popups show in dialogs). */
    fun <T : View> inDialog(id: Int): T? = (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById(id)

    /** Taps row [position] (or its view [child]) of a list as a user would: the row must show on the phone's screen. */
    fun tapShown(list: RecyclerView, position: Int, child: Int = 0) {
        val root = list.rootView
        if (root.width == 0) UserTap.assertVisible(root)
        list.scrollToPosition(position)
        // the rows' data bindings run on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        // lays the window out again, as the next frame would, with the list's new rows
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        UserTap.tap(if (child != 0) row.findViewById(child) else row)
    }

    /** Taps row [position] (or its view [child]) of a list that is not laid out on screen. */
    fun tapRow(list: RecyclerView, position: Int, child: Int = 0) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child != 0) row.findViewById(child) else row).performClick()
        idle()
    }
}
