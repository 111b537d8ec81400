/*
 * Tests push messages and where their taps lead. A data message whose "message" JSON carries id,
 * title, content, jumpType, actionType and jumpUrl is handed to GoogleFireBaseService, and the
 * notification posted under that id is read back. tap fires its content intent and returns the
 * activity started. In these cases jumpType 1 opens the browser, jumpType 0 with actionType 0
 * opens WebViewActivity with the url, and actionType 1 opens HomeActivity. The splash test gives
 * the same JSON in a bundle and checks the HomeActivity intents with their JUMP_FORM values.
 */
package com.fenberen.smart.statistics

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.fenberen.smart.R
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification on its channel; its tap, or the splash screen's notification bundle, opens what the message names. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    /**
     * Each push uses a freshly created service; the id inside the JSON is also the id the
     * notification is looked up by.
     */
    private fun push(id: Int, fields: String): Notification {
        val service = Robolectric.buildService(GoogleFireBaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("push@fcm.test").addData("message", """{"id":"$id",$fields}""").build())
        return shadowOf(manager).getNotification(id)
    }

    private fun tap(notification: Notification): Intent {
        // Sends the PendingIntent, and idle lets the resulting start be recorded.
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aPushIsPostedOnItsChannelAndItsTapOpensTheWebPage() {
        val notification = push(7, """"title":"Offer","content":"Half price","jumpType":"0","actionType":"0","jumpUrl":"https://shop.test/offer"""")
        // The notification names NotificationUtil.sID as its channel, and that channel must be
        // registered with the manager.
        assertEquals(NotificationUtil.sID, notification.channelId)
        assertNotNull(manager.getNotificationChannel(NotificationUtil.sID))
        // its view reads the title first, then the text
        val shown = notification.contentView.apply(app, FrameLayout(app)).apply { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        // The content view was inflated and laid out at its unspecified size, so the positions
        // below are real.
        val (title, text) = listOf(R.id.title, R.id.content).map { shown.findViewById<TextView>(it) }
        assertEquals("Offer" to "Half price", title.text.toString() to text.text.toString())
        // The title ends at or above the point where the text begins.
        assertTrue(title.bottom <= text.top)
        val opened = tap(notification)
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        // The web screen gets the message's jumpUrl as its url extra.
        assertEquals("https://shop.test/offer", opened.getStringExtra("url"))
    }

    @Test
    fun aLinkTappedOnTheOpenedWebPageLoadsThatLink() {
        WebViewActivity.start(app, "Offer", "https://shop.test/offer")
        // Built from the intent that start issued, so the url extra reaches the screen.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().findViewById<WebView>(R.id.web_view)
        assertEquals("https://shop.test/offer", shadowOf(web).lastLoadedUrl)
        // A main-frame request with a gesture, as a user's tap on a link would make.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://shop.test/offer/plug")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The screen's client handles the link by loading it in the same WebView, which moves
        // lastLoadedUrl.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        assertEquals("https://shop.test/offer/plug", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theTapOpensTheBrowserOrTheHomeScreenAsTheMessageSays() {
        val browser = tap(push(8, """"jumpType":"1","jumpUrl":"https://shop.test/""""))
        // jumpType 1 hands jumpUrl to the browser as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://shop.test/"), browser.data)
        // jumpType 0 with actionType 1 opens the home screen.
        val home = tap(push(9, """"jumpType":"0","actionType":"1""""))
        assertEquals(HomeActivity::class.java.name, home.component?.className)
    }

    @Test
    fun theSplashScreenRoutesANotificationBundleTheSameWay() {
        // Signs an account in first; the routes asserted below are those of a signed-in start.
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", "push${System.nanoTime()}@mail.test", "secret1", object : IRegisterCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(code)
        })
        shadowOf(Looper.getMainLooper()).idle()
        // the start tasks open the store in the background; open it in this app's files first
        MMKVTencent.init(app)
        // Records the user's agreement in the store before the splash screen reads it.
        MMKVTencent.saveUserPermissionAgree()
        fun open(message: String): Intent {
            // Drains starts left over from earlier, so the intent returned belongs to this splash.
            while (shadowOf(app).nextStartedActivity != null) continue
            val bundle = Bundle().apply { putString(SplashActivity.KEY_MESSAGE, message) }
            Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra(SplashActivity.KEY_BUNDLE, bundle)).setup()
            return shadowOf(app).nextStartedActivity
        }
        // From the splash, jumpType 0 with a url goes to the home screen marked JUMP_FROM_WEB and
        // carrying the url, not to the web screen directly.
        val web = open("""{"id":"1","jumpType":"0","jumpUrl":"https://shop.test/offer"}""")
        assertEquals(HomeActivity::class.java.name, web.component?.className)
        assertEquals(HomeActivity.JUMP_FROM_WEB, web.getIntExtra(HomeActivity.JUMP_FORM, 0))
        assertEquals("https://shop.test/offer", web.getStringExtra(HomeActivity.KEY_URL))
        // home first, then the browser (the latest start comes out first)
        assertEquals(Uri.parse("https://shop.test/"), open("""{"id":"2","jumpType":"1","jumpUrl":"https://shop.test/"}""").data)
        // The same splash's home start comes next and is marked JUMP_FROM_UN_KNOW.
        assertEquals(HomeActivity.JUMP_FROM_UN_KNOW, shadowOf(app).nextStartedActivity.getIntExtra(HomeActivity.JUMP_FORM, 0))
        // actionType 2 marks the home start JUMP_FROM_FEEDBACK.
        assertEquals(HomeActivity.JUMP_FROM_FEEDBACK, open("""{"id":"3","actionType":"2","jumpUrl":"https://shop.test/"}""").getIntExtra(HomeActivity.JUMP_FORM, 0))
    }
}
