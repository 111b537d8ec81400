/*
 * Opens the feedback chat screen. start puts the chat id into the Intent, and setUpFragment copies
 * it into a new ReplyFeedbackFragment's arguments under the same "chat_id" key.
 */
package com.fenberen.smart.feedback.reply

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.renviza.common.base.ContainerActivity

class ChatActivity : ContainerActivity() {
  companion object {
    @JvmStatic
    fun start(context: Context, chatId: String) {
      val intent =
        Intent(context, ChatActivity::class.java).also { it.putExtra("chat_id", chatId) }
      context.startActivity(intent)
    }
  }

  override fun setUpFragment(): Fragment {
    val fragment = ReplyFeedbackFragment()
    // The key must equal ReplyFeedbackFragment.KEY_CHAT_ID; a missing extra passes null and the
    // fragment falls back to an empty id.
    val bundle = Bundle().also { it.putString("chat_id", intent.getStringExtra("chat_id")) }
    fragment.arguments = bundle
    return fragment
  }
}
