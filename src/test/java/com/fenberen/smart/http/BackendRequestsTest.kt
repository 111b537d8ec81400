/*
 * Runs the app's HTTP layer against a local BackendServer, which is started once before any test.
 * The layer covers the newer HttpConfig and GRequestManager, their old-package counterparts, and
 * the repositories. Most tests send real requests and then poll with until, which drives
 * Robolectric's main looper so that results posted there are delivered. The callback tests instead
 * call onResponse directly with a hand-built Retrofit Response and record the code each handler
 * receives. Some tests depend on work the app starts in the background (opening the MMKV store,
 * fetching the server config) and wait for it before going on.
 */
package com.fenberen.smart.http

import android.os.Looper
import com.fenberen.smart.base.utils.MMKVUtils
import com.fenberen.smart.http.resp.RespToken
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.SettingFavorite
import com.fenberen.smart.repository.model.SubmitFeedback
import com.fenberen.smart.repository.model.WeatherRequest
import com.renviza.common.base.repository.session.AccountSessionManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import standin.backend.BackendServer
import com.fenberen.smart.http.old.GRequestCallback as OldRequestCallback
import com.fenberen.smart.http.old.GRequestManager as OldRequestManager
import com.fenberen.smart.http.old.HttpConfig as OldHttpConfig

