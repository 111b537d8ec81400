/*
 * Exercises the feedback paths with Robolectric against BackendServer: the feedback form with a
 * question type, shop and picture, its record and reply chat, the refusal of an empty description,
 * the low-score form and its record, the home screen's floating help, and the contacts screen.
 * Each test starts from a fresh account. saved() reads back the list the server holds for that
 * account's email, so checks see what was actually sent and not only what screens show.
 * fragments() walks nested fragment managers because the form, record and dialogs sit at different
 * depths.
 */
package com.fenberen.smart.feedback

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberen.smart.R
import com.fenberen.smart.UserTap
import com.fenberen.smart.feedback.activity.FeedbackActivity
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.feedback.reply.ChatActivity
import com.fenberen.smart.http.resp.RespToken
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.personal.MeFixture
import com.fenberen.smart.personal.MeFixture.idle
import com.fenberen.smart.personal.MeFixture.opened
import com.fenberen.smart.personal.MeFixture.tap
import com.fenberen.smart.personal.MeFixture.waitFor
import com.fenberen.smart.personal.activity.ContactsActivity
import com.fenberen.smart.personal.activity.RecordActivity
import com.fenberen.smart.personal.activity.ScoreActivity
import android.content.Intent
import com.fenberen.smart.share.ShareFixture
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.io.File
import java.net.URL

