/*
 * Reports which app the user picked from a share chooser. Each broadcast first clears the
 * ShareUtil.openShare flag and reads the chosen component. For three specific target packages it
 * fires a per-target analytics event, then reports a share success for the current share banner.
 */
package com.fenberen.smart.user_operation.share.gift

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.ShareUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SharePickBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ShareUtil.openShare = false
        // The chosen component extra is only read on API 22 and above. On older systems component
        // stays null, so no event or share-success report is sent.
        val component: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        } else null
        //日志上报，只有特定的渠道app才上报
        var type = false
        if (component != null) {
            // Only an exact package name match counts; any other app leaves type false.
            when (component.packageName) {
                "com.facebook.katana"-> {
                    // Events are sent from a fire-and-forget coroutine on the IO dispatcher, so
                    // onReceive returns without waiting.
                    GlobalScope.launch(Dispatchers.IO) {
                        BuriedAdManager.sendBuriedEvent(this, "op_share_facebook_new")
                    }
                    type = true
                }
                "com.twitter.android" -> {

                    GlobalScope.launch(Dispatchers.IO) {
                        BuriedAdManager.sendBuriedEvent(this, "op_share_twitter_new")
                    }
                    type = true
                }
                "com.instagram.android" -> {

                    GlobalScope.launch(Dispatchers.IO) {
                        BuriedAdManager.sendBuriedEvent(this, "op_share_ins_new")
                    }
                    type = true
                }
                else -> {
                }
            }
        }
        if (type) {
            GlobalScope.launch {
                val adRepository = RepositoryTool.getAdRepository()
                val bid = adRepository.currentShareBannerId
                // The success report needs both a current banner id and a signed-in user; if
                // either is missing, nothing is sent.
                if (bid != null) {
                    GTSDKContract.getUser()?.let {
                        adRepository.loadShareSuccess(bid, it.uid)
                    }
                }
            }

        }
    }
}
