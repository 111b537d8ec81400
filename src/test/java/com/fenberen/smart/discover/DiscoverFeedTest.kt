/*
 * Checks the Discover feed under Robolectric. Before each test a fresh account is registered
 * through GTSDKContract: first a verification code is sent, then TuyaCloud.lastCode is read back
 * to register. The test hosts DiscoverFragment in a plain AppCompatActivity and reads the Compose
 * texts it shows. It then asks the fragment's ViewModel for more posts and checks the list and the
 * noMoreData flag. idle sleeps and drains the main looper twenty times, about one second in all,
 * so network results can arrive between waits.
 */
package com.fenberen.smart.discover

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.AppHost
import com.fenberen.smart.compose.ui.discover.DiscoverViewModel
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Discover tab lists the backend's posts, newest first, and a further page ends the feed. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFeedTest {
    /**
     * Alternates 50 ms real sleeps with draining the main looper, 20 times, so background replies
     * can be posted and then handled.
     */
    private fun idle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    @Before
    fun start() {
        // The host starts before the SDK is initialised with the application.
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        GTSDKContract.init(app)
        // nanoTime makes the address new on every run, so registering never meets an existing
        // account.
        val account = "d${System.nanoTime()}@mail.test"
        // Both callbacks ignore errors. A failed send shows up instead as lastCode returning null,
        // which fails at the !! below.
        GTSDKContract.sendVerifyCodeWithUserName(account, "1", GTSDKContract.VERIFY_CODE_REGISTER, object : IResultCallback {
            override fun onError(code: String, msg: String) {}
            override fun onSuccess() {}
        })
        idle()
        GTSDKContract.registerAccountWithEmail("1", account, "secret1", TuyaCloud.lastCode(account)!!, object : IRegisterCallback {
            override fun onSuccess(u: User) {}
            override fun onError(code: String, msg: String) {}
        })
        idle()
    }

    private fun texts(view: View): List<String> {
        // Walks the view tree level by level until a level is empty, then takes the first Compose
        // root. first() fails if the fragment holds none.
        val root = generateSequence(listOf(view)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ViewRootForTest>().first()
        // Collects texts depth first from the unmerged semantics tree, so each Text node counts on
        // its own and is not joined with its parent's.
        fun walk(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun feedListsPostsAndLoadsMoreUntilTheEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DiscoverFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val shown = texts(fragment.requireView())
        assertTrue(shown.containsAll(listOf("user1", "post 1 from US", "user3", "post 3 from US")))

        // Scoped to the fragment, so this is the same ViewModel the fragment uses.
        val model = ViewModelProvider(fragment)[DiscoverViewModel::class.java]
        model.requestDiscoverMore(3)
        idle()
        // The extra page brings no posts, so the feed is marked as ended and the ids stay 1, 2, 3.
        assertEquals(true, model.noMoreData.value)
        assertEquals(listOf(1L, 2L, 3L), model.dataSourceLiveData.value?.map { it.id })
    }
}
