/*
 * Holds the message and tag strings that VisitorMoreFragment matches in handleEvent, and posts the
 * about message.
 */
package com.fenberen.smart.visitor.more

import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.visitor.BaseVisitorViewModel
import com.renviza.common.base.UIMessage

class VisitorMoreViewModel : BaseVisitorViewModel() {

    companion object {
        const val MSG_ABOUT = "about"

        //菜单点击
        const val TAG_MESSAGE_CLICK = "tag_message_click"
        const val TAG_VOICE_CLICK = "tag_voice_click"
        const val TAG_SETTING_CLICK = "tag_setting_click"
        const val TAG_LOGIN_CLICK = "TAG_LOGIN_click"
        const val TAG_FAMILY_CLICK = "tag_family_click"
    }

    /**
     * Posts MSG_ABOUT so the fragment opens the about screen, then reports the about event.
     */
    fun intentToAboutUs(){
        postUiMessageEvent(UIMessage(0, MSG_ABOUT))
        DataReportUtils.getInstance().report("me_tourists_about")
    }

}
