/*
 * Drives the personal settings, about, experience programme, ad settings, privacy, permission and
 * network diagnosis activities under Robolectric, and checks what each tap shows, saves or starts.
 * Before every test, start() signs a user in through MeFixture, so every screen reads that user's
 * state. Each activity is built fresh with Robolectric.buildActivity(...).setup(). The Intent that
 * tap returns is passed to the next buildActivity call, which is how one screen's navigation
 * carries on into the next. A saved value is checked by building a second instance of the same
 * activity and reading the value back, not by trusting the first screen's views.
 */
package com.fenberen.smart.personal

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.ad.setting.AdSettingActivity
import com.fenberen.smart.ad.setting.AdSettingViewModel
import com.fenberen.smart.personal.MeFixture.idle
import com.fenberen.smart.personal.MeFixture.inDialog
import com.fenberen.smart.personal.MeFixture.opened
import com.fenberen.smart.personal.MeFixture.tap
import com.fenberen.smart.personal.MeFixture.waitFor
import com.fenberen.smart.personal.activity.PersonalAboutActivity
import com.fenberen.smart.personal.activity.PersonalExperienceActivity
import com.fenberen.smart.personal.activity.PersonalNetDiagnosisActivity
import com.fenberen.smart.personal.activity.PersonalSettingActivity
import com.fenberen.smart.personal.authority.AuthorityManagementActivity
import com.fenberen.smart.personal.privacy.PrivacyManagementActivity
import com.fenberen.smart.share.ShareFixture
import com.fenberen.smart.widget.ItemSelectView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import standin.backend.BackendServer