/** Feedback with a picture, its record and chat, contacts and the floating help. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Set before each test; saved() asks the server for this account's feedback only.
     */
    private lateinit var email: String

    @Before
    fun start() {
        email = MeFixture.signIn("fb")
    }

    /**
     * Depth-first: each fragment comes before its children's fragments, so first{} returns the
     * outermost match.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * visible() attaches the window, which taps on shown views need, and idle lets work posted at
     * start-up run.
     */
    private fun feedbackScreen(): FeedbackActivity {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        idle()
        return screen
    }

    private fun form(screen: FeedbackActivity) = fragments(screen).first { it is com.fenberen.smart.feedback.submit.SubmitFeedbackFragment }.requireView()

    /** Picks a question type in the form's dialog and types the description. */
    private fun fill(screen: FeedbackActivity, text: String) {
        val form = form(screen)
        tap(form.findViewById(R.id.item_question_type))
        // The dialog the tap just opened is the last DialogFragment found; its types load
        // asynchronously, hence the wait.
        val types = fragments(screen).filterIsInstance<DialogFragment>().last()
        waitFor("the question types") { (types.requireView().findViewById<RecyclerView>(R.id.problem_list).adapter?.itemCount ?: 0) > 0 }
        // The first question type is chosen.
        ShareFixture.tapShown(types.requireView().findViewById(R.id.problem_list), 0)
        form.findViewById<View>(R.id.problem_desc).findViewById<EditText>(R.id.et_description_body).setText(text)
    }

    /**
     * A blocking GET that returns the raw response body; the "AZ" key is passed as it stands.
     */
    private fun saved(): String = URL(BackendServer.url("AZ") + "/app-api/feed_back/v2/list?account=$email").readText()

    @Test
    fun feedbackWithAPictureIsSentAndShowsInTheRecordAndChat() {
        val screen = feedbackScreen()
        fill(screen, "The plug drops off Wi-Fi")
        // "Bought from": the sheet's Next confirms the shop the wheel shows
        tap(form(screen).findViewById(R.id.item_user_platform))
        tap(MeFixture.inDialog(R.id.tv_next))
        // Checks the wheel's default entry, confirmed with Next, is what the row now shows.
        assertEquals("Online marketplace", form(screen).findViewById<View>(R.id.item_user_platform).findViewById<TextView>(R.id.tv_item_right_text).text.toString())
        val desc = form(screen).findViewById<ViewGroup>(R.id.problem_desc)
        // Tapping the first image cell opens a chooser dialog, in which the tv_female entry is
        // tapped.
        ShareFixture.tapShown(desc.findViewById(R.id.rcv_images), 0, R.id.ll_container)
        tap(MeFixture.inDialog(R.id.tv_female))
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png")
        picture.writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0))
        // Hands the written picture straight to the picture selector's result listener, as if the
        // user had picked it.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = picture.path; realPath = picture.path }))
        // The count reaches two only once the picture has been added to the list.
        waitFor("the upload") { (desc.findViewById<RecyclerView>(R.id.rcv_images).adapter?.itemCount ?: 0) == 2 }
        tap(form(screen).findViewById(R.id.tv_submit))
        waitFor("the feedback saved") { saved().contains("The plug drops off Wi-Fi") }
        // The saved entry must hold a /files/feedback/ path, so the picture was uploaded and
        // linked.
        assertTrue(saved().contains("/files/feedback/"))

        val record = fragments(screen).first { it is com.fenberen.smart.feedback.record.ConversationRecordFragment }
        val list = record.requireView().findViewById<RecyclerView>(R.id.conversation_rcv)
        // the list is asked for on each resume, as when the user comes back to the tab
        waitFor("the record") { record.onResume(); idle(200); (list.adapter?.itemCount ?: 0) > 0 }
        // The second tab is shown before reading row 0, whose holder exists only once the list is
        // laid out.
        tap(fragments(screen).first { it is com.fenberen.smart.feedback.FeedbackMainFragment }.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.gtab_tabs).getTabAt(1)!!.view)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Awaiting reply", row.findViewById<TextView>(R.id.tv_conversation_status).text.toString())
        ShareFixture.tapShown(list, 0)
        // The chat is built from the captured intent rather than launched by the app.
        val chatIntent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("ChatActivity", opened(chatIntent))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        chat.findViewById<EditText>(R.id.replay_et_input).setText("Still dropping")
        tap(chat.findViewById(R.id.reply_iv_send))
        waitFor("the reply") { chatText(chat).contains("Still dropping") }
    }

    /**
     * Gathers the text of every TextView under the chat list, depth-first, joined with ", "; other
     * views add nothing.
     */
    private fun chatText(chat: ChatActivity): String {
        fun texts(v: View): List<CharSequence> = when (v) {
            is TextView -> listOf(v.text)
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(chat.findViewById(R.id.replay_rlv_chat)).joinToString()
    }

    @Test
    fun feedbackWithoutADescriptionIsRefused() {
        val screen = feedbackScreen()
        // A question type is still picked, so only the empty description can cause the refusal.
        fill(screen, "")
        tap(form(screen).findViewById(R.id.tv_submit))
        assertEquals(screen.getString(R.string.feedback_module_required_block), ShadowToast.getTextOfLatestToast())
        idle(500)
        // After half a second nothing has been saved; an empty result holds because each test has
        // a fresh account.
        assertTrue(saved().contains("\"result\":[]"))
    }

    @Test
    fun lowScoreFormNeedsTextAndIsListedInTheRecord() {
        // A score of "2" opens the low-score form, whose first submit, with no text, shows the
        // empty_tips toast.
        val form = Robolectric.buildActivity(ScoreActivity::class.java, Intent().putExtra("score", "2")).setup().get()
        tap(form.findViewById(R.id.login_submit))
        assertEquals(form.getString(R.string.empty_tips), ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_content).setText("Too slow to answer")
        tap(form.findViewById(R.id.login_submit))
        waitFor("the form saved") { saved().contains("Too slow to answer") }

        val record = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val list = record.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one entry: the form just saved by this fresh account.
        waitFor("the record") { (list.adapter?.itemCount ?: 0) == 1 }
        UserTap.assertVisible(record.findViewById(R.id.iv_add))
    }

    @Test
    fun lowScoreFormSendsItsPicture() {
        // the app-server token the login screen keeps; the upload links are signed with it
        FenberenHelper.getInstance().saveFenberenToken(RespToken().apply { accessToken = "signed-in" })
        // the form is opened from the home screen, which keeps the current home
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor("the home") { FenberenHelper.getInstance().currentHomeBean != null }
        val form = Robolectric.buildActivity(ScoreActivity::class.java, Intent().putExtra("score", "2")).setup().get()
        val images = form.findViewById<RecyclerView>(R.id.rv_image)
        ShareFixture.tapShown(images, 0, R.id.ll_container)
        tap(MeFixture.inDialog(R.id.tv_female))
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png")
        picture.writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0))
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = picture.path; realPath = picture.path }))
        // The same picture path as the feedback form, and the same two-item wait for its upload.
        waitFor("the upload") { (images.adapter?.itemCount ?: 0) == 2 }
        form.findViewById<EditText>(R.id.et_content).setText("Light flickers")
        tap(form.findViewById(R.id.login_submit))
        waitFor("the form saved") { saved().contains("Light flickers") }
        assertTrue(saved().contains("/files/feedback/"))
    }

    @Test
    fun floatingHelpOpensFeedbackAndContacts() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val content = screen.get().findViewById<ViewGroup>(android.R.id.content)
        // The help bubble is added to the content view as an extra last child, so a count above
        // one means it is there.
        waitFor("the help bubble") { content.childCount > 1 }
        val bubble = content.getChildAt(content.childCount - 1)
        // Three rounds; each opens the popup from the bubble, taps item 0, 1 or 2, and records
        // which activity started.
        val names = (0 until 3).map {
            tap(bubble)
            ShareFixture.tapShown(MeFixture.inDialog(R.id.feedback_rv_items), it)
            opened(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
        // containsAll ignores order and the third item; the names are printed if the check fails.
        assertTrue(names.toString(), names.containsAll(listOf("FeedbackActivity", "ContactsActivity")))
        // The controller is closed here because this class has no teardown for it.
        screen.pause().stop().destroy()
    }

    @Test
    fun contactsShowTheRegionsServiceAndOpenWhatsApp() {
        val screen = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val group = "https://api.whatsapp.com/send?phone=15550100"
        // Repeated until what the tap returns carries the group link, i.e. until the contacts have
        // loaded.
        waitFor("the contacts") { tap(screen.findViewById(R.id.btn_add))?.dataString == group }
        val lines = screen.findViewById<TextView>(R.id.tv_content).text.lines()
        assertEquals(listOf("Call us: +1 555 0100", "WhatsApp group: ${group.take(40)}"), lines.take(2))
    }
}
