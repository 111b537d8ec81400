/*
 * Drives the account screens through Robolectric the way a user would. AccountFixture opens
 * activities, types into fields and taps views. Each started intent is then followed with next, or
 * matched with started for the final screen. Accounts are created through TuyaHomeSdk, and
 * verification codes come from TuyaCloud.lastCode, so registration and password reset run end to
 * end. Results are read from started intents, toasts, whether the submit button is enabled, the
 * SDK's current user, and the visitor flag kept by MMKVTencent.
 */
package com.fenberen.smart.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.fenberen.smart.R
import com.fenberen.smart.base.app.Constant
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.base.utils.MMKVUtils
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.login.AccountFixture.account
import com.fenberen.smart.login.AccountFixture.await
import com.fenberen.smart.login.AccountFixture.enterCode
import com.fenberen.smart.login.AccountFixture.inDialog
import com.fenberen.smart.login.AccountFixture.next
import com.fenberen.smart.login.AccountFixture.open
import com.fenberen.smart.login.AccountFixture.started
import com.fenberen.smart.login.AccountFixture.tap
import com.fenberen.smart.login.AccountFixture.type
import com.fenberen.smart.http.GRequestManager
import com.fenberen.smart.http.GResultCallBack
import com.fenberen.smart.http.req.AuthBean
import com.fenberen.smart.login.activity.AccountInputActivity
import com.fenberen.smart.login.activity.LoginActivity
import com.fenberen.smart.login.activity.ThridBindActivity
import com.fenberen.smart.login.activity.ThridBindLinkActivity
import com.fenberen.smart.login.activity.CountryListActivity
import com.fenberen.smart.login.activity.RegisterActivity
import com.fenberen.smart.login.activity.ResetPassWord2Activity
import com.fenberen.smart.login.activity.ResetPassWordActivity
import com.fenberen.smart.login.activity.ResetSuccessActivity
import com.fenberen.smart.login.activity.VerificationCodeActivity
import com.fenberen.smart.login.activity.VerificationCodeHelpActivity
import com.fenberen.smart.login.activity.VerificationCodeRigisterActivity
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.standin.TuyaCloud
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Signing in, registering, a forgotten password and the login screen's country and agreement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Signs out before every test, so each one begins with no current user, whatever an earlier
     * test left behind.
     */
    @Before
    fun signedOut() = TuyaHomeSdk.getUserInstance().removeUser()

    /**
     * Opens the combined sign-in screen and fills both fields without submitting. Callers can then
     * check the submit button's state or tap it.
     */
    private fun login(user: String, password: String): SelectLoginActivity {
        val screen = open(SelectLoginActivity::class.java)
        type(screen, R.id.user_name, user)
        type(screen, R.id.password, password)
        return screen
    }

    @Test
    fun emailAndPasswordSignInOpensHome() {
        val email = account("abc123")
        // Reaching home is not enough on its own; the SDK's current user must also be this
        // account.
        tap(login(email, "abc123"), R.id.login_submit)
        started(HomeActivity::class.java)
        assertEquals(email, TuyaHomeSdk.getUserInstance().user.email)
    }

    @Test
    fun theEmailFormSignsInToo() {
        val email = account("abc123")
        // fl_email_login leads to the separate LoginActivity form, which must reach home the same
        // way.
        tap(open(SelectLoginActivity::class.java), R.id.fl_email_login)
        val form = next(LoginActivity::class.java)
        type(form, R.id.user_name, email)
        type(form, R.id.password, "abc123")
        tap(form, R.id.login_submit)
        started(HomeActivity::class.java)
    }

    /** What the backend answers for a Google sign-in's code, as the login screen's presenter asks it. */
    private fun authByCode(code: String): AuthBean.ResultDTO {
        // Sends a "google" code to the backend through GRequestManager. The answer arrives on a
        // callback, and await polls for it for up to 10 s.
        var answer: AuthBean.ResultDTO? = null
        GRequestManager.getInstance().authByCode(hashMapOf("code" to code, "platform" to "google"), object : GResultCallBack<AuthBean.ResultDTO> {
            override fun onSuccess(result: AuthBean.ResultDTO) { answer = result }
            override fun onError(errCode: String, errMsg: String) = throw AssertionError(errMsg)
        })
        return await { answer }
    }

    @Test
    fun aNewGoogleSignInIsLinkedToAnExistingAccountAndOpensHome() {
        val email = account("abc123")
        // The visitor flag is set so the end of the test can show that linking cleared it.
        MMKVTencent.setVisitorUser(true)
        // A new code each run, so its bind flag starts out false.
        val code = "google-${System.nanoTime()}"
        // The answer is given a country code, a login type and operationType 10, then handed to
        // ThridBindLinkActivity in the "authBean" extra.
        val auth = authByCode(code).apply { countryCode = "1"; loginType = "google"; operationType = 10 }
        val link = open(ThridBindLinkActivity::class.java, Intent(AccountFixture.app, ThridBindLinkActivity::class.java).putExtra("authBean", auth))
        tap(link, R.id.btn_link)
        val login = next(LoginActivity::class.java)
        type(login, R.id.user_name, email)
        // A wrong password is tried first. After the error toast the code must still be unbound,
        // so a failed sign-in does not link the account.
        type(login, R.id.password, "abc999")
        tap(login, R.id.login_submit)
        await { ShadowToast.getTextOfLatestToast() }
        assertFalse(authByCode(code).bind)
        // The right password opens home as this account, binds the code, and clears the visitor
        // flag.
        type(login, R.id.password, "abc123")
        tap(login, R.id.login_submit)
        started(HomeActivity::class.java)
        assertEquals(email, TuyaHomeSdk.getUserInstance().user.email)
        assertTrue(authByCode(code).bind)
        assertFalse(MMKVTencent.isVisitorUser())
    }

    @Test
    fun aNameWithAPeriodAndASpaceInsideIsKeptAsTyped() {
        tap(open(SelectLoginActivity::class.java), R.id.fl_email_login)
        val form = next(LoginActivity::class.java)
        val name = form.findViewById<TextView>(R.id.user_name)
        // The field is focused first, as when a user types into it. The period and inner space
        // must then stay exactly as typed.
        assertTrue(name.requestFocus())
        type(form, R.id.user_name, "ann. lee@mail.test")
        assertEquals("ann. lee@mail.test", name.text.toString())
    }

    @Test
    fun bindingAPhoneNumberNeedsAPassword() {
        // A bare ResultDTO carrying only a country code and login type is enough to open the
        // binding screen.
        val auth = AuthBean.ResultDTO().apply { countryCode = "1"; loginType = "google" }
        val bind = open(ThridBindActivity::class.java, Intent(AccountFixture.app, ThridBindActivity::class.java).putExtra("authBean", auth))
        // With an eleven-digit phone number, the submit button stays disabled while the password
        // is empty and turns on once one is typed.
        type(bind, R.id.user_name, "13812345678")
        type(bind, R.id.password, "")
        assertFalse(bind.findViewById<View>(R.id.login_submit).isEnabled)
        type(bind, R.id.password, "abc123")
        assertTrue(bind.findViewById<View>(R.id.login_submit).isEnabled)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysSignedOut() {
        // Signs in to a fresh account with the wrong password and waits for the error toast. The
        // button must then be usable again, with no user signed in.
        val screen = login(account("abc123"), "abc999")
        tap(screen, R.id.login_submit)
        await { ShadowToast.getTextOfLatestToast() }
        assertTrue(screen.mLoginSubmit.isEnabled)
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin)
    }

    @Test
    fun signInNeedsAnAccountNameAndAPasswordOfSixCharacters() {
        // Each call opens a new screen. "user@mail" lacks a top-level part and "abc12" has only
        // five characters, so both keep the button off. A well-formed address with six characters
        // turns it on.
        assertFalse(login("", "abc123").mLoginSubmit.isEnabled)
        assertFalse(login("user@mail", "abc123").mLoginSubmit.isEnabled)
        assertFalse(login("user@mail.test", "abc12").mLoginSubmit.isEnabled)
        assertTrue(login("user@mail.test", "abc123").mLoginSubmit.isEnabled)
    }

    @Test
    fun aDotAndSpaceInsideTheNameStayAndATrailingOneIsTrimmed() {
        val screen = open(SelectLoginActivity::class.java)
        val name = screen.findViewById<TextView>(R.id.user_name)
        assertTrue(name.requestFocus())
        type(screen, R.id.user_name, "ann. lee@mail.test")
        assertEquals("ann. lee@mail.test", name.text.toString())
        // A trailing space is removed as it is typed, so "ann. " reads back as "ann.", while the
        // period stays.
        type(screen, R.id.user_name, "ann. ")
        assertEquals("ann.", name.text.toString())
    }

    @Test
    fun registerByEmailWithTheSentCodeOpensHome() {
        // A new address each run, so registration never runs into an existing account.
        val email = "new${System.nanoTime()}@mail.test"
        MMKVTencent.setVisitorUser(true)
        tap(open(SelectLoginActivity::class.java), R.id.sign_up)
        val register = next(RegisterActivity::class.java)
        assertEquals("Enter your email", register.findViewById<TextView>(R.id.ed_pws).hint)
        type(register, R.id.ed_pws, email)
        tap(register, R.id.tv_get_code)
        val code = next(VerificationCodeRigisterActivity::class.java)
        // enterCode types the code TuyaCloud issued for this address. Filling the code boxes moves
        // on to the password screen without a tap.
        enterCode(code, email)
        val password = next(ResetPassWord2Activity::class.java)
        assertEquals("Enter a password (6-20 characters)", password.findViewById<TextView>(R.id.ed_new_pwd).hint)
        type(password, R.id.ed_new_pwd, "abc12345")
        type(password, R.id.confirm_pwd, "abc12345")
        // On this screen tv_get_code submits the new password. Registration then opens home as the
        // new account and clears the visitor flag.
        tap(password, R.id.tv_get_code)
        started(HomeActivity::class.java)
        assertEquals(email, TuyaCloud.currentAccount().email)
        assertFalse(MMKVTencent.isVisitorUser())
    }

    @Test
    fun registeringNeedsAnAccountAndTheAgreement() {
        val register = open(RegisterActivity::class.java)
        // With no address, the screen toasts email_need. After an address is typed and the
        // agreement checkbox is tapped, the same button toasts agree_condition, so that tap leaves
        // the agreement unaccepted.
        tap(register, R.id.tv_get_code)
        assertEquals(register.getString(R.string.email_need), ShadowToast.getTextOfLatestToast())
        type(register, R.id.ed_pws, "new@mail.test")
        tap(register, R.id.checkbox_agree)
        tap(register, R.id.tv_get_code)
        assertEquals(register.getString(R.string.agree_condition), ShadowToast.getTextOfLatestToast())
        // iv_right closes the register screen.
        tap(register, R.id.iv_right)
        assertTrue(register.isFinishing)
    }

    @Test
    fun newPasswordsThatDifferAreTurnedAway() {
        // Opens the reset screen with an account name and PLATFORM_EMAIL, as the code screen would
        // pass them.
        val reset = open(ResetPassWordActivity::class.java, Intent(AccountFixture.app, ResetPassWordActivity::class.java)
            .putExtra("username", "a@mail.test").putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL))
        type(reset, R.id.ed_new_pwd, "abc12345")
        type(reset, R.id.confirm_pwd, "abc12346")
        // Two passwords differing in their last character are stopped with the
        // entered_passwords_differ toast.
        tap(reset, R.id.tv_get_code)
        assertEquals(reset.getString(R.string.entered_passwords_differ), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCodeScreenLinksToTheHelpPage() {
        val code = open(VerificationCodeRigisterActivity::class.java,
            Intent(AccountFixture.app, VerificationCodeRigisterActivity::class.java).putExtra("email", "a@mail.test")
                .putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL))
        // The "didn't receive the code" link starts VerificationCodeHelpActivity, whose subtitle
        // is then checked.
        tap(code, R.id.tv_un_receive_code)
        val help = next(VerificationCodeHelpActivity::class.java)
        assertEquals("Check your spam folder", help.findViewById<TextView>(R.id.tv_sub_title).text.toString())
    }

    @Test
    fun aForgottenPasswordIsResetByCodeAndSignsIn() {
        val email = account("abc123")
        // Only the account name is typed; the forgot-password link starts from it.
        val login = login(email, "")
        tap(login, R.id.option_forget_password)
        tap(next(AccountInputActivity::class.java), R.id.bt_next)
        // The code TuyaCloud sent to this address is typed into the code screen, which leads on to
        // the reset screen.
        enterCode(next(VerificationCodeActivity::class.java), email)
        val reset = next(ResetPassWordActivity::class.java)
        type(reset, R.id.ed_new_pwd, "xyz98765")
        type(reset, R.id.confirm_pwd, "xyz98765")
        tap(reset, R.id.tv_get_code)
        next(ResetSuccessActivity::class.java)
        // The success screen starts home only after time has passed. idleFor advances the main
        // looper's clock by four seconds so that start happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        started(HomeActivity::class.java)
        assertEquals(email, TuyaCloud.currentAccount().email)
    }

    @Test
    fun theChosenCountryShowsOnTheLoginForm() {
        val login = open(SelectLoginActivity::class.java)
        tap(login, R.id.tv_country)
        // The country list is started for a result. The request intent is kept so the result can
        // be delivered back against it.
        val request = started(CountryListActivity::class.java)
        val list = open(CountryListActivity::class.java, request)
        val rows = list.findViewById<ListView>(R.id.listview)
        // Builds each row's view from the adapter and collects the visible section headers. They
        // must be distinct and already sorted, so each letter heads exactly one group, in order.
        val headers = (0 until rows.adapter.count).map { rows.adapter.getView(it, null, rows).findViewById<TextView>(R.id.sectionTextView) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertEquals(headers.distinct().sorted(), headers)
        // Searching "Germany" makes it the first row. Clicking that row sets a result intent whose
        // PHONE_CODE is "49".
        type(list, R.id.input_search_query, "Germany")
        list.findViewById<ListView>(R.id.listview).performItemClick(null, 0, 0)
        val picked = shadowOf(list)
        assertEquals("49", picked.resultIntent.getStringExtra("PHONE_CODE"))
        // Hands the result to the login screen as Android would; the login screen then shows the
        // country's name.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, picked.resultIntent)
        assertEquals("Germany", login.findViewById<TextView>(R.id.tv_country).text.toString())
    }

    @Test
    fun theAgreementMustBeAcceptedBeforeLogin() {
        // With showPop false, opening the sign-in screen shows the agreement popup.
        MMKVUtils.putWithKeyValue("showPop", false)
        open(SelectLoginActivity::class.java).let {
            // Tapping disagree in that popup finishes the screen.
            tap(inDialog(R.id.tv_disagree))
            assertTrue(it.isFinishing)
        }
        val login = open(SelectLoginActivity::class.java)
        assertTrue(login.findViewById<TextView>(R.id.tv_agreement1).text.endsWith(" and Privacy Policy"))
        // Tapping agree stores showPop as true.
        tap(inDialog(R.id.tv_agree))
        assertEquals(true, MMKVUtils.getValue("showPop", false))
    }
}
