/*
 * Shows a dismissible grid of feedback menu items whose list comes from the repository's
 * feedbackConfig LiveData. show() attaches the dialog only when the top activity is a
 * FragmentActivity. Once the dialog's view exists, the view handler binds the layout and calls
 * initDialogView, which wires the close button, the three-column adapter, the item click dispatch
 * and the config observer. A click reports the item's event when it has one, opens an internal
 * page, an external browser, the feedback screen or the contacts screen according to its type, and
 * then always dismisses.
 */
package com.fenberen.smart.feedback.context

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.base.fragment.GsGridLayoutManager
import com.fenberen.smart.databinding.DialogFeedBackContainerBinding
import com.fenberen.smart.databinding.ItemFeedBackMenuBinding
import com.fenberen.smart.feedback.activity.FeedbackActivity
import com.fenberen.smart.personal.activity.ContactsActivity
import com.fenberen.smart.repository.FeedbackRepository
import com.fenberen.smart.repository.model.Box
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.app.IntentUtil
import com.renviza.common.base.dialog.base.BaseDialog
import com.renviza.common.base.dialog.base.ViewHandlerListener
import com.renviza.common.base.dialog.base.ViewHolder
import com.renviza.common.base.repository.RepositoryFactory
import android.view.View

class FeedbackDialog : BaseDialog<FeedbackDialog>() {

    companion object {
        const val TYPE_WEB_INTERNAL_WEB: Int = 0
        const val TYPE_WEB_EXTERNAL_WEB: Int = 1
        const val TYPE_FEEDBACK: Int = 2
        const val TYPE_CONNECT_SERVICE: Int = 3

        @JvmStatic
        fun show() {
            val dialog = FeedbackDialog()
                    .setWidthWrapContent(true)
            dialog.setDimAmount(0.8f)
            dialog.setStyle(1, R.style.customDialog)
            val topActivity = ActivityUtils.getTopActivity()
            // If the top activity is any other kind, nothing is shown and no error is raised.
            if (topActivity is FragmentActivity) {
                dialog.show(topActivity.supportFragmentManager, "feedback_dialog")
            }
        }
    }

    /**
     * This stays null until convertView binds the inflated layout, so every access goes through
     * safe calls.
     */
    var binding: DialogFeedBackContainerBinding? = null

    private var functionsAdapter: BaseQuickAdapter<Box, BaseViewHolder>? = null
    /**
     * The click handler reads this list by position, so it must stay the same list the adapter
     * displays; the observer replaces both together.
     */
    private var dataSource = ArrayList<Box>()

    override fun layoutView(): View? {
        return null
    }

    private val repository = RepositoryFactory.createByAccountSession(FeedbackRepository::class.java)
    override fun layoutRes(): Int {
        return R.layout.dialog_feed_back_container
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                binding = DataBindingUtil.bind(holder.convertView)
                initDialogView()
            }
        }
    }

    private fun initDialogView() {
        binding?.feedbackIvCloseDialog?.setOnClickListener { dismiss() }

        functionsAdapter = object : BaseQuickAdapter<Box, BaseViewHolder>(R.layout.item_feed_back_menu,
                dataSource) {
            override fun convert(holder: BaseViewHolder, box: Box) {
                val binding: ItemFeedBackMenuBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.feedbackItem = box
                binding?.executePendingBindings()
            }
        }
        functionsAdapter!!.setOnItemClickListener { adapter, view, pos ->
            val feedbackBox = dataSource[pos]
            // data reporting
            if (!TextUtils.isEmpty(feedbackBox.event)) {
                DataReportUtils.getInstance().report(feedbackBox.event!!)
            }
            // handle events
            val type = feedbackBox.type
            val content = feedbackBox.url
            // A type matching none of the four constants opens nothing but still reaches dismiss.
            when (type) {
                TYPE_WEB_INTERNAL_WEB -> {
                    WebViewActivity.start(requireContext(), feedbackBox.text, content)
                }
                TYPE_WEB_EXTERNAL_WEB -> {
                    intentToExternalWeb(content)
                }
                TYPE_FEEDBACK -> {
                    intentToFeedback()
                }
                TYPE_CONNECT_SERVICE -> {
                    ContactsActivity.start(requireContext())
                }
            }
            dismiss()
        }

        binding?.feedbackRvItems?.layoutManager = GsGridLayoutManager(requireContext(), 3)
        binding?.feedbackRvItems?.adapter = functionsAdapter

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed; a
        // null config is ignored and the current items stay.
        repository.feedbackConfig.observe(viewLifecycleOwner, {
            if (null == it) {
                return@observe
            }
            dataSource = it.box as ArrayList<Box>
            functionsAdapter?.setNewData(dataSource)
            functionsAdapter?.notifyDataSetChanged()
        })
    }

    private fun intentToExternalWeb(url: String?) {
        if (url == null ||
                !(url.startsWith("https") or url.startsWith("http"))
        ) {
            ToastUtils.showShort("url error:$url")
            return
        }
        IntentUtil.openViewIntent(requireContext(), url)
    }

    private fun intentToFeedback() {
        // When the dialog is opened over the feedback screen itself, that screen is backed out of
        // instead of a second copy being stacked.
        if (ActivityUtils.getTopActivity() is FeedbackActivity) {
            ActivityUtils.getTopActivity().onBackPressed()
            return
        }
        // The defaults give score 0 and page index 0 (FEEDBACK_SUBMIT).
        FeedbackActivity.start(requireContext())
    }

}
