/*
 * Supplies the feedback list to the fragment by relaying the repository's feedbackRecord LiveData
 * and deriving an emptyView flag from it. The account is fixed at construction from the SDK's
 * current user. refreshRecord only issues the request. Results reach feedbackRecordDataSource only
 * after observeLiveData has attached the repository observer.
 */
package com.fenberen.smart.feedback.record

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.http.old.GRequestManager
import com.fenberen.smart.repository.FeedbackRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.FeedBackItem
import com.renviza.common.base.BaseViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk

class ConversationRecordViewModel : BaseViewModel() {

    companion object {
        const val MSG_FAQ: String = "msg_faq"
    }
    private val repository: FeedbackRepository by lazy {
        RepositoryTool.getFeedbackRepository()
    }
    var feedbackRecordDataSource: MutableLiveData<List<FeedBackItem>> = MutableLiveData()
    var emptyView: ObservableBoolean = ObservableBoolean(true)
    var account: String? = null

    init {
        val tempUser = TuyaHomeSdk.getUserInstance().user
        // Email is preferred. An empty or null email falls back to mobile, and a missing user
        // leaves account null.
        account = if (!TextUtils.isEmpty(tempUser?.email)) {
            tempUser?.email
        } else {
            tempUser?.mobile
        }
    }
    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        repository.feedbackRecord.observe(owner, {
            feedbackRecordDataSource.value = it
            // Both a null list and [] give true; the flag also starts true before the first
            // emission.
            emptyView.set(it == null || it.isEmpty())
        })
    }

    fun refreshRecord() {
        // With a null account no request is sent, and the list keeps its last value.
        account?.apply {
            GRequestManager.getInstance().feedbackList(this)
        }
    }

    /**
     * 设置当前回话
     */
    fun setUpdateCurrentChat(bean: FeedBackItem) {
        repository.chatQuestion = bean
    }

    fun clearCurrentChatCache() {
        // Uses setValue, so this must run on the main thread, as it does from the fragment's
        // onResume.
        repository.currentChatDataSource.value = null
    }

}
