package com.fenberen.smart.http

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.http.resp.RespToken
import com.fenberen.smart.login.AccountFixture.account
import com.fenberen.smart.login.AccountFixture.app
import com.fenberen.smart.login.AccountFixture.await
import com.fenberen.smart.login.AccountFixture.idle
import com.fenberen.smart.login.AccountFixture.open
import com.fenberen.smart.login.AccountFixture.signIn
import com.fenberen.smart.personal.activity.RecordActivity
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.DiscoverBlink
import com.tuya.smart.android.user.api.IResetPasswordCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.standin.TuyaCloud
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/** Backend jobs run through the app's managers, repositories and screens: answers reach the app on its main thread. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {

    private val done = object : IResultCallback {
        override fun onSuccess() {}
        override fun onError(code: String, error: String) = throw AssertionError(code)
    }

    /** The user center's answer to a sign-in: the token, or the error code. */
    private fun userCenter(account: String, password: String): Any {
        var answer: Any? = null
        GRequestManager.getInstance().getToken(hashMapOf("countryCode" to "1", "password" to password,
            "tuyaUid" to TuyaHomeSdk.getUserInstance().user?.uid, "username" to account), object : GResultCallBack<RespToken> {
            override fun onSuccess(result: RespToken) { answer = result }
            override fun onError(code: String, error: String) { answer = code }
        })
        return await { answer }
    }

    /** The region's app server, once the start-up config has named it. */
    private fun regionServer() {
        await { HttpConfig.getInstance().getServerUrl("AZ").takeIf { it == BackendServer.url("AZ") } }
        FenbeRenHttpConfig.switchRegionURL(BackendServer.url("AZ")!!)
    }

    /** The forced update pops up when home opens (the check answers off the main thread) and opens the app's store page. */
    @Test
    fun anEnforcedUpdateShowsWhenHomeOpensAndLeadsToTheStore() {
        account(signedIn = true)
        BackendServer.release("9.0.0", true)
        try {
            open(HomeActivity::class.java)
            val update = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_sub_title) != null } }
            UserTap.tap(update.findViewById(R.id.tv_confirm))
            val store = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
            assertEquals("market://details?id=${app.packageName}", store.dataString)
        } finally {
            BackendServer.release("4.8.95", false)
        }
    }

    /** Once the password is reset, the user center signs in with the new one and refuses the old. */
    @Test
    fun aResetPasswordIsTheOneTheUserCenterTakes() {
        val email = account(password = "abc123")
        assertTrue(signIn(email, "abc123"))
        assertTrue(userCenter(email, "abc123") is RespToken)
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(email, "", "1", 3, done)
        TuyaHomeSdk.getUserInstance().resetEmailPassword("1", email, TuyaCloud.lastCode(email), "xyz789", object : IResetPasswordCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        idle()
        assertTrue(signIn(email, "xyz789"))
        assertTrue(userCenter(email, "xyz789") is RespToken)
        assertEquals("401", userCenter(email, "abc123"))
    }

    /** Feedback sent with the old form is listed on the record screen with its date and time. */
    @Test
    fun sentFeedbackIsListedWithItsTime() {
        account(signedIn = true)
        var saved: String? = null
        GRequestManager.getInstance().save(hashMapOf("account" to TuyaHomeSdk.getUserInstance().user!!.username,
            "problemTxt" to "The plug clicks", "score" to "2"), object : GResultCallBack<String> {
            override fun onSuccess(result: String) { saved = result }
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        await { saved }
        val records = open(RecordActivity::class.java)
        val date = await {
            records.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)?.findViewById<TextView>(R.id.tv_date)?.takeIf { it.text.isNotEmpty() }
        }
        assertTrue(date.text.toString(), Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}").matches(date.text))
    }

    /** The offer bar counts down the seconds until the earliest live offer ends (a day here). */
    @Test
    fun theOfferCountdownRunsToTheEarliestOfferEnd() = runBlocking {
        regionServer()
        val config = RepositoryTool.getConfigRepository()
        config.requestAdAndFeedbackConfig("dan", "US")
        val left = config.currentLimitedTimeOfferBeanLiveData.value!!.timingTimes
        assertTrue("$left s", left in 23 * 3600..24 * 3600)
    }

    /** The mall shows for the phone code a visitor sends, not for a country without a shop. */
    @Test
    fun theMallShowsForAVisitorsPhoneCode() = runBlocking {
        regionServer()
        val config = RepositoryTool.getConfigRepository()
        config.requestMallStatus("1", "visitor")
        assertTrue(config.mallStatusDataSource.value!!.isShow)
        config.requestMallStatus("86", "visitor")
        assertFalse(config.mallStatusDataSource.value!!.isShow)
    }

    /** A recorded share is listed among the user's successful shares, with who shared and when. */
    @Test
    fun aShareIsListedAmongTheGifts() = runBlocking {
        val email = account(signedIn = true)
        regionServer()
        val uid = TuyaHomeSdk.getUserInstance().user!!.uid
        val ads = RepositoryTool.getAdRepository()
        ads.loadShareSuccess("share-US", uid)
        ads.requestShareData("US", uid)
        val shares = ads.shareDataSource.value!!
        assertEquals(1, shares.userCount)
        assertEquals(email, shares.userList!!.single().email)
        assertTrue(shares.userList!!.single().timestamp > 0)
    }

    /** A product the backend sells is rated on its own page; any other on the app's store page. */
    @Test
    fun ratingLeadsToTheProductsPage() {
        regionServer()
        fun jump(pid: String): String {
            var url: String? = null
            GRequestManager.getInstance().getEvaluateJumpUrl(pid, object : GResultCallBack<String> {
                override fun onSuccess(result: String) { url = result }
                override fun onError(code: String, error: String) = throw AssertionError(code)
            })
            return await { url }
        }
        assertEquals(BackendServer.url("uc") + "/pages/products/Smart_bulb.html", jump("light01"))
        assertEquals("market://details?id=com.fenberen.smart", jump("standin-switch"))
    }

    /** The feed's posts carry pictures, a video and a product, served on this machine; each country has its own. */
    @Test
    fun discoverPostsCarryTheirMediaAndProducts() = runBlocking {
        regionServer()
        val discover = RepositoryTool.getDiscoverRepository()
        discover.requestDiscoverBlink("US", 0, 10)
        val posts = discover.discoverBlinkDataSourceLiveData.value!!
        val video = posts.single { it.type == DiscoverBlink.TYPE_VIDEO }.fileList!!.single()
        assertTrue(video.url, video.url.endsWith(".mp4"))
        assertTrue(posts.all { !it.fileList.isNullOrEmpty() && it.productList!!.single().jumpUrl.startsWith(BackendServer.url("uc")!!) })
        assertTrue(posts.all { it.content!!.endsWith("from US") })
        discover.clearDiscoverBlink()
        discover.requestDiscoverBlink("49", 0, 10)
        assertTrue(discover.discoverBlinkDataSourceLiveData.value!!.all { it.content!!.endsWith("from DE") })
    }
}
