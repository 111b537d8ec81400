/*
 * Wraps chat messages, section headers and a top item for a sectioned multi-type list. getItemType
 * picks the view type in a fixed order: a set feedBackTopBean wins, then the message's sender
 * type, then its msgType. For example, an agent message with msgType 2 yields TYPE_REPLY_VIDEO
 * (5).
 */
package com.fenberen.smart.repository.convert

import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.fenberen.smart.repository.model.FeedBackChatItem
import com.fenberen.smart.repository.model.FeedBackItem

class ChatModelConvert : SectionMultiEntity<FeedBackChatItem> {

    /**
     * When this is set, the item renders as TYPE_TOP whatever message it wraps.
     */
    var feedBackTopBean: FeedBackItem? = null

    constructor(isHeader: Boolean, header: String?) : super(isHeader, header) {}

    constructor(chatBean: FeedBackChatItem?) : super(chatBean) {}


    override fun getItemType(): Int {
        return if (feedBackTopBean != null) {
            TYPE_TOP
        } else {
            // Header items have no wrapped message, so they end up as TYPE_BOTTOM. So do messages
            // from any sender other than 0 or 1.
            t?.let {
                when (it.type) {
                    MSG_USER -> isUserTextOrImage(it)
                    MSG_AGENT -> isAgentTextOrImage(it)
                    else -> TYPE_BOTTOM
                }
            } ?: run { TYPE_BOTTOM }
        }
    }

    private fun isUserTextOrImage(chatBean: FeedBackChatItem): Int {
        return when (chatBean.msgType) {
            0 -> {
                TYPE_SEND_TEXT
            }
            1 -> {
                TYPE_SEND_IMAGE
            }
            // For the user side, msgType 2 shares the image view, unlike the agent side, which
            // maps 2 to video.
            2 -> {
                TYPE_SEND_IMAGE
            }
            else -> {
                // Unknown msgType values fall back to a text bubble.
                TYPE_SEND_TEXT
            }
        }
    }

    private fun isAgentTextOrImage(chatBean: FeedBackChatItem): Int {
        return when (chatBean.msgType) {
            0 -> {
                TYPE_REPLY_TEXT
            }
            1 -> {
                TYPE_REPLY_IMAGE
            }
            2 -> {
                TYPE_REPLY_VIDEO
            }
            else -> {
                TYPE_REPLY_TEXT
            }
        }
    }

    /**
     * The TYPE_ values are the adapter's view types. MSG_USER and MSG_AGENT are compared against
     * the message's type field.
     */
    companion object {
        const val TYPE_BOTTOM = 6
        const val TYPE_SEND_TEXT = 1
        const val TYPE_REPLY_TEXT = 3
        const val TYPE_SEND_IMAGE = 2
        const val TYPE_REPLY_IMAGE = 4
        const val TYPE_REPLY_VIDEO = 5
        const val TYPE_TOP = 7
        const val MSG_USER = 0
        const val MSG_AGENT = 1
    }

}
