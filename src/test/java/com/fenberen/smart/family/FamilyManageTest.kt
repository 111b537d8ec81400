package com.fenberen.smart.family

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.fragment.PersonalCenterFragment
import com.fenberen.smart.family.activity.FamilyManageActivity
import com.fenberen.smart.home.HomeFixture
import com.fenberen.smart.home.HomeFixture.waitFor
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.home.sdk.TuyaHomeSdk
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

/** C6: Me → home management opens the app's FamilyManageActivity, where homes are added, renamed and left. */
@RunWith(RobolectricTestRunner::class)
class FamilyManageTest {
    @After
    fun close() = HomeFixture.close()

    private fun homesInCloud() = TuyaCloud.homeIds().map { TuyaHomeSdk.getDataInstance().getHomeBean(it).name }.sorted()

    private fun rows(screen: FamilyManageActivity): List<TextView> {
        val list = screen.findViewById<RecyclerView>(R.id.srv_family_list)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    private fun row(screen: FamilyManageActivity, text: String): TextView {
        waitFor { rows(screen).any { it.text.startsWith(text) } }
        return rows(screen).first { it.text.startsWith(text) }
    }

    private fun <T : View> find(root: View, type: Class<T>): T =
        if (type.isInstance(root)) type.cast(root)!! else (0 until (root as ViewGroup).childCount)
            .firstNotNullOf { runCatching { find(root.getChildAt(it), type) }.getOrNull() }

    /** Opens the screen [screen] started for a result, types [name] in it, saves, and hands its answer back. */
    private fun nameHomeInStartedScreen(screen: FamilyManageActivity, name: String) {
        val started = shadowOf(screen).nextStartedActivityForResult
        val form = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<android.app.Activity>, started.intent).setup().get()
        val root = form.findViewById<ViewGroup>(android.R.id.content)
        find(root, EditText::class.java).setText(name)
        UserTap.tap(find(root, Button::class.java))
        waitFor { form.isFinishing }
        shadowOf(screen).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        HomeFixture.idle()
    }

    @Test
    fun homesAreAddedRenamedAndLeftFromTheMeTab() {
        waitFor { runCatching { MMKVTencent.getMMKV() }.isSuccess } // the app's start-up tasks
        HomeFixture.signIn("c6")
        HomeFixture.home("Flat", "Kitchen")
        val home = HomeFixture.open()
        UserTap.tap(home.findViewById<View>(R.id.iv_tab_me).parent as View)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        UserTap.tap(PersonalCenterFragment.newInstance().requireView().findViewById(R.id.rl_family_manage))
        val opened = app.nextStartedActivity
        assertEquals(FamilyManageActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(FamilyManageActivity::class.java, opened).setup().get()
        row(screen, "Flat")

        UserTap.tap(row(screen, "Add a home"))
        nameHomeInStartedScreen(screen, "Beach")
        val created = ShadowDialog.getLatestDialog() as AlertDialog
        UserTap.tap(created.getButton(AlertDialog.BUTTON_POSITIVE))
        row(screen, "Beach")
        assertEquals(listOf("Beach", "Flat"), homesInCloud())

        UserTap.tap(row(screen, "Beach"))
        nameHomeInStartedScreen(screen, "Beach house")
        row(screen, "Beach house")
        assertEquals(listOf("Beach house", "Flat"), homesInCloud())

        UserTap.tap(row(screen, "Flat"))
        val settings = shadowOf(screen).nextStartedActivityForResult
        val leave = Robolectric.buildActivity(Class.forName(settings.intent.component!!.className) as Class<android.app.Activity>, settings.intent).setup().get()
        UserTap.tap(find(leave.findViewById(android.R.id.content), Button::class.java))
        waitFor { leave.isFinishing }
        shadowOf(screen).receiveResult(settings.intent, shadowOf(leave).resultCode, shadowOf(leave).resultIntent)
        waitFor { rows(screen).none { it.text.startsWith("Flat") } }
        assertEquals(listOf("Beach house"), homesInCloud())
    }
}
