/*
 * Drives a feedback chat screen. It polls the chat detail every ten seconds while chatting is
 * enabled, sends text and image messages, and closes the chat as solved (1) or unsolved (2).
 * Requests go out through GRequestManager, and their results come back as repository events that
 * observeLiveData turns into dialogs, toasts, list refreshes and UI messages. The repository's
 * current chat item is the shared state: it seeds chatExecuteStates and chatEnable, and it is
 * rewritten when the server answers a close with a state other than 1.
 */
package com.fenberen.smart.feedback.reply

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.fenberen.smart.R
import com.fenberen.smart.http.old.GRequestManager
import com.fenberen.smart.repository.AppCommonRepository
import com.fenberen.smart.repository.FeedbackRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.ChatItem
import com.fenberen.smart.repository.model.FeedBackChatItem
import com.fenberen.smart.repository.model.FeedBackItem
import com.fenberen.smart.repository.model.Solved
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.UIMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReplyFeedbackViewModel : BaseViewModel() {

    companion object {
        const val MSG_SEND_IMAGE = "msg_send_image" // 显示选择图片
        const val MSG_UN_SOLVED_CLICK = "msg_un_solved_click"
        const val MSG_SCROLL_TO_END = "scroll_to_end"
    }

    /**
     * Must be assigned before any send or close call and before the first poll, which runs ten
     * seconds after construction; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chaId: String

    val repository: FeedbackRepository by lazy {
        RepositoryTool.getFeedbackRepository()
    }

    val appCommonRepository: AppCommonRepository by lazy {
        RepositoryTool.getAppCommonRepository()
    }

    var chatEnable = ObservableBoolean(true)

    /**
     * Read once at construction from the repository's current chat item, or 0 when there is none.
     * onSolved sets it to 1 and onUnSolvedCommit sets it to 2; a value of 1 blocks all further
     * close actions.
     */
    var chatExecuteStates =
        ObservableInt(getCurrentChatTopInfo()?.executeStates ?: 0)

    private var statesBeforeSolved = 0

    var message = ObservableField("")

    var preViewImageEvent: SingleLiveEvent<FeedBackChatItem> = SingleLiveEvent()

    init {
        // 对话已解决时禁止发送消息
        if (getCurrentChatTopInfo()?.executeStates == 1) {
            chatEnable.set(false)
        }

        // The loop checks chatEnable only after each ten-second wait, so setting it false stops
        // polling at the next wake-up. viewModelScope also cancels the loop when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            while (chatEnable.get()) {
                delay(1000 * 10)
                requestChatList()
            }
        }
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        repository.sendMessageFailEvent.observe(owner) {
            dismissDialog()
            showToast(it)
        }
        repository.sendMessageSuccessEvent.observe(owner) {
            dismissDialog()
            message.set("")
            // Refetch the detail right away so the sent message shows up without waiting for the
            // next poll.
            requestChatList()
            postUiMessageEvent(UIMessage(0, MSG_SCROLL_TO_END))
        }
        repository.endChatFailEvent.observe(owner) {
            dismissDialog()
            if (chatExecuteStates.get() == 1) chatExecuteStates.set(statesBeforeSolved)

            if (!TextUtils.isEmpty(it))
                showToast(it)
        }
        repository.endChatSuccessEvent.observe(owner) {
            dismissDialog()
            // A state of 1 means the chat was closed as solved, so thank the user, stop polling
            // and leave the screen.
            if (it != null && 1 == it.states) {
                showToast(StringUtils.getString(R.string.thanks_for_your_feedback))
                stopLooper()
                onBackPressed()
            } else {
                // 列表上更新状态
                getCurrentChatTopInfo()?.apply {
                    executeStates = 2
                }
                // Reassigning the same value notifies observers again, so the list redraws with
                // the item now marked 2.
                repository.currentChatDataSource.value =
                    repository.currentChatDataSource.value
            }
        }
    }

    private fun stopLooper() {
        chatEnable.set(false)
    }

    fun requestChatList() {
        GRequestManager.getInstance().feedbackDetail(chaId)
    }

    // 选择图片
    fun sendPhotoEvent() {
        postUiMessageEvent(UIMessage(1, MSG_SEND_IMAGE))
    }

    fun sendPhoto(image: List<String>) {
        showDialog()
        GRequestManager.getInstance().sendMessage(
            ChatItem(
                chaId,
                image,
                0,
                "",
                arrayListOf()
            )
        )
    }

    fun sendMessage() {
        val text = message.get()
        // The blank check also rejects null and whitespace-only input: for example, "   " sends
        // nothing and shows no dialog.
        if (!TextUtils.isEmpty(text) && !text.isNullOrBlank()) {
            showDialog()
            GRequestManager.getInstance().sendMessage(
                ChatItem(
                    chaId,
                    arrayListOf(),
                    0,
                    text,
                    arrayListOf()
                )
            )
        }
    }

    fun onSolved() {
        // Once the state is 1, further solved or unsolved actions are ignored.
        if (chatExecuteStates.get() == 1) return
        showDialog()
        repository.closeChatRecordItem(true)

        // Polling stays on unless the repository's item already reads 1 at this point, after
        // closeChatRecordItem has run.
        chatEnable.set(!(getCurrentChatTopInfo()?.executeStates == 1))
        statesBeforeSolved = chatExecuteStates.get()
        chatExecuteStates.set(1)
        DataReportUtils.getInstance().report("resolved");
        // 发送请求后台
        GRequestManager.getInstance().endChat(Solved(chaId, 1))
    }

    /**
     * Only asks the UI to confirm; the chat is actually closed in onUnSolvedCommit.
     */
    fun onUnSolvedEvent() {
        if (chatExecuteStates.get() == 1) return
        postUiMessageEvent(UIMessage(0, MSG_UN_SOLVED_CLICK))
    }

    fun onUnSolvedCommit() {
        if (chatExecuteStates.get() == 1) return
        showDialog()
        repository.closeChatRecordItem(false)

        chatEnable.set(!(getCurrentChatTopInfo()?.executeStates == 1))
        chatExecuteStates.set(2)
        DataReportUtils.getInstance().report("not_solved");
        // 发送请求后台
        GRequestManager.getInstance().endChat(Solved(chaId, 2))
    }

    fun getCurrentChatTopInfo(): FeedBackItem? {
        return repository.chatQuestion
    }

    fun previewImage(chatItem: FeedBackChatItem) {
        preViewImageEvent.postValue(chatItem)
    }

    fun openVideo(chatItem: FeedBackChatItem) {
        // Only the first video URL is opened; a null or empty list does nothing.
        chatItem.videoUrl?.let {
            it.getOrNull(0)?.apply {
                appCommonRepository.openVideoURI.value = this
            }
        }
    }

    override fun onCleared() {
        // Makes the polling loop's condition false, in addition to the scope cancellation done by
        // super.
        chatEnable.set(false)
        super.onCleared()
    }
}
