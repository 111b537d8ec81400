/*
 * Renders one feedback conversation as a RecyclerView list with several row layouts.
 * BaseMultiItemQuickAdapter reads each ChatModelConvert's itemType and inflates the layout
 * registered for it in init. convert then binds that row's data-binding class. Message rows take
 * item.t. The header row takes item.feedBackTopBean. Rows with buttons or media also take the
 * shared viewModel so their layouts can call back into it.
 */
package com.fenberen.smart.feedback.reply

import android.view.View
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.databinding.ItemChatBottomBinding
import com.fenberen.smart.databinding.ItemChatReplyImageBinding
import com.fenberen.smart.databinding.ItemChatReplyTextBinding
import com.fenberen.smart.databinding.ItemChatReplyVideoBindingImpl
import com.fenberen.smart.databinding.ItemChatSendImageBinding
import com.fenberen.smart.databinding.ItemChatSendTextBinding
import com.fenberen.smart.databinding.ItemConversationFullBinding
import com.fenberen.smart.repository.convert.ChatModelConvert

class ChatAdapter(data: MutableList<ChatModelConvert>) :
  BaseMultiItemQuickAdapter<ChatModelConvert, BaseViewHolder>(data) {
  /**
   * Types 1–2 are sent text and image, 3–5 are replies (text, image, video), 6 is the trailing
   * bottom row and 7 is the conversation header; convert must use the same numbers.
   */
  init {
    addItemType(1, R.layout.item_chat_send_text)
    addItemType(2, R.layout.item_chat_send_image)
    addItemType(3, R.layout.item_chat_reply_text)
    addItemType(4, R.layout.item_chat_reply_image)
    addItemType(5, R.layout.item_chat_reply_video)
    addItemType(6, R.layout.item_chat_bottom)
    addItemType(7, R.layout.item_conversation_full)
  }

  /**
   * Assigned by the fragment after construction; until then rows that receive it are bound with
   * null.
   */
  var viewModel: ReplyFeedbackViewModel? = null
  /**
   * bind returns null when the row view is not a data-binding layout, and ?.let then leaves that
   * row unbound. executePendingBindings applies values at once so recycled rows never show stale
   * data.
   */
  override fun convert(helper: BaseViewHolder, item: ChatModelConvert) {
    when (item.itemType) {
      1 -> {
        DataBindingUtil.bind<ItemChatSendTextBinding>(helper.itemView)?.let {
          it.chatBean = item.t
          // The background is cleared and then set explicitly, so every sent-text bubble gets the
          // same drawable whatever the layout set.
          it.replayTvContext.background = null
          it.replayTvContext.setBackgroundResource(R.drawable.bg_shape_07c160_12dp)
          it.executePendingBindings()
        }
      }
      2 -> {
        DataBindingUtil.bind<ItemChatSendImageBinding>(helper.itemView)?.let {
          it.chatBean = item.t
          it.replyViewModel = viewModel
          it.executePendingBindings()
        }
      }
      3 -> {
        DataBindingUtil.bind<ItemChatReplyTextBinding>(helper.itemView)?.let {
          it.chatBean = item.t
          it.executePendingBindings()
        }
      }
      4 -> {
        DataBindingUtil.bind<ItemChatReplyImageBinding>(helper.itemView)?.let {
          it.chatBean = item.t
          it.replyViewModel = viewModel
          it.executePendingBindings()
        }
      }
      5 -> {
        DataBindingUtil.bind<ItemChatReplyVideoBindingImpl>(helper.itemView)?.let {
          it.chatBean = item.t
          it.replyViewModel = viewModel
          it.executePendingBindings()
        }
      }
      // The bottom row carries no message data and only receives the view model.
      6 -> {
        DataBindingUtil.bind<ItemChatBottomBinding>(helper.itemView)?.let {
          it.chatViewModel = viewModel
          it.executePendingBindings()
        }
      }
      7 -> {
        DataBindingUtil.bind<ItemConversationFullBinding>(helper.itemView)?.let {
          // The literal 0xFFFFFFFF is above Int.MAX_VALUE, so Kotlin types it as Long; toInt()
          // gives -1, the ARGB int for opaque white.
          it.conversationContainer.setBackgroundColor(0xFFFFFFFF.toInt())
          // The header row reads feedBackTopBean, not t, because the fragment builds it with a
          // null chat item.
          it.conversation = item.feedBackTopBean
          it.ivConversationRight.visibility = View.GONE
          it.executePendingBindings()
        }
      }
      else -> {
      }
    }
  }
}
