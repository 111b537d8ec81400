package com.fenberen.smart.personal

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import com.fenberen.smart.base.app.Constant
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.activity.PersonalInfoActivity
import com.fenberen.smart.base.activity.PersonalSelectIndustryActivity
import com.fenberen.smart.base.fragment.PersonalCenterFragment
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.personal.MeFixture.idle
import com.fenberen.smart.personal.MeFixture.inDialog
import com.fenberen.smart.personal.MeFixture.opened
import com.fenberen.smart.personal.MeFixture.tap
import com.fenberen.smart.personal.MeFixture.waitFor
import com.fenberen.smart.personal.activity.ThirdSpeakersActivity
import com.fenberen.smart.share.ShareFixture
import com.tuya.smart.home.sdk.TuyaHomeSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendServer
import java.net.URL

/** The Me tab's rows and what they open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeTabTest {
    /**
     * Set in start(); stop() checks isInitialized because start() can throw before this line runs.
     */
    private lateinit var home: ActivityController<HomeActivity>

    @Before
    fun start() {
        MeFixture.signIn("me")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
    }

    @After
    fun stop() {
        if (::home.isInitialized) home.pause().stop().destroy()
    }

    /** The Me tab as the bottom bar opens it. */
    private fun meTab(): View {
        tap(home.get().findViewById<View>(R.id.iv_tab_me).parent as View)
        // requireView() throws for a fragment without a view, so this works only when
        // newInstance() hands back the fragment the tab already shows.
        return PersonalCenterFragment.newInstance().requireView()
    }

    @Test
    fun eachRowOpensItsScreen() {
        val me = meTab()
        UserTap.assertVisible(me.findViewById(R.id.rl_user_setting))
        UserTap.picture(me, "me-tab")
        // linkedMapOf keeps insertion order, so the row ids, tapped in order, line up with the
        // expected names; rl_family_manage, for example, must give the route "family_manage".
        val rows = linkedMapOf(
            R.id.rl_edit_person to "PersonalInfoActivity", R.id.image_scane to "StandinPairingActivity",
            R.id.rl_family_manage to "family_manage", R.id.rl_share_manage to "ShareTypeActivity",
            R.id.rl_invite_code to "ShareCodeActivity", R.id.rl_message_center to "messageCenter",
            R.id.rl_third_speaker to "ThirdSpeakersActivity", R.id.rl_communication to "ContactsActivity",
            R.id.rl_question to "helpCenter", R.id.rl_user_setting to "PersonalSettingActivity",
            R.id.rl_problem_feedback to "RecordActivity",
        )
        assertEquals(rows.values.toList(), rows.keys.map { opened(tap(me.findViewById(it))) })
    }

    @Test
    fun offlineTheFaqRowOpensTheNoNetworkScreen() {
        val me = meTab()
        val net = home.get().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device read as offline.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null)
        // The !! fails the test if the tap started nothing.
        val offline = tap(me.findViewById(R.id.rl_question))!!
        assertEquals("PersonalNoNetworkActivity", opened(offline))
        // The offline screen is given the original destination, the help center route.
        assertEquals("helpCenter", offline.getStringExtra(Constant.CLASS_DEST))
    }

    @Test
    fun highScoresGoToTheStoreAndLowScoresToTheForm() {
        val me = meTab()
        tap(me.findViewById(R.id.rl_user_score))
        // Five stars: the feedback button must open the app's own store page with ACTION_VIEW.
        tap(inDialog<View>(R.id.ll_score_5))
        UserTap.picture(inDialog<View>(R.id.tv_feedback), "rating")
        val store = tap(inDialog<View>(R.id.tv_feedback))!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.fenberen.smart"), store.data)

        tap(me.findViewById(R.id.rl_user_score))
        // Two stars: the same button opens ScoreActivity instead, passing the score as the string
        // "2".
        tap(inDialog<View>(R.id.ll_score_2))
        val form = tap(inDialog<View>(R.id.tv_feedback))!!
        assertEquals("ScoreActivity", opened(form))
        assertEquals("2", form.getStringExtra("score"))
    }

    @Test
    fun voiceAssistantsStartTheirLinks() {
        // The speakers screen is built from the intent its Me tab row started.
        val speakers = Robolectric.buildActivity(ThirdSpeakersActivity::class.java, tap(meTab().findViewById(R.id.rl_third_speaker))).setup().get()
        val grid = speakers.findViewById<RecyclerView>(R.id.recycler_view)
        idle(600)
        UserTap.assertVisible(grid)
        UserTap.picture(grid, "voice-assistants")
        // The first grid item starts a screen with type "goto_link"; the second opens
        // GoogleBindActivity.
        ShareFixture.tapShown(grid, 0)
        val alexa = org.robolectric.Shadows.shadowOf(speakers).nextStartedActivity
        assertEquals("goto_link", alexa.getStringExtra("type"))
        idle(600)
        ShareFixture.tapShown(grid, 1)
        assertEquals("GoogleBindActivity", opened(org.robolectric.Shadows.shadowOf(speakers).nextStartedActivity))
    }

    @Test
    fun industryPickedOnTheProfileIsSaved() {
        Robolectric.buildActivity(PersonalInfoActivity::class.java, tap(meTab().findViewById(R.id.rl_edit_person))).setup()
        // the profile's industry row (the account screens' layout) opens the picker with the saved industry
        val pick = android.content.Intent(home.get(), PersonalSelectIndustryActivity::class.java).putExtra("selectedId", "")
        val picker = Robolectric.buildActivity(PersonalSelectIndustryActivity::class.java, pick).setup().get()
        // Picks the first entry of the right-hand list, which the check below expects to be saved
        // as profession "101".
        ShareFixture.tapShown(picker.findViewById(R.id.rv_config_all_dms_rv_right), 0)
        UserTap.picture(picker.findViewById(R.id.tv_save), "industry")
        tap(picker.findViewById(R.id.tv_save))
        val uid = TuyaHomeSdk.getUserInstance().user!!.uid
        val saved = URL(BackendServer.url("uc") + "/uc-api/app-user/personal_data/get?uid=$uid")
        // waitFor fails after 30 s if the saved profession never appears.
        waitFor("the industry saved") { saved.readText().contains("\"profession\":\"101\"") }
    }
}
