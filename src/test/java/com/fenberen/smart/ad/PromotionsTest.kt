/*
 * Runs the promotion screens under Robolectric and checks what they show and what each tap starts.
 * Every test signs in through MeFixture, then builds HomeActivity, or a bare FragmentActivity used
 * as a starting point, and drives it with MeFixture's tap, wait and idle helpers. A tap returns
 * the Intent it started. The test asserts on that Intent, or builds the next activity from it
 * (WebViewActivity, DiscountActivity) to read that screen in turn. The fragments helper flattens
 * every fragment manager's tree, so fragments nested inside other fragments, such as the floating
 * ad or the discount list page, can be found by type.
 */
package com.fenberen.smart.ad

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.ad.floatad.ImageFragment
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.compose.ui.discount.LimitedTimeOfferViewModel
import com.fenberen.smart.discount.activity.DiscountActivity
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.personal.MeFixture
import com.fenberen.smart.personal.MeFixture.idle
import com.fenberen.smart.personal.MeFixture.tap
import com.fenberen.smart.personal.MeFixture.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The home pop-up and recommendations, a limited-time offer taken and the discounts it gives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromotionsTest {
    /**
     * Collects the activity's fragments together with all their nested child fragments, so callers
     * can search the whole tree with one filter.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Walks the tree depth first and puts each fragment ahead of its own children. For A with
        // children B and C, where B has child D, the result is [A, B, D, C].
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    @Test
    fun theHomeTabPopsUpTheBackendsNotice() {
        // Sign-in comes before the activity is built, so the home loads this account's pop-up, ads
        // and recommendations.
        MeFixture.signIn("pop")
        // The controller is kept rather than just the activity, so the test can re-read views
        // through home.get() and end the lifecycle at the last line.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor("the pop-up") { MeFixture.dialogText().contains("Welcome") }
        UserTap.picture(MeFixture.inDialog<View>(R.id.image_close), "home-pop-up")
        assertEquals(true, MeFixture.dialogText().contains("offers for you"))
        // The reference is taken while the notice is still the latest dialog, so its isShowing can
        // still be checked after the ad dialog replaces it.
        val notice = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tap(MeFixture.inDialog<View>(R.id.image_close))
        // Gives the close and the opening of the next dialog time to run before the check.
        MeFixture.idle(1000)
        assertEquals(false, notice.isShowing)
        // then the ad of the offer that ends first: its picture loads and a tap opens its page in the app
        val ad = MeFixture.inDialog<ImageView>(R.id.image_url)
        // The picture counts as loaded only once its bitmap is scaled to 80% of the screen width.
        // On a 1080-pixel-wide screen it must be 864 pixels wide.
        waitFor("the ad's picture") { (ad.drawable as? BitmapDrawable)?.bitmap?.width == (ad.resources.displayMetrics.widthPixels * 0.8f).toInt() }
        MeFixture.idle(300) // the picture fades in
        UserTap.picture(ad, "home-pop-up-ad")
        // tap returns the Intent the ad started, which is checked and then used to build the page.
        val page = tap(ad)
        assertEquals("WebViewActivity", MeFixture.opened(page))
        // Builds WebViewActivity from that Intent so the shadow WebView can report the URL the
        // page actually loaded.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get().findViewById<WebView>(R.id.web_view)
        assertEquals(true, shadowOf(web).lastLoadedUrl.endsWith("/pages/offers/SAVE10.html"))
        // the floating ad in the home tab's corner opens the offers page too
        tap(MeFixture.inDialog<View>(R.id.image_close))
        // A lambda rather than a value: the ImageFragment and its view may not exist yet, so each
        // call searches again and gives null until they do.
        val floatAd = { fragments(home.get()).filterIsInstance<ImageFragment>().firstOrNull()?.view as ImageView? }
        waitFor("the floating ad") { floatAd()?.drawable != null }
        UserTap.picture(floatAd()!!, "home-float-ad")
        // The floating ad passes its target in the "url" extra. The assert fails if the extra is
        // missing.
        assertEquals(true, tap(floatAd()!!)!!.getStringExtra("url")!!.endsWith("/pages/offers.html"))
        // the home has no devices yet: its empty section lists the recommended products under "Popular"
        val product = { home.get().findViewById<ImageView>(R.id.iv_recommend_icon) }
        waitFor("the recommended products") { product()?.drawable != null }
        UserTap.assertVisible(product())
        UserTap.picture(product(), "home-tab-popular")
        // the first tile: the plug at its price and 10% off
        val tile = product().parent as View
        // The reduced price is listed first. 10% off $20.00 gives 20 × 0.9 = $18.00.
        assertEquals(listOf("$18.00", "$20.00"), listOf(R.id.tv_good_scale_price, R.id.tv_good_price).map { tile.findViewById<TextView>(it).text.toString() })
        // Ends the activity's lifecycle so it does not linger into the next test.
        home.pause().stop().destroy()
    }

    @Test
    fun myDiscountsOpenOnTheAskedTab() {
        MeFixture.signIn("tab")
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The 2 asks DiscountActivity to open on the tab at that index.
        DiscountActivity.start(home, 2)
        // Builds the real screen from the Intent that start() just sent.
        val screen = Robolectric.buildActivity(DiscountActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        // ViewPager2 positions start at zero, so 2 is the third tab.
        assertEquals(2, screen.findViewById<ViewPager2>(R.id.discount_vp_container).currentItem)
    }

    @Test
    fun aTakenOfferIsListedAmongMyDiscounts() {
        MeFixture.signIn("offer")
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The ViewModel is scoped to the host activity, and only the call below is used from it.
        val offers = ViewModelProvider(home)[LimitedTimeOfferViewModel::class.java]
        // Takes the offer through the ViewModel, so it shows up in the discount list built next.
        offers.receiveLimitedTimeOffer("1")
        // Alternates real 50 ms sleeps with draining the main looper, 20 times over about one
        // second, so background results can be posted and then handled.
        repeat(20) { Thread.sleep(50); idle() }
        DiscountActivity.start(home)
        val screen = Robolectric.buildActivity(DiscountActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // Searches every fragment's view for the discount list. first() fails the test if no page
        // holds one.
        val list = fragments(screen).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rcv_discount_list) }.first()
        // A list with no adapter counts as empty.
        waitFor("my discounts") { (list.adapter?.itemCount ?: 0) > 0 }
        MeFixture.idle(100)
        UserTap.assertVisible(list)
        UserTap.picture(list, "my-discounts")
        // the discount opens its product's page
        assertEquals(BackendServer.url("uc") + "/pages/products/Smart_plug.html", tap(list.getChildAt(0))!!.dataString)
    }
}
