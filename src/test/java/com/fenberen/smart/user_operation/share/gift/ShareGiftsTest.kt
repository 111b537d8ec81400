package com.fenberen.smart.user_operation.share.gift

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.ad.banner.home.HomeBannerFragment
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.share.ShareFixture
import com.fenberen.smart.share.ShareFixture.idle
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share-campaign banner opens the gifts screen, which sends its image and records the share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareGiftsTest {
    @Before
    fun start() = ShareFixture.start()

    private fun until(check: () -> Boolean) {
        repeat(200) { if (check()) return; idle(); Thread.sleep(50) }
        assertTrue(check())
    }

    @Test
    fun shareBannerOpensTheScreenThatSendsItsImageAndRecordsTheShare() {
        ShareFixture.account("cara")
        val me = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        // the home tab's place for its banner
        me.setContentView(R.layout.stub_home_banner_fragment)
        val banner = me.supportFragmentManager.findFragmentById(R.id.fragment_home_banner) as HomeBannerFragment
        // the home tab asks for its page again when it opens
        RepositoryTool.getAppCommonRepository().refreshHomePageEvent()
        until { banner.requireView().findViewById<View>(R.id.banner_image) != null }
        // the campaign's picture has loaded in the placeholder's stead (cut to the banner's size)
        val image = banner.requireView().findViewById<android.widget.ImageView>(R.id.banner_image)
        until { (image.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == image.width - image.paddingLeft - image.paddingRight }
        UserTap.picture(banner.requireView(), "home-banner")
        UserTap.tap(banner.requireView().findViewById<View>(R.id.banner_image))

        val gifts = Robolectric.buildActivity(ShareGiftsActivity::class.java, shadowOf(me).nextStartedActivity).setup().visible().get()
        val post = gifts.findViewById<View>(R.id.tv_post_share)
        until { post.isClickable }
        // the poster the campaign names has loaded: it is the picture that gets sent
        until { gifts.findViewById<android.widget.ImageView>(R.id.iv_share_image).drawable != null }
        UserTap.picture(post, "share-gifts")
        // the device's media store takes the image the chooser hands on
        shadowOf(gifts.contentResolver).registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) { ByteArrayOutputStream() }
        UserTap.tap(post)
        idle()
        val chooser = shadowOf(gifts).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // the user picks Facebook in the chooser, which reports the pick
        val app = RuntimeEnvironment.getApplication()
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!.sendIntent(app, 0,
            Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.facebook.katana", "Share")), null, null)
        until { RepositoryTool.getAdRepository().currentShareBannerId == null }

        val again = Robolectric.buildActivity(ShareGiftsActivity::class.java).setup().get()
        until { again.findViewById<TextView>(R.id.stack_2).text.toString() == "1" }
    }
}
