/*
 * Opens the system share flow for a text link and sets a shared flag so other code can tell that a
 * share was started. On newer platforms the chooser reports the picked target to
 * SharePickBroadcastReceiver through a PendingIntent.
 */
package com.fenberen.smart.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.fenberen.smart.user_operation.share.gift.SharePickBroadcastReceiver

object ShareUtil {

    private const val SHARE_TYPE = "text/plain"

    /**
     * Set to true on every share request; nothing here clears it.
     */
    var openShare: Boolean = false

    const val ACTION_OF_FACEBOOK = "com.facebook.katana";
    const val ACTION_OF_INSTAGRAM = "com.instagram.android";
    const val ACTION_OF_TWITTER = "com.twitter.android";

    @JvmStatic
    fun openShareDialog(context: Context, shareURL: String) {
        openShare = true
        //5.1开始才有，5.1以下没有ComponentName时运行这段不会报错。
        val broadcast = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, SharePickBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // Below API 22 the plain send intent is started without a chooser, so the broadcast is
        // never delivered.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = SHARE_TYPE
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareURL)
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                "Introducing content previews"
            )
            // Assigning flags replaces any earlier flags instead of adding to them.
            sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            Intent.createChooser(
                sendIntent,
                null,
                broadcast.intentSender
            )
        } else {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = SHARE_TYPE
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareURL)
            sendIntent
        }
        context.startActivity(intent)
    }
}
