/*
 * Hosts the feedback navigation graph, carrying a score and a starting page index from the
 * launching intent into the account-session feedback repository and into the graph's start
 * arguments. start() packs both values as extras, and onCreate reads them back after inflating the
 * layout.
 */
package com.fenberen.smart.feedback.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.blankj.utilcode.util.BarUtils
import com.fenberen.smart.R
import com.fenberen.smart.databinding.ActivityFeedBackBinding
import com.fenberen.smart.repository.FeedbackRepository
import com.renviza.common.base.BaseActivity
import com.renviza.common.base.repository.RepositoryFactory

class FeedbackActivity : BaseActivity() {
    companion object {
        const val KEY_SCORE = "score"
        const val KEY_PAGE_INDEX = "key_page_index"

        const val FEEDBACK_SUBMIT = 0
        const val FEEDBACK_RECORD = 1

        @JvmStatic
        fun start(context: Context, score: Int = 0, pageIndex: Int = FEEDBACK_SUBMIT) {
            val intent = Intent(context, FeedbackActivity::class.java).apply {
                putExtra(KEY_SCORE, score)
                putExtra(KEY_PAGE_INDEX, pageIndex)
            }
            context.startActivity(intent)
        }

        const val ACTION_TYPE = 12
    }

    val repository = RepositoryFactory.createByAccountSession(FeedbackRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BarUtils.setStatusBarLightMode(this, true)

        val binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The -1 default applies only when the extra is absent; start() always writes it, with 0
        // by default.
        val score = intent.getIntExtra(KEY_SCORE, -1)
        val pageIndex = intent.getIntExtra(KEY_PAGE_INDEX, 0)
        repository.currentScore = score

        val bundle = Bundle()
        bundle.putInt(KEY_SCORE, score)
        bundle.putInt(KEY_PAGE_INDEX, pageIndex)
        // The graph's start arguments carry the same score and page index; this must come after
        // setContentView so the nav host view already exists.
        this.findNavController(R.id.nav_host_feedback_main).setGraph(R.navigation.nav_feedback, bundle)
    }
}
