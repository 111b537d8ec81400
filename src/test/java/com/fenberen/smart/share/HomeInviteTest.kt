/*
 * Tests home-invitation sharing end to end: one account copies an invitation from the share
 * screens, and the link in that text is opened the way a browser would open it. Intent resolution
 * goes through the manifest's filters and lands in DeepLinkActivity. copyInvitation walks
 * ShareTypeActivity, then ShareSelectHomeActivity, then the share-ways dialog, and reads the
 * result from the clipboard. deepLink builds links with a chosen app id, uid and code, and open
 * launches them, over HomeActivity when someone is signed in. A link opened while signed out is
 * kept in FenberenHelper's share content until login, and each test checks whether it is cleared
 * afterwards.
 */
package com.fenberen.smart.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.http.HttpConfig
import com.fenberen.smart.share.ShareFixture.account
import com.fenberen.smart.share.ShareFixture.home
import com.fenberen.smart.share.ShareFixture.homeIds
import com.fenberen.smart.share.ShareFixture.idle
import com.fenberen.smart.share.ShareFixture.inDialog
import com.fenberen.smart.share.ShareFixture.login
import com.fenberen.smart.share.activity.DeepLinkActivity
import com.fenberen.smart.share.activity.ShareSelectHomeActivity
import com.fenberen.smart.share.activity.ShareTypeActivity
import com.tuya.sdk.home.bean.InviteMessageBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A home invitation sent as a link, and the link opened in the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeInviteTest {
    /**
     * A getter, so each access returns the current test's application rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * NO_WRAP leaves no line breaks or trailing newline, so the result can sit in a query value;
     * for example, "Ann" becomes "QW5u".
     */
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
    /**
     * Reads back the Base64 values from the copied link's i, h and u parameters.
     */
    private fun unb64(s: String) = String(Base64.decode(s, Base64.DEFAULT))

    /**
     * ShareFixture.start signs out, empties the cached home list and clears the stored share
     * content, so no test sees another's invitation.
     */
    @Before
    fun start() = ShareFixture.start()

    /** Me tab, sharing, share a home, the "copy" way; returns the invitation text it put on the clipboard. */
    private fun copyInvitation(): String {
        // Starts from the intent the Me tab's share-manage row fires, so the screen gets the same
        // extras a user's tap would give it.
        val type = Robolectric.buildActivity(ShareTypeActivity::class.java, ShareFixture.fromMeTab(R.id.rl_share_manage)).setup().get()
        UserTap.picture(type.findViewById(R.id.rl_share_home), "share-type")
        UserTap.tap(type.findViewById<android.view.View>(R.id.rl_share_home))
        // nextStartedActivity is the intent the home-share row's tap fired; building from it
        // carries its extras onward.
        val screen = Robolectric.buildActivity(ShareSelectHomeActivity::class.java, shadowOf(type).nextStartedActivity).setup().get()
        // Lets the home list load before the share button's state is read.
        idle()
        val share = screen.findViewById<Button>(R.id.btn_share)
        UserTap.picture(share, "share-home-pick")
        // The button must already be enabled without the test picking a home, which relies on the
        // current home that ShareFixture.home set.
        assertTrue(share.isEnabled)
        UserTap.tap(share)
        UserTap.picture(inDialog<RecyclerView>(R.id.recyclerView)!!, "share-home-ways")
        idle()
        // Row 3 of the share-ways dialog is the copy way this helper depends on; tapShown scrolls
        // that row into view and lays the window out again before tapping.
        ShareFixture.tapShown(inDialog<RecyclerView>(R.id.recyclerView)!!, 3)
        // The copy way leaves the invitation as the primary clip, and !! fails the test if nothing
        // was copied.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        return clip.getItemAt(0).text.toString()
    }

    /**
     * Builds an incoming app link: uid, inviter name and home name are Base64, while the code is
     * plain; appId lets a test pose as another app.
     */
    private fun deepLink(appId: String, uid: String, code: String) = Uri.parse(
        "https://uss3.vendor.example/pages/share/app?appId=$appId&uid=${b64(uid)}&inviteCode=$code" +
            "&inviteName=${b64("Ann")}&homeName=${b64("Cottage")}&from=a"
    )

    /** The screen of the app a browser hands [link] to, if any: the manifest's intent filters pick it. */
    private fun screenFor(link: Uri) =
        app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name

    /** Opens the link as a browser would, over the home screen when signed in. */
    private fun open(link: Uri) {
        // Creates the home screen first when signed in, so the link arrives over it as in normal
        // use.
        if (TuyaHomeSdk.getUserInstance().isLogin) Robolectric.buildActivity(HomeActivity::class.java).create()
        // The browsable VIEW intent must resolve to DeepLinkActivity; otherwise the test would
        // launch a screen a browser never reaches.
        assertEquals(DeepLinkActivity::class.java.name, screenFor(link))
        // Only created: what DeepLinkActivity does in onCreate, plus what it posts and idle then
        // runs, is all the assertions see.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)).create()
        idle()
    }

    @Test
    fun linkCarriesCodeAndNamesAndJoinsAnotherAccount() {
        // account registers ann and leaves her signed in, so she owns the home made next.
        account("ann")
        val owner = TuyaHomeSdk.getUserInstance().user!!
        // home also makes Cottage the current home, the one the share screen offers.
        val cottage = home("Cottage")

        val text = copyInvitation()
        // The link sits among other words in the text; the regex takes the first run of non-space
        // characters that starts with http or https.
        val link = Uri.parse(Regex("https?://\\S+").find(text)!!.value)
        val code = link.getQueryParameter("c")!!
        assertTrue(text.contains(code))
        // The copied link names its values c (code), i (inviter nickname), h (home name) and u
        // (uid), and the last three are Base64.
        assertEquals(owner.nickName, unb64(link.getQueryParameter("i")!!))
        assertEquals("Cottage", unb64(link.getQueryParameter("h")!!))
        assertEquals(owner.uid, unb64(link.getQueryParameter("u")!!))

        // the text's link is the share page, opened in the browser (on the share host too), which hands the invitation on to the app
        assertNotEquals(DeepLinkActivity::class.java.name, screenFor(Uri.parse(HttpConfig.URL_SHARE_PAGE + "?" + link.encodedQuery)))
        // The link is fetched as a page; its first href is the app link that the page hands on.
        val page = java.net.URL(link.toString()).readText()
        // A second account joins, so the join is not by the home's owner; login also empties the
        // cached home list.
        login(account("bob"))
        open(Uri.parse(Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]))
        // Confirming the join dialog accepts the invitation for bob.
        UserTap.tap(inDialog<android.view.View>(R.id.tv_confirm)!!)
        idle()
        // homeIds queries the signed-in account's homes, so Cottage must now be among bob's.
        assertTrue(cottage.homeId in homeIds())
    }

    @Test
    fun anotherAppsLinkAndTheInvitersOwnLinkOfferNoJoin() {
        account("ann")
        val owner = TuyaHomeSdk.getUserInstance().user!!
        home("Cottage")

        // A link naming another app's id shows no dialog and stores nothing for a later login.
        open(deepLink("com.other.app", owner.uid, "ABC123"))
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("", FenberenHelper.getShareContent())

        // This app's id with the owner's own uid, opened by the owner, shows no dialog but shows
        // the c0168 toast and starts HomeActivity.
        open(deepLink("com.fenberen.smart", owner.uid, "ABC123"))
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(app.getString(R.string.c0168), ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theInvitersOwnLinkOpenedSignedOutIsDroppedAfterLogin() {
        val ann = account("ann")
        val owner = TuyaHomeSdk.getUserInstance().user!!
        home("Cottage")
        // Signs ann out; Cottage still exists for her next login.
        TuyaHomeSdk.getUserInstance().removeUser()

        // Opened signed out, so no home screen is created under the deep link.
        open(deepLink("com.fenberen.smart", owner.uid, "ABC123"))
        login(ann)
        // Creating the home screen after login is where a stored link is taken up.
        Robolectric.buildActivity(HomeActivity::class.java).create()
        idle()
        assertEquals(app.getString(R.string.c0168), ShadowToast.getTextOfLatestToast())
        // the link is not offered again on the next start
        assertEquals("", FenberenHelper.getShareContent())
    }

    @Test
    fun aLinkOpenedSignedOutIsOfferedOnTheHomeScreenAfterLogin() {
        account("ann")
        val owner = TuyaHomeSdk.getUserInstance().user!!
        val cottage = home("Cottage")
        var code = ""
        // Fetches a real invitation code for Cottage; the callback runs during idle, so code stays
        // "" until then.
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(cottage.homeId, object : ITuyaDataCallback<InviteMessageBean> {
            override fun onSuccess(result: InviteMessageBean) { code = result.invitationCode }
            override fun onError(errorCode: String, errorMessage: String) {}
        })
        idle()
        val bob = account("bob")
        // bob is registered but then signed out, so the link below is opened signed out.
        TuyaHomeSdk.getUserInstance().removeUser()

        open(deepLink("com.fenberen.smart", owner.uid, code))
        // Signed out, the deep link sends the user to the login choice screen and keeps the link.
        assertEquals(SelectLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        login(bob)
        // After bob's login, the home screen offers the stored invitation as a confirm dialog.
        Robolectric.buildActivity(HomeActivity::class.java).create()
        idle()
        UserTap.tap(inDialog<android.view.View>(R.id.tv_confirm)!!)
        idle()
        assertTrue(cottage.homeId in homeIds())
        // After the join, the stored link is cleared so it is not offered again.
        assertEquals("", FenberenHelper.getShareContent())
    }
}
