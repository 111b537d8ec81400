/*
 * Holds the feedback screens' shared state as LiveData: the fetched config, options, record list,
 * current chat messages and contact, plus one-shot success and failure events for submitting,
 * sending and ending a chat. The red-dot flag is derived from the loaded config, so the config
 * must be set before refreshFeedbackRedDot has anything to read. chatQuestion and currentScore are
 * plain fields that track the open chat and its rating. closeChatRecordItem changes that item in
 * place.
 */
package com.fenberen.smart.repository

import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.repository.model.ContactBean
import com.fenberen.smart.repository.model.FeedBackChatItem
import com.fenberen.smart.repository.model.FeedBackItem
import com.fenberen.smart.repository.model.FeedbackConfig
import com.fenberen.smart.repository.model.FeedbackOptions
import com.fenberen.smart.repository.model.Solved
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.base.BaseRepository

class FeedbackRepository : BaseRepository() {

    /**
     * 用于确定点击的反馈条目，接口配置的类型项
     */
    var targetIndex: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    var feedbackConfig: MutableLiveData<FeedbackConfig> = MutableLiveData<FeedbackConfig>()
    var redDotOfFeedback: MutableLiveData<Boolean> = MutableLiveData()
    var feedbackOptions: MutableLiveData<FeedbackOptions> = MutableLiveData()
    var feedbackRecord: MutableLiveData<List<FeedBackItem>> = MutableLiveData()
    var currentChatDataSource: MutableLiveData<List<FeedBackChatItem>> = MutableLiveData()

    var submitSuccessEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var submitFailEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    var sendMessageSuccessEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>()
    var sendMessageFailEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    var endChatSuccessEvent: SingleLiveEvent<Solved> = SingleLiveEvent<Solved>()
    var endChatFailEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    var contactBean : MutableLiveData<ContactBean> = MutableLiveData()

    var currentScore: Int = -1  //当前反馈页打分，-1表示没有打分

    /**
     * 当前chat页面对应反馈项
     */
    var chatQuestion: FeedBackItem? = null

    fun refreshFeedbackRedDot() {
        // Falls back to false while no config has been loaded. postValue means this can be called
        // off the main thread, with observers notified later on the main thread.
        redDotOfFeedback.postValue(feedbackConfig.value?.redDot ?: false)
    }

    fun closeFeedbackRedDot() {
        redDotOfFeedback.postValue(false)
    }

    /**
     * Matches the record's id against chatType. Returns null when the record list has never been
     * set or no item has that id.
     */
    private fun findChatRecordItem(chatType: String): FeedBackItem? {
        return feedbackRecord.value?.find { item ->
            item.id == chatType
        }
    }

    /**
     * Does nothing when no chat is open, because chatQuestion is null.
     */
    fun closeChatRecordItem(solve: Boolean) {
        // 1: solved, 2: unsolved
        chatQuestion?.executeStates = if (solve) 1 else 2
    }

    /**
     * Clears nothing, so every LiveData keeps its last value.
     */
    override fun onClean() {
    }
}
