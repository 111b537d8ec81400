/*
 * Tests the two ways a second account comes into a home. In the first, the owner adds it by
 * e-mail: the share button opens the ways dialog, row 1 starts ShareHomeInputAccountActivity, a
 * role is picked in another dialog, and completing finishes the screen. The invitation then waits
 * in TuyaCloud.pendingInvitations for the invited account. In the second, a code fetched by the
 * owner is typed into the code field on ShareCodeActivity; a wrong code shows tv_tips and keeps
 * the screen open, while the right one finishes it and adds the home.
 */
package com.fenberen.smart.share

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.share.ShareFixture.account
import com.fenberen.smart.share.ShareFixture.home
import com.fenberen.smart.share.ShareFixture.homeIds
import com.fenberen.smart.share.ShareFixture.idle
import com.fenberen.smart.share.ShareFixture.inDialog
import com.fenberen.smart.share.ShareFixture.login
import com.fenberen.smart.share.activity.ShareCodeActivity
import com.fenberen.smart.share.activity.ShareHomeInputAccountActivity
import com.fenberen.smart.share.activity.ShareSelectHomeActivity
import com.fenberen.smart.widget.CustomCodeEditView
import com.tuya.sdk.home.bean.InviteMessageBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** A member added by account, and a home joined by typing its invitation code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMemberTest {
    /**
     * Resets sign-in, cached homes and stored share content before each test.
     */
    @Before
    fun start() = ShareFixture.start()

    @Test
    fun addMemberByAccountAsAdmin() {
        // bob is registered first; ann, registered second, stays signed in and owns the home.
        val bob = account("bob")
        account("ann")
        val cottage = home("Cottage")
        // Built with no intent; the home it lists is the current one that home set.
        val share = Robolectric.buildActivity(ShareSelectHomeActivity::class.java).setup().get()
        idle()
        UserTap.tap(share.findViewById<View>(R.id.btn_share))
        idle()
        // Row 1 of the share-ways dialog opens the add-by-account screen.
        ShareFixture.tapShown(inDialog<RecyclerView>(R.id.recyclerView)!!, 1)
        val intent = shadowOf(share).nextStartedActivity
        val screen = Robolectric.buildActivity(ShareHomeInputAccountActivity::class.java, intent).setup().get()
        UserTap.assertVisible(screen.findViewById(R.id.et_account))
        UserTap.picture(screen.findViewById(R.id.et_account), "share-add-member")
        screen.findViewById<EditText>(R.id.et_member_name).setText("Bob")
        // Uses bob's e-mail exactly as account returned it.
        screen.findViewById<EditText>(R.id.et_account).setText(bob)
        UserTap.tap(screen.findViewById<View>(R.id.tv_addfamily_setRole))
        idle()
        // Taps row 0 through its rl_view child, which the next assertion shows is the admin role.
        ShareFixture.tapShown(inDialog<RecyclerView>(R.id.recyclerView)!!, 0, R.id.rl_view)
        assertEquals(screen.getString(R.string.family_info_member_admin_txt), screen.findViewById<TextView>(R.id.tv_addfamily_setRole).text)
        UserTap.tap(screen.findViewById<View>(R.id.tv_complete))
        idle()
        // Completing sends the invitation and finishes the screen.
        assertTrue(screen.isFinishing)

        login(bob)
        // The invitation is only pending for bob, not accepted: its keys are home ids, and Cottage
        // is the only one.
        assertEquals(setOf(cottage.homeId), TuyaCloud.pendingInvitations().keys)
    }

    @Test
    fun joinByTypedCodeAndWrongCodeShowsTheError() {
        account("ann")
        val cottage = home("Cottage")
        var code = ""
        // The owner fetches the code; it is set only once idle runs the callback.
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(cottage.homeId, object : ITuyaDataCallback<InviteMessageBean> {
            override fun onSuccess(result: InviteMessageBean) { code = result.invitationCode }
            override fun onError(errorCode: String, errorMessage: String) {}
        })
        idle()

        login(account("bob"))
        val screen = Robolectric.buildActivity(ShareCodeActivity::class.java, ShareFixture.fromMeTab(R.id.rl_invite_code)).setup().get()
        val input = screen.findViewById<CustomCodeEditView>(R.id.codeEditView)
        // The code view holds its input in a child EditText, and text is typed into the first one
        // found.
        val field = (0 until input.childCount).map { input.getChildAt(it) }.first { it is EditText } as EditText
        UserTap.picture(input, "share-code")
        // A six-digit entry the test expects to be rejected; nothing is confirmed separately,
        // since entering text triggers the check.
        field.setText("000000")
        idle()
        val tips = screen.findViewById<TextView>(R.id.tv_tips)
        assertEquals(View.VISIBLE, tips.visibility)
        assertFalse(tips.text.isNullOrEmpty())
        // On a wrong code the screen stays open so the user can try again.
        assertFalse(screen.isFinishing)

        // The real code finishes the screen and adds Cottage to bob's homes.
        field.setText(code)
        idle()
        assertTrue(screen.isFinishing)
        assertTrue(cottage.homeId in homeIds())
    }
}
