/*
 * Runs the app from its start screens with the shared AccountFixture helpers: each test sets up
 * the account with account() or by removing the SDK user, opens one screen, taps as a user would,
 * then uses await or started() to wait for the expected screen, SDK state or backend record. The
 * SDK user and the BackendServer's release setting carry over between tests, so the update test
 * puts the release back in a finally block.
 */
package com.fenberen.smart

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.login.AccountFixture.account
import com.fenberen.smart.login.AccountFixture.app
import com.fenberen.smart.login.AccountFixture.await
import com.fenberen.smart.login.AccountFixture.inDialog
import com.fenberen.smart.login.AccountFixture.open
import com.fenberen.smart.login.AccountFixture.started
import com.fenberen.smart.login.AccountFixture.tap
import com.fenberen.smart.permission.activity.UserPermissionActivity
import com.fenberen.smart.personal.activity.PersonalAboutActivity
import com.fenberen.smart.splash.SplashActivity
import com.fenberen.smart.visitor.main.VisitorMainActivity
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/** What the app's start leads to: visitor mode, the consent screen, a lost session, a forced update. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun aVisitorGetsAGuestAccountTabsAndIsSentToLoginToAddADevice() {
        // Removing any user first makes the visitor screen start with no account, so the user
        // awaited next can only be one created during this start.
        TuyaHomeSdk.getUserInstance().removeUser()
        val visitor = open(VisitorMainActivity::class.java)
        // await returns the first non-null value its lambda gives, so takeIf holds it back until
        // the SDK's user has userType 8.
        await { TuyaHomeSdk.getUserInstance().user?.takeIf { it.userType == 8 } }
        assertNotNull(visitor.findViewById<ImageView>(R.id.iv_tab_me).drawable)
        // under "Popular" the home lists the backend's recommended products, each opening its page
        val product = await { visitor.findViewById<ImageView>(R.id.iv_recommend_icon)?.takeIf { it.drawable != null } }
        // The icon's parent is tapped because the tap goes to the whole product row; the next line
        // checks the row sits below the section title on screen.
        tap(product.parent as View)
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        assertTrue(top(product) > top(visitor.findViewById(R.id.tv_section_title)))
        // Started activities are popped until one is a view intent, skipping other screens started
        // meanwhile; its address must end in the plug's page.
        val page = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertTrue(page.dataString!!.endsWith("/pages/products/Smart_plug.html"))
        val smart = visitor.findViewById<TextView>(R.id.tv_home_my_scene)
        tap(smart.parent as View)
        assertTrue(smart.isSelected)
        tap(visitor.findViewById<TextView>(R.id.tv_home_my_device).parent as View)
        // With the device tab chosen again, add-device must send the visitor to
        // SelectLoginActivity.
        tap(visitor, R.id.iv_menu_add_device)
        started(SelectLoginActivity::class.java)
    }

    @Test
    fun aVisitorInAShopCountryOpensTheMallTab() {
        TuyaHomeSdk.getUserInstance().removeUser()
        val visitor = open(VisitorMainActivity::class.java)
        await { TuyaHomeSdk.getUserInstance().user?.takeIf { it.userType == 8 } }
        // The mall tab is awaited until shown, not asserted at once; tapping it must then show the
        // mall container.
        tap(await { visitor.findViewById<View>(R.id.rl_mall).takeIf { it.isShown } })
        await { visitor.findViewById<View>(R.id.fl_mall_container)?.takeIf { it.isShown } }
    }

    @Test
    fun theConsentChoicesAreStoredAndHomeOpensOnEveryLaterStart() {
        account(signedIn = true)
        val consent = open(UserPermissionActivity::class.java)
        // The location, camera, photo and ad choices are each tapped once, while e-mail is left
        // untouched.
        for (id in listOf(R.id.user_permission_location, R.id.user_permission_camera, R.id.user_permission_photo, R.id.user_permission_ad)) {
            tap(consent, id)
        }
        // the mark follows each choice: ads turned off shows the empty mark, e-mail left on the full one
        val mark = { id: Int -> shadowOf(consent.findViewById<View>(id).findViewById<ImageView>(R.id.select_view_iv_icon).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.icon_un_selected, R.drawable.icon_aplha_selected), listOf(R.id.user_permission_ad, R.id.user_permission_email).map(mark))
        tap(consent, R.id.tv_next_step)
        started(HomeActivity::class.java)
        // After Next the agreement is stored, and the backend receives a record whose text
        // contains permissions_application_push_off.
        assertTrue(MMKVTencent.getUserPermissionAgree())
        await { BackendServer.buriedPoints().find { it.toString().contains("permissions_application_push_off") } }
        open(SplashActivity::class.java)
        started(HomeActivity::class.java)
    }

    @Test
    fun cancellingAnEnforcedUpdateClosesTheApp() {
        account(signedIn = true)
        // The backend offers release 9.0.0 with the enforced flag set; the finally block puts back
        // 4.8.95, not enforced, so later tests aren't forced to update.
        BackendServer.release("9.0.0", true)
        try {
            val about = open(PersonalAboutActivity::class.java)
            tap(about, R.id.frame_check_update)
            await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_cancel) }
            val cancel = inDialog<View>(R.id.tv_cancel)
            UserTap.assertVisible(cancel)
            val top = { v: View -> IntArray(2).also(v::getLocationOnScreen)[1] }
            assertTrue("the version shows above the buttons", top(inDialog(R.id.tv_title)) < top(cancel))
            // Cancelling the enforced update must finish the about screen.
            tap(cancel)
            assertTrue(about.isFinishing)
        } finally {
            BackendServer.release("4.8.95", false)
        }
    }

    @Test
    fun aSessionTheCloudEndedOpensLogin() {
        account(signedIn = true)
        open(HomeActivity::class.java)
        TuyaHomeSdk.getUserInstance().removeUser()
        // The callbacks do nothing, so the login screen that started() waits for comes from the
        // app reacting to the query made after the user was removed.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(list: List<HomeBean>) {}
            override fun onError(code: String, error: String) {}
        })
        started(SelectLoginActivity::class.java)
    }
}
