/*
 * Posts the about screen's button actions as UI messages that AboutUsFragment matches by their msg
 * constants.
 */
package com.fenberen.smart.visitor.about

import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage

class AboutUsViewModel : BaseViewModel() {


    /**
     * 鼓励
     */
    fun intentToEncourage() {
        postUiMessageEvent(
            UIMessage(0, msg = MSG_ENCOURAGE)
        )
    }

    /**
     * 应用商店
     */
    fun intentToAppStore(){
       postUiMessageEvent(
           UIMessage(0, msg = MSG_APP_STORE)
       )
        
        // The statistic is reported after the message is posted, so every app-store tap is counted
        // once.
        DataReportUtils.getInstance().report("me_tourists_update")
    }


    companion object {
        const val MSG_ENCOURAGE = "msg_encourage"
        const val MSG_APP_STORE = "msg_app_store"

    }
}