/** The app's backend jobs through its request managers and repositories, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendRequestsTest {

    companion object {
        /** Before the app starts, so its start-up requests already reach this machine. */
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendServer.start()
        }
    }

    /**
     * Polls done until it returns true. Each round idles the main looper, so callbacks posted
     * there run, and then sleeps 10 ms so background threads can progress. If done is still false
     * 10 000 ms after the call, check throws IllegalStateException("no answer") and the test
     * fails.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Wraps two lambdas as a GResultCallBack. onError forwards only the error code and drops the
     * message, so tests compare bare codes such as "401". The error lambda defaults to a no-op, so
     * a success-only caller's until times out instead of failing fast.
     */
    private fun <T> callback(onSuccess: (T) -> Unit, onError: (String) -> Unit = {}) = object : GResultCallBack<T> {
        override fun onSuccess(result: T) = onSuccess(result)
        override fun onError(errCode: String, errMsg: String) = onError(errCode)
    }

    @Test
    fun tuyaRegionPicksItsServerFromTheConfig() {
        val config = HttpConfig.getInstance()
        config.initHttpConfig()
        // initHttpConfig fetches the config asynchronously, so the test waits for the EU entry to
        // match before checking the other regions.
        until { config.getServerUrl("EU") == BackendServer.url("EU") }
        // The lower-case "ay" must resolve to the same URL as "AY", so the lookup does not depend
        // on case.
        assertEquals(BackendServer.url("AY"), config.getServerUrl("ay"))
        // A region missing from the config falls back to DEFAULT_PRD_SERVER_URL.
        assertEquals(HttpConfig.DEFAULT_PRD_SERVER_URL, config.getServerUrl("XX"))

        // The old-package config is fetched separately with requestHttpConfig. Its fallback for an
        // unknown region is getDefaultAfterLoginServerUrl.
        val old = OldHttpConfig.getInstance()
        old.requestHttpConfig()
        until { old.getServerUrl("AY") == BackendServer.url("AY") }
        assertEquals(OldHttpConfig.getDefaultAfterLoginServerUrl(), old.getServerUrl("XX"))
    }

    @Test
    fun theStartUpConfigKeepsTheRegionServerSavedAtSignIn() {
        // the app's start-up opens its store in the background first
        until { runCatching { MMKV.defaultMMKV() }.isSuccess }
        val old = OldHttpConfig.getInstance()
        old.requestHttpConfig()
        until { old.getServerUrl("EU") == BackendServer.url("EU") }
        // Records EU as the region chosen at sign-in. After a second config fetch, the cloud
        // config saved in MMKV must still hold the EU server URL.
        old.setAfterLoginServerUrl("EU")
        old.requestHttpConfig()
        assertEquals(BackendServer.url("EU"), MMKVUtils.getCloudConfig())
    }

    @Test
    fun tokenByPasswordAndAFailedAnswerReachesTheErrorBranch() {
        HttpConfig.getInstance().initHttpConfig()
        val manager = GRequestManager.getInstance()
        var token: RespToken? = null
        var error: String? = null
        // A correct username and password yield a RespToken. token stays null until the success
        // callback sets it, which is what until waits for.
        manager.getToken(hashMapOf("username" to "ann@example.com", "password" to "secret1"), callback({ token = it }))
        until { token != null }
        // The same user with a wrong password must reach onError with code "401".
        manager.getToken(hashMapOf("username" to "ann@example.com", "password" to "wrong"), callback({}, { error = it }))
        until { error != null }
        assertEquals("401", error)

        var signed: String? = null
        // The token obtained above signs in, and a made-up token fails with 401. Both requests run
        // at once, so a single wait covers both. The "sign:" prefix separates this error from the
        // earlier "401" still held in error.
        manager.signInform(token!!.accessToken, callback({ signed = it }))
        manager.signInform("not-a-token", callback({}, { error = "sign:$it" }))
        until { signed != null && error == "sign:401" }
    }

    @Test
    fun anAnswerReachesItsHandlerOnceEvenWhenTheHandlerThrows() {
        val heard = mutableListOf<String?>()
        // A successful body with code "200" and result 7; all three callback types are given the
        // same body.
        val body = """{"code":"200","msg":"ok","result":7}"""
        object : GRequestCallback() {
            override fun callback(t: Throwable?, errCode: String?, errMsg: String?) { heard += errCode; error("handler") }
        }.onResponse(null, Response.success(body))
        object : GConfigRequestCallback() {
            override fun callback(t: Throwable?, errCode: String?, errMsg: String?) { heard += errCode; error("handler") }
        }.onResponse(null, Response.success(body))
        object : OldRequestCallback() {
            override fun callback(e: Throwable?, code: String?, msg: String?) { heard += code; error("handler") }
        }.onResponse(null, Response.success(body))
        // GRequestCallback and the old callback pass the result "7" as the code, while
        // GConfigRequestCallback passes the whole body. Exactly three entries mean each handler
        // ran once. The handler's exception was also caught inside onResponse, since otherwise the
        // test would have stopped at the first call.
        assertEquals(listOf("7", body, "7"), heard)
    }

    @Test
    fun anEmptyAnswerReachesTheErrorBranch() {
        val heard = mutableListOf<String?>()
        object : GRequestCallback() {
            override fun callback(t: Throwable?, errCode: String?, errMsg: String?) { heard += errCode }
        }.onResponse(null, Response.success<String>(null))
        object : OldRequestCallback() {
            override fun callback(e: Throwable?, code: String?, msg: String?) { heard += code }
        }.onResponse(null, Response.success(""))
        // A null body for GRequestCallback and an empty string for the old callback both reach the
        // handler with code "109".
        assertEquals(listOf("109", "109"), heard)
    }

    @Test
    fun submittedFeedbackIsListed() {
        // Feedback goes to the EU server. Results arrive as LiveData values on the feedback
        // repository, which the test polls instead of passing callbacks.
        OldHttpConfig.getInstance().setAfterLoginServerUrl("EU")
        val feedback = RepositoryTool.getFeedbackRepository()
        OldRequestManager.getInstance().submitFeedback(SubmitFeedback("bob", "4.8.95", 1, 0L, null, null, null, null, 0,
            null, "phone", "15", "App", null, "App", null, "The light stays off", null, 3, "bob"))
        until { feedback.submitSuccessEvent.value == true }
        // Asking for the same user's feedback list must return a record whose content equals the
        // text just submitted.
        OldRequestManager.getInstance().feedbackList("bob")
        until { feedback.feedbackRecord.value?.any { it.content == "The light stays off" } == true }
    }

    @Test
    fun repositoriesTakeErrcodeToTheirFailureBranch() = runBlocking {
        // the app's start-up sets up its HTTP clients in the background first
        until { HttpConfig.getInstance().getServerUrl("EU") == BackendServer.url("EU") }
        // Points the repositories' HTTP client at the EU server found in the config.
        FenbeRenHttpConfig.switchRegionURL(BackendServer.url("EU")!!)
        val ads = RepositoryTool.getAdRepository()
        // Loads the limited offers, claims "1" and then "404", which the backend rejects. The
        // states [1, 0] show that the rejected claim left the list as the successful claim had set
        // it.
        ads.requestLimitedOfferList("1")
        ads.receiveLimitedOffer("1")
        ads.receiveLimitedOffer("404")
        assertEquals(listOf(1, 0), ads.limitedTimeOfferDataSource.value!!.map { it.states })

        val config = RepositoryTool.getConfigRepository()
        // The coordinates ("50", "8") give temperature "5". A non-numeric "north" gets an error
        // answer, and the repository then sets weatherDataSource to null.
        config.requestWeather(WeatherRequest("50", "8"))
        assertEquals("5", config.weatherDataSource.value!!.temp)
        config.requestWeather(WeatherRequest("north", "8"))
        assertNull(config.weatherDataSource.value)
    }

    @Test
    fun savedSettingIsReadBack() = runBlocking {
        FenbeRenHttpConfig.switchRegionURL(BackendServer.url("AZ")!!)
        // Another session is created before the read, and RepositoryTool is asked again, so the
        // check does not rest on state left over from the save call.
        AccountSessionManager.createNewSession("carol")
        RepositoryTool.getConfigRepository().requestSetFavorite("carol", SettingFavorite.SET_HOME_POPUP, SettingFavorite.DISABLE)
        AccountSessionManager.createNewSession("carol-again")
        val fresh = RepositoryTool.getConfigRepository()
        fresh.requestUserFavorite("carol", SettingFavorite.getConfigKeys())
        // The saved home-popup setting reads back as DISABLE. The email setting, which was never
        // saved, reads ENABLE.
        assertEquals(SettingFavorite.DISABLE, fresh.userSettingFavoriteLiveData.value!![SettingFavorite.SET_HOME_POPUP])
        assertEquals(SettingFavorite.ENABLE, fresh.userSettingFavoriteLiveData.value!![SettingFavorite.SET_EMAIL])
    }
}
