/*
 * Exercises GTSDKContract's account calls. A verification code registers only the email it was
 * sent to, and it cannot then reset that account's password. A tourist login reports user type 8
 * until logout, and an account's region follows its country code. The QR login scanner authorises
 * only a token that is issued, unused and in time. The start hook re-initialises the SDK and
 * removes any stored user, so each test begins signed out; callbacks write into the user and error
 * fields, which are read after idling the main looper.
 */
package com.fenberen.lib.tuya

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.fenberen.smart.personal.activity.QRLoginActivity
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.api.IResetPasswordCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Account rules the sign-up, tourist and sign-out jobs rest on, through GTSDKContract. */
@RunWith(RobolectricTestRunner::class)
class TuyaAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Last error code any callback reported; it is cleared by hand before a check that expects a
     * new one.
     */
    private var error: String? = null
    private var user: User? = null

    /**
     * Shared registration callback; each test reads user or error after idling.
     */
    private val registered = object : IRegisterCallback {
        override fun onSuccess(u: User) { user = u }
        override fun onError(code: String, msg: String) { error = code }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Requests a registration code for the account and returns the code TuyaCloud recorded for it;
     * the !! fails the test if none was sent.
     */
    private fun sendCode(account: String): String {
        GTSDKContract.sendVerifyCodeWithUserName(account, "1", GTSDKContract.VERIFY_CODE_REGISTER, object : IResultCallback {
            override fun onError(code: String, msg: String) { error = code }
            override fun onSuccess() {}
        })
        idle()
        return TuyaCloud.lastCode(account)!!
    }

    @Before
    fun start() {
        GTSDKContract.init(app)
        // Without this, a user left signed in by an earlier test would make the isLogin checks
        // meaningless.
        TuyaHomeSdk.getUserInstance().removeUser()
    }

    @Test
    fun codeRegistersOnlyItsAccountAndOnlyOnce() {
        // nanoTime makes each address new, so registration never meets an account made earlier in
        // the same process.
        val a = "a${System.nanoTime()}@mail.test"
        val b = "b${System.nanoTime()}@mail.test"
        val codeA = sendCode(a)
        sendCode(b)

        // The code sent to a must not register b, even though b also has a pending code of its
        // own.
        GTSDKContract.registerAccountWithEmail("1", b, "secret1", codeA, registered)
        idle()
        assertEquals("EMAIL_CODE_WRONG", error)
        assertFalse(GTSDKContract.isLogin())

        GTSDKContract.registerAccountWithEmail("1", a, "secret1", codeA, registered)
        idle()
        assertEquals(a, user!!.email)
        assertEquals(a, GTSDKContract.getUser()!!.email)
        assertTrue(GTSDKContract.isLogin())

        // error is cleared so the next assert sees only the reset call's result. codeA has already
        // registered a, so it must be refused here: a code is single-use.
        error = null
        GTSDKContract.resetEmailPassword("1", a, codeA, "secret2", object : IResetPasswordCallback {
            override fun onSuccess() {}
            override fun onError(code: String, msg: String) { error = code }
        })
        idle()
        assertEquals("EMAIL_CODE_WRONG", error)
    }

    @Test
    fun touristIsUserType8UntilLogout() {
        GTSDKContract.touristRegisterAndLogin("1", "guest", registered)
        idle()
        assertEquals(8, user!!.userType)
        assertEquals(8, GTSDKContract.getUser()!!.userType)
        assertTrue(GTSDKContract.isLogin())

        GTSDKContract.logout(app)
        idle()
        assertFalse(GTSDKContract.isLogin())
        assertEquals(null, GTSDKContract.getUser())
    }

    @Test
    fun eachAccountIsServedFromTheRegionOfItsCountryCode() {
        // Each pair is a country code and the region code expected on the new user's domain; the
        // assert message names the code that failed.
        for ((code, region) in listOf("1" to "AZ", "49" to "EU", "33" to "EU", "7" to "EU", "86" to "AY", "55" to "AZ", "61" to "AZ")) {
            val account = "r$code${System.nanoTime()}@mail.test"
            GTSDKContract.registerAccountWithEmail(code, account, "secret1", sendCode(account), registered)
            idle()
            assertEquals("country code $code", region, GTSDKContract.getUser()!!.domain.regionCode)
        }
    }

    /** The Me tab's login scanner authorises the login screen whose code it reads, once and in time. */
    @Test
    fun scannedLoginCodeIsAuthorisedOnlyWhenALoginScreenAskedForItOnceAndInTime() {
        // TuyaFixture signs in a new email account and makes a new home current before the scanner
        // is opened.
        TuyaFixture.signIn("qr")
        TuyaFixture.home("Flat")
        // Opens a fresh scanner, types the text into the form's first child and taps its second.
        // The views are found by position, so a change in the form's child order breaks this
        // helper.
        fun scan(text: String): QRLoginActivity {
            val scanner = Robolectric.buildActivity(QRLoginActivity::class.java).setup().visible().get()
            val form = scanner.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            (form.getChildAt(0) as EditText).setText(text)
            TuyaFixture.tap(form.getChildAt(1))
            return scanner
        }
        // A token the cloud never issued leaves the scanner open; isFinishing is how success
        // shows.
        assertFalse(scan("login?token=made-up").isFinishing)

        val token = TuyaCloud.qrLoginToken()
        assertTrue(scan("login?token=$token").isFinishing)
        assertEquals(GTSDKContract.getUser()!!.uid, TuyaCloud.qrLogin(token))
        // The same token scanned a second time is refused.
        assertFalse("used once", scan("login?token=$token").isFinishing)

        val late = TuyaCloud.qrLoginToken()
        // Moves the system clock six minutes ahead, so the token issued just before is out of
        // time; qrLogin then reports no uid for it.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        assertFalse("expired", scan("login?token=$late").isFinishing)
        assertNull(TuyaCloud.qrLogin(late))
    }

    @Test
    fun aScannedLoginCodeWithAnEmptyTokenIsRefusedWithAMessage() {
        TuyaFixture.signIn("qr")
        TuyaFixture.home("Flat")
        val scanner = Robolectric.buildActivity(QRLoginActivity::class.java).setup().visible().get()
        val form = scanner.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("login?token=")
        TuyaFixture.tap(form.getChildAt(1))
        idle()
        assertFalse(scanner.isFinishing)
        // The refusal is shown as a toast with exactly this text.
        assertEquals("the code cannot be used", ShadowToast.getTextOfLatestToast())
    }
}
