/*
 * ViewModel base through which logic asks the screen for UI actions. Each helper fires one event
 * on the UIChangeLiveData hub, and the base activity and fragments observe these events and show
 * or dismiss the dialog, finish, go back, toast or forward a message.
 */
package com.renviza.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * viewModel 不应放置view等引用，将会破坏viewModel生命期
 */

open class BaseViewModel : ViewModel() {
    companion object {
        /**
         * The hub extends SingleLiveEvent itself, but the base screens observe only its fields.
         */
        class UIChangeLiveData : SingleLiveEvent<Void>() {
            //加载数据等待弹窗显示
            val showDialogEvent = SingleLiveEvent<Void>()

            //加载数据等待弹窗关闭
            val dismissDialogEvent = SingleLiveEvent<Void>()

            //finish 通知当前界面关闭结束
            val finishEvent = SingleLiveEvent<Void>()

            //返回当前界面到上一个界面
            val backPressedEvent = SingleLiveEvent<Void>()

            //通用的超过就要使用此
            val uiMessageEvent = SingleLiveEvent<UIMessage>()

            //showToast
            val toastEvent = SingleLiveEvent<String>()
        }
    }

    /**
     * One hub per view model instance, shared by whichever screen observes it.
     */
    val uiChangeLiveData = UIChangeLiveData()
    /**
     * Empty default; called from the screens' initViewObservable with their lifecycle owner.
     */
    open fun observeLiveData(owner: LifecycleOwner) {

    }

    fun showDialog() {
        uiChangeLiveData.showDialogEvent.call()
    }

    fun dismissDialog() {
        uiChangeLiveData.dismissDialogEvent.call()
    }

    fun dismissDialogInIO() {
        // Uses post rather than call, unlike dismissDialog.
        uiChangeLiveData.dismissDialogEvent.post()
    }

    fun showToast(msg: String) {
        uiChangeLiveData.toastEvent.postValue(msg)
    }

    fun onBackPressed() {
        uiChangeLiveData.backPressedEvent.call()
    }

    fun onFinished() {
        uiChangeLiveData.finishEvent.call()
    }

    fun postUiMessageEvent(message: UIMessage) {
        uiChangeLiveData.uiMessageEvent.postValue(message)
    }

    override fun onCleared() {
        super.onCleared()
    }
}
