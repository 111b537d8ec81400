package com.fenberen.smart.personal

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenberen.smart.R
import com.fenberen.smart.base.activity.PersonalInfoActivity
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.login.AccountFixture.account
import com.fenberen.smart.login.AccountFixture.await
import com.fenberen.smart.login.AccountFixture.enterCode
import com.fenberen.smart.login.AccountFixture.inDialog
import com.fenberen.smart.login.AccountFixture.next
import com.fenberen.smart.login.AccountFixture.open
import com.fenberen.smart.login.AccountFixture.idle
import com.fenberen.smart.login.AccountFixture.phoneAccount
import com.fenberen.smart.login.AccountFixture.signIn
import com.fenberen.smart.login.AccountFixture.started
import com.fenberen.smart.login.AccountFixture.tap
import com.fenberen.smart.login.AccountFixture.type
import com.fenberen.smart.personal.activity.PersonalBindEmailActivity
import com.fenberen.smart.personal.activity.PersonalBindPhoneActivity
import com.fenberen.smart.personal.activity.PersonalCancelAccountActivity
import com.fenberen.smart.personal.activity.PersonalChangeEmailActivity
import com.fenberen.smart.personal.activity.PersonalChangePasswordActivity
import com.fenberen.smart.personal.activity.PersonalSecurityActivity
import com.fenberen.smart.personal.activity.PersonalSettingActivity
import com.fenberen.smart.personal.activity.QRLoginActivity
import com.fenberen.smart.splash.SplashActivity
import com.fenberen.smart.widget.CustomPasswordInputView
import com.fenberen.smart.base.utils.FenberenHelper
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.standin.TuyaCloud
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The signed-in account's settings and security screens. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {

    @Test
    fun logOutReturnsToLogin() {
        account(signedIn = true)
        tap(open(PersonalSettingActivity::class.java), R.id.fl_login_out)
        // Log-out goes through a confirmation dialog; the confirm button is found in the shown
        // dialog.
        tap(inDialog<View>(R.id.tv_confirm))
        started(SelectLoginActivity::class.java)
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin)
    }

    /** An e-mail account and a phone account (the SDK gives its mobile as "<country code>-<number>"). */
    private val accounts = listOf({ account(signedIn = true) }, { phoneAccount() })

    /**
     * The name returned by each sign-up is the address the verification code is sent to, so it is
     * passed to enterCode.
     */
    @Test
    fun cancellingTheAccountByCodeRemovesIt() = accounts.forEach { signUp ->
        val name = signUp()
        tap(open(PersonalSecurityActivity::class.java), R.id.rl_cancel_account)
        val cancel = next(PersonalCancelAccountActivity::class.java)
        tap(cancel, R.id.bt_unregister)
        tap(cancel, R.id.bt_continue)
        enterCode(cancel, name)
        // The block returns null until the final step's layout becomes visible, and await keeps
        // polling until then.
        await { cancel.findViewById<View>(R.id.ll_account_4).takeIf { it.visibility == View.VISIBLE } }
        tap(cancel, R.id.bt_confirm)
        started(SplashActivity::class.java)
        assertNull(TuyaCloud.findAccount(name))
    }

    @Test
    fun aChangedPasswordEndsTheSessionAndIsTheOneThatWorks() = accounts.forEach { signUp ->
        val name = signUp()
        tap(open(PersonalSecurityActivity::class.java), R.id.rl_repassword)
        val change = next(PersonalChangePasswordActivity::class.java)
        tap(change, R.id.bt_get_code)
        enterCode(change, name)
        await { change.findViewById<View>(R.id.ll_account_3).takeIf { it.isShown } }
        for (id in listOf(R.id.cp_password_1, R.id.cp_password_2)) {
            // Both the password field and its confirmation get the same value, otherwise confirm
            // stays disabled, as the case test shows.
            change.findViewById<CustomPasswordInputView>(id).editTextView.setText("new12345")
        }
        tap(change, R.id.bt_confirm)
        // Advances the looper clock 4 s so that delayed work after confirming runs before the
        // login screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        started(SelectLoginActivity::class.java)
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin)
        // The earlier password must now fail and only the new one succeed.
        assertFalse(signIn(name, "abc123"))
        assertTrue(signIn(name, "new12345"))
    }

    @Test
    fun aConfirmationDifferingOnlyInCaseIsRefused() {
        val name = account(signedIn = true)
        tap(open(PersonalSecurityActivity::class.java), R.id.rl_repassword)
        val change = next(PersonalChangePasswordActivity::class.java)
        tap(change, R.id.bt_get_code)
        enterCode(change, name)
        await { change.findViewById<View>(R.id.ll_account_3).takeIf { it.isShown } }
        change.findViewById<CustomPasswordInputView>(R.id.cp_password_1).editTextView.setText("new12345")
        change.findViewById<CustomPasswordInputView>(R.id.cp_password_2).editTextView.setText("NEW12345")
        // Passwords are compared case sensitively: "new12345" and "NEW12345" keep confirm disabled
        // and show the mismatch warning.
        assertFalse(change.findViewById<Button>(R.id.bt_confirm).isEnabled)
        assertEquals(change.getString(R.string.entered_passwords_differ), change.findViewById<TextView>(R.id.tv_msg_waring_bottom).text.toString())
    }

    @Test
    fun backFromTheCodePageReturnsToTheFirstPageEachTime() {
        account(signedIn = true)
        tap(open(PersonalSecurityActivity::class.java), R.id.rl_repassword)
        val change = next(PersonalChangePasswordActivity::class.java)
        // Going to the code page and back twice shows that back returns to the first page each
        // time instead of closing the screen.
        repeat(2) {
            tap(change, R.id.bt_get_code)
            await { change.findViewById<View>(R.id.ll_account_2).takeIf { it.isShown } }
            tap(change, R.id.iv_back)
        }
        assertTrue(change.findViewById<View>(R.id.ll_account_1).isShown)
        assertFalse(change.isFinishing)
    }

    @Test
    fun aChangedEmailSignsInAndTheOldOneNoLonger() {
        val old = account("abc123", signedIn = true)
        tap(open(PersonalSecurityActivity::class.java), R.id.tv_email)
        val change = next(PersonalChangeEmailActivity::class.java)
        // The current password is entered first to unlock the change.
        change.findViewById<CustomPasswordInputView>(R.id.cp_password).editTextView.setText("abc123")
        tap(change, R.id.btn_next)
        await { change.findViewById<View>(R.id.bt_change).takeIf { it.isShown } }
        tap(change, R.id.bt_change)
        // Entering the account's own current address first must be refused with a toast.
        type(change, R.id.user_phone, old)
        tap(change, R.id.bt_confirm)
        assertEquals("This account is already registered.", await { ShadowToast.getTextOfLatestToast() })
        // nanoTime makes the address differ on every run, so it is not already registered.
        val email = "changed${System.nanoTime()}@mail.test"
        type(change, R.id.user_phone, email)
        tap(change, R.id.bt_confirm)
        enterCode(change, email)
        // Waits until the SDK's user record carries the new e-mail before trying both sign-ins.
        await { TuyaHomeSdk.getUserInstance().user.email?.takeIf { it == email } }
        assertFalse(signIn(old, "abc123"))
        assertTrue(signIn(email, "abc123"))
    }

    @Test
    fun aPhoneAccountBindsAnEmailByCode() {
        phoneAccount()
        tap(open(PersonalSecurityActivity::class.java), R.id.tv_email)
        val bind = next(PersonalBindEmailActivity::class.java)
        val email = "bound${System.nanoTime()}@mail.test"
        type(bind, R.id.user_phone, email)
        tap(bind, R.id.bt_confirm)
        enterCode(bind, email)
        await { TuyaHomeSdk.getUserInstance().user.email?.takeIf { it == email } }
    }

    @Test
    fun anEmailAccountBindsAPhoneByCode() {
        account(signedIn = true)
        tap(open(PersonalSecurityActivity::class.java), R.id.tv_phone)
        val bind = next(PersonalBindPhoneActivity::class.java)
        // nanoTime modulo 9,000,000,000 gives 0 to 8,999,999,999, and adding 1,000,000,000 makes a
        // ten-digit number that does not start with 0; for example, 12,345,678,901,234 gives
        // 7,678,901,234.
        val phone = (System.nanoTime() % 9_000_000_000L + 1_000_000_000L).toString()
        type(bind, R.id.user_phone, phone)
        tap(bind, R.id.bt_confirm)
        enterCode(bind, phone)
        // The stored mobile must be the number with country code 1 in front.
        await { TuyaHomeSdk.getUserInstance().user.mobile?.takeIf { it == "1-$phone" } }
    }

    @Test
    fun theGenderChosenInTheProfileIsKept() {
        account(signedIn = true)
        val profile = open(PersonalInfoActivity::class.java)
        tap(profile, R.id.rl_gender)
        // Confirms the dialog without changing it, which is expected to select the c0332 gender.
        tap(inDialog<View>(R.id.tv_confirm))
        val shown = await { profile.findViewById<TextView>(R.id.tv_gender).text.toString().takeIf { it == profile.getString(R.string.c0332) } }
        // A freshly opened profile must show the same gender, so the value was saved and not just
        // displayed.
        val again = open(PersonalInfoActivity::class.java)
        await { again.findViewById<TextView>(R.id.tv_gender).text.toString().takeIf { it == shown } }
    }

    @Test
    fun theBirthdayRowOpensTheDatePicker() {
        account(signedIn = true)
        tap(open(PersonalInfoActivity::class.java), R.id.rl_birthday)
        assertTrue(inDialog<View>(R.id.timepicker).isShown)
    }
}
