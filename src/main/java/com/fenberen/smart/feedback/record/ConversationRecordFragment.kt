/*
 * Shows the user's feedback conversations in a pull-to-refresh list and opens a chat screen for a
 * tapped entry. The view model's feedbackRecordDataSource LiveData drives the list. Each emission
 * stops the refresh spinner, stores the list for click lookups and replaces the adapter data.
 * Every onResume reloads the list and clears the cached current chat. A tap stores the item as the
 * current chat before ChatActivity is launched with its id.
 */
package com.fenberen.smart.feedback.record

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentConversationRecordBinding
import com.fenberen.smart.databinding.ItemConversationBinding
import com.fenberen.smart.feedback.reply.ChatActivity
import com.fenberen.smart.repository.model.FeedBackItem
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

class ConversationRecordFragment :
    BaseMVFragment<FragmentConversationRecordBinding, ConversationRecordViewModel>() {

    private var recordAdapter: BaseQuickAdapter<FeedBackItem, BaseViewHolder>? = null
    /**
     * Last list delivered by the observer; click positions index into it, so it must stay the same
     * list the adapter shows. It is null until the first emission, so the adapter starts empty.
     */
    private var feedBackRecordDataSource: List<FeedBackItem>? = null

    companion object {
        fun newInstance(): ConversationRecordFragment = ConversationRecordFragment()
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_conversation_record
    }

    override fun bindViewModel() {
        binding.recordViewModel = viewModel
    }

    override fun createViewModel(fragment: Fragment): ConversationRecordViewModel {
        return ViewModelProvider(this)[ConversationRecordViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        binding.conversationRefreshView.setOnRefreshListener {
            viewModel.refreshRecord()
        }
        recordAdapter =
            object : BaseQuickAdapter<FeedBackItem, BaseViewHolder>(
                R.layout.item_conversation,
                feedBackRecordDataSource
            ) {
                override fun convert(helper: BaseViewHolder, item: FeedBackItem) {

                    // The safe calls cover bind returning null when the row layout is not a
                    // data-binding layout.
                    val itemBinding: ItemConversationBinding? = DataBindingUtil.bind(helper.itemView)
                    itemBinding?.conversation = item
                    // Applies the item at once so a recycled row never shows the previous item's
                    // data for a frame.
                    itemBinding?.executePendingBindings()
                }

            }
        // The adapter position is looked up in the cached list rather than the adapter, which
        // works because both are set from the same emission.
        recordAdapter?.setOnItemClickListener { _, _, position ->
            val itemBean = feedBackRecordDataSource?.get(position)
            itemBean?.let {
                intentReplyFragment(it, it.id)
            }
        }
        binding.conversationRcv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_f2f2f2, null)?.let {
            itemDecoration.setDrawable(it)
        }
        binding.conversationRcv.addItemDecoration(itemDecoration)
        binding.conversationRcv.adapter = recordAdapter
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        if (message.msg ==  ConversationRecordViewModel.MSG_FAQ) {
            intentToTuyaFeedback()
        }
    }

    private fun intentToTuyaFeedback() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from ChatActivity, so replies made there show
        // up in the list. It also nulls the repository's current chat.
        viewModel.refreshRecord()
        viewModel.clearCurrentChatCache()
    }
    private fun intentReplyFragment(bean: FeedBackItem, chatID: String) {
        // Set before starting the activity so the repository already holds the selected item when
        // the chat screen opens.
        viewModel.setUpdateCurrentChat(bean)
        ChatActivity.start(requireContext(), chatID)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.feedbackRecordDataSource.observe(this, { list ->
            binding.conversationRefreshView.finishRefresh()
            feedBackRecordDataSource = list
            recordAdapter?.setNewData(list)
        })
    }

}
