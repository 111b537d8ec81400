/*
 * Shared view model base for visitor screens that turns a login request into a UI message carrying
 * the request's source tag.
 */
package com.fenberen.smart.visitor

import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage

open class BaseVisitorViewModel : BaseViewModel() {


    /**
     * 去登录
     */
    fun intentToLogin(tag:String) {
        postUiMessageEvent(
            UIMessage(
                0,
                msg = MSG_TO_LOGIN,
                obj = tag
            )
        )
    }

    companion object {
        const val MSG_TO_LOGIN = "msg_to_login"
    }
}