/** The settings screen and the preference, privacy and permission screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * The getter runs on every use, so each access fetches the application of the current test's
     * Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        MeFixture.signIn("set")
    }

    /**
     * Runs the settings activity through setup (create, start, resume and visible) and returns the
     * live instance, so each caller gets a new screen.
     */
    private fun settings() = Robolectric.buildActivity(PersonalSettingActivity::class.java).setup().get()

    /**
     * Gives the resource id that the ImageView's current drawable was created from, so the
     * switches are compared by resource rather than by pixels.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun clearCacheTemperatureUnitAndTimeZone() {
        // A 4096-byte file in the cache dir gives the expected size label 4.00KB (4096 / 1024 = 4,
        // shown with two decimals).
        File(app.cacheDir, "pictures.bin").writeBytes(ByteArray(4096))
        val screen = settings()
        assertEquals("4.00KB", screen.findViewById<TextView>(R.id.tv_cache_size).text)
        // Clearing must both reset the label to 0K and delete the file, and the next two
        // assertions check each of these.
        tap(screen.findViewById(R.id.fl_clear_cache))
        assertEquals("0K", screen.findViewById<TextView>(R.id.tv_cache_size).text)
        assertFalse(File(app.cacheDir, "pictures.bin").exists())

        tap(screen.findViewById(R.id.fl_unit))
        // Picks row index 1 of the list in the unit dialog; the test expects that row to store
        // tempUnit 2 on the signed-in user and to label the unit °F.
        ShareFixture.tapShown(inDialog(R.id.recyclerView), 1)
        // The label is checked only after the user object shows the new unit, because the tap does
        // not save it at once.
        waitFor("the unit to change") { TuyaHomeSdk.getUserInstance().user!!.tempUnit == 2 }
        assertEquals("\u00b0F", screen.findViewById<TextView>(R.id.tv_tempunit).text)

        // The time-zone row only starts a picker; opened names what the returned intent starts,
        // and the zone label must still equal the user's timezoneId.
        assertEquals("personal_choose_timezone", opened(tap(screen.findViewById(R.id.fl_timezone))))
        assertEquals(TuyaHomeSdk.getUserInstance().user!!.timezoneId, screen.findViewById<TextView>(R.id.tv_zone).text)
    }

    @Test
    fun experienceProgrammeChosenOnAboutIsReadBack() {
        val screen = settings()
        assertEquals("Version 4.8.95", screen.findViewById<TextView>(R.id.tv_current_version).text)
        UserTap.picture(screen.findViewById(R.id.fl_about), "settings")
        // The about screen is built from the intent that the about row starts, so it gets the same
        // extras that the settings screen sends.
        val about = Robolectric.buildActivity(PersonalAboutActivity::class.java, tap(screen.findViewById(R.id.fl_about))).setup().get()
        assertEquals("Version 4.8.95", about.findViewById<TextView>(R.id.tv_version).text)
        UserTap.picture(about.findViewById(R.id.tv_version), "about")
        // open is kept so that the experience screen can be built a second time from the same
        // intent.
        val open = tap(about.findViewById(R.id.frame_user_experience))
        val programme = Robolectric.buildActivity(PersonalExperienceActivity::class.java, open).setup().get()
        val switch = programme.findViewById<ImageView>(R.id.iv_switch)
        // The test waits for the closed icon, which shows that the current setting has loaded,
        // before it taps the switch.
        waitFor("the setting") { icon(switch) == R.mipmap.icon_sceneswitch_close }
        UserTap.picture(switch, "experience")
        tap(switch)
        waitFor("the saved setting") { icon(switch) == R.mipmap.icon_switches_on }

        // A new instance carries no view state from the first one, so here the on icon can only
        // come from the setting that was saved.
        val again = Robolectric.buildActivity(PersonalExperienceActivity::class.java, open).setup().get()
        waitFor("the setting read back") { icon(again.findViewById(R.id.iv_switch)) == R.mipmap.icon_switches_on }
    }

    @Test
    fun adAndNotificationPreferencesAreSavedAndReadBack() {
        val screen = Robolectric.buildActivity(AdSettingActivity::class.java).setup().get()
        idle(600)
        UserTap.assertVisible(screen.findViewById(R.id.item_notification))
        UserTap.picture(screen.findViewById(R.id.item_notification), "ad-settings")
        // Turns notification and ad push off. Cancelling the dialog left open after these taps
        // does not undo them, because the read-back below expects both to be off.
        tap(screen.findViewById(R.id.item_notification))
        tap(screen.findViewById(R.id.item_ad_push))
        tap(inDialog(R.id.tv_cancel))
        idle(1000)

        val again = Robolectric.buildActivity(AdSettingActivity::class.java).setup().get()
        // The preferences are held by a fragment, so the view model is taken from the new
        // activity's first fragment and scoped to it, which lets the test read what that fragment
        // loaded.
        val model = ViewModelProvider((again as FragmentActivity).supportFragmentManager.fragments[0])[AdSettingViewModel::class.java]
        waitFor("the preferences read back") { !model.notifyStatus.get() && !model.adPusherStatus.get() }
        // The home banner preference was never touched, so it must still read on.
        assertTrue(model.homeBannerStatus.get())
    }

    /** Turning the e-mail offers off (they start on) is reported as "mail off", as the other switches name the new state. */
    @Test
    fun turningEmailOffersOffIsReportedAsOff() {
        val screen = Robolectric.buildActivity(AdSettingActivity::class.java).setup().get()
        idle(600)
        tap(screen.findViewById(R.id.isv_email_push))
        // Builds the list of event names the backend recorded: it reads eventCode and falls back
        // to event, mapNotNull drops entries that have neither key, and only names with the mail
        // prefix are kept.
        fun mail() = BackendServer.buriedPoints().mapNotNull { (it.get("eventCode") ?: it.get("event"))?.asString }.filter { it.startsWith("management_application_mail") }
        waitFor("the mail event") { mail().isNotEmpty() }
        // Exactly one mail event is expected, so a second report, or the on variant, fails here.
        assertEquals(listOf("management_application_mail_off"), mail())
    }

    @Test
    fun privacyPagesAndExperienceProgramme() {
        val screen = Robolectric.buildActivity(PrivacyManagementActivity::class.java).setup().get()
        UserTap.assertVisible(screen.findViewById(R.id.fl_privacy_item))
        UserTap.picture(screen.findViewById(R.id.fl_privacy_item), "privacy")
        // The agreement row and the privacy row must open a page whose url extra ends in the
        // English service page and the English privacy page.
        assertTrue(tap(screen.findViewById(R.id.fl_user_agreement))!!.getStringExtra("url")!!.endsWith("/pages/service_en.html"))
        assertTrue(tap(screen.findViewById(R.id.fl_privacy_item))!!.getStringExtra("url")!!.endsWith("/pages/privacy_en.html"))
        assertEquals("PersonalExperienceActivity", opened(tap(screen.findViewById(R.id.fl_user_experience_program_item))))
    }

    @Test
    fun permissionRowsAskOrOpenTheAppSettings() {
        val screen = Robolectric.buildActivity(AuthorityManagementActivity::class.java).setup().get()
        val camera = screen.findViewById<ItemSelectView>(R.id.isv_camera)
        // Before any grant the camera row is disabled, and a tap must start the platform
        // permission request, whose names extra has to include CAMERA.
        assertFalse(camera.itemEnable)
        UserTap.assertVisible(camera)
        UserTap.picture(camera, "permissions")
        val ask = tap(camera)!!
        assertTrue(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.contains(Manifest.permission.CAMERA))

        // After the grant, a ResolveInfo is registered for the app-details intent so that the
        // shadow package manager can resolve it when the row is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The phone's settings app, which takes the app-details page.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        // A fresh screen is built so that the row's state reflects the grant made above; it must
        // show the row enabled, show the selected icon and send the tap to app details.
        Robolectric.buildActivity(AuthorityManagementActivity::class.java).setup().get().let {
            val granted = it.findViewById<ItemSelectView>(R.id.isv_camera)
            assertTrue(granted.itemEnable)
            assertEquals(R.drawable.icon_aplha_selected, icon(granted.findViewById(R.id.select_view_iv_icon)))
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tap(granted)!!.action)
        }
    }

    @Test
    fun networkDiagnosisPingsAndUploadsItsLog() {
        // The diagnosis screen is built from the intent that the settings row starts.
        val open = tap(settings().findViewById(R.id.fl_network_check))
        val screen = Robolectric.buildActivity(PersonalNetDiagnosisActivity::class.java, open).setup().get()
        UserTap.picture(screen.findViewById(R.id.btn_start), "net-diagnosis")
        tap(screen.findViewById(R.id.btn_start))
        // Start shows the first step at once, and after the long idle the second step must be
        // visible, which is when upload is tapped.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_step_1).visibility)
        idle(20_000)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_step_2).visibility)
        UserTap.picture(screen.findViewById(R.id.btn_upload), "net-diagnosis-done")
        tap(screen.findViewById(R.id.btn_upload))
        // Before the user confirms, the upload dialog must name the signed-in user's username;
        // after confirm, it must show the success string.
        assertTrue(MeFixture.dialogText().contains(TuyaHomeSdk.getUserInstance().user!!.username))
        tap(inDialog(R.id.tv_confirm))
        assertTrue(MeFixture.dialogText().contains(screen.getString(R.string.log_upload_success)))
    }
}
