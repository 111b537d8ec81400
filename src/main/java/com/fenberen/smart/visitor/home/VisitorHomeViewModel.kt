/*
 * Guest home view model: inherits the login request and adds a network-error request, plus tags
 * that name which home button asked for login.
 */
package com.fenberen.smart.visitor.home

import com.fenberen.smart.visitor.BaseVisitorViewModel
import com.renviza.common.base.UIMessage

class VisitorHomeViewModel : BaseVisitorViewModel() {


    /**
     * 去网络错误
     */
    fun intentToNetError() {
        postUiMessageEvent(
            UIMessage(0, msg = NET_WORK_ERROR)
        )
    }

    companion object {
        const val NET_WORK_ERROR = "net_work_error"

        /**
         * 登录按钮
         */
        const val TAG_HOME_LOGIN_BTN="tag_home_login_btn"
        /**
         * 消息
         */
        const val TAG_HOME_MESSAGE_BTN="tag_home_message_btn"
        /**
         * 添加设备btn
         */
        const val TAG_HOME_ADD_DEVICE="tag_home_add_device"
    }
}
