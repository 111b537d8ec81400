/*
 * One feedback chat message whose text, image and video lists may be null; userIcon and msgType
 * are var, so they can change after creation.
 */
package com.fenberen.smart.repository.model

data class FeedBackChatItem(
    val createTime: String,
    val imgUrl: List<String>?,
    val text: String?,
    val type: Int,
    val videoUrl: List<String>?,

    // 控制字段
    var userIcon: String?, // 头像url
    var msgType: Int // 消息类型 0 文本  1 图片  2 视频
) {
    companion object {
        const val MSG_TYPE_TEXT = 0
        const val MSG_TYPE_IMAGE = 1
        const val MSG_TYPE_VIDEO = 2
    }
}
