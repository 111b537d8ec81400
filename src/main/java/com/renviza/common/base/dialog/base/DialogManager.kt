/*
 * DialogManager is a single shared instance that keeps a queue of DialogConfigs ordered by
 * ascending level and treats the queue head as the current dialog. show applies a 100 ms throttle
 * and then hands off to showDialog. showDialog enqueues the config and either displays the head
 * or, for a higher-priority newcomer, dismisses the current dialog. remove drops a config by id
 * and shows the new head. The fields are plain mutable state with no locking.
 */
package com.renviza.common.base.dialog.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DialogManager private constructor() {

    var isShow = false
    var currentPopConfig: DialogConfig? = null //当前显示的pop。无则Null
    var dialogStack = ArrayList<DialogConfig>() //展示队列
    var temp: DialogConfig? = null
    private var waitingConfig: DialogConfig? = null //waits for its owner to resume before it is drawn
    /**
     * This is true only when showView is reached from showDialog with nothing on screen. In that
     * case the RESUMED check in showView is bypassed.
     */
    var curDialogNotPushed = false
    var lastShowTimeStamp: Long = 0 //上次直接显示弹窗的时间
    private val TIME_INTERVAL = 100L//时间差

    init {
        // This runs when the instance is built, while the queue is still empty.
        initTimer()
    }

    /**
     * 若队列首个弹窗不是当前显示的弹窗，则显示它。
     */
    private fun initTimer() {
        if (dialogStack.isNotEmpty()) {
            if (dialogStack[0] != currentPopConfig) {
                showDialog(dialogStack[0])
            }
        }
    }

    private object DialogManagerHolder {
        val holder = DialogManager()
    }

    companion object {
        const val TAG = "DialogManager"
        val instance = DialogManagerHolder.holder
    }

    /**
     * For example, a call 50 ms after the last direct show is only queued. It surfaces later, when
     * showView runs from remove or another showDialog.
     */
    fun show(config: DialogConfig) {
        //距上次显示不足时间差时只加入队列
        if (System.currentTimeMillis() - lastShowTimeStamp < TIME_INTERVAL) {
            addToDialogStack(config)
        } else {
            lastShowTimeStamp = System.currentTimeMillis()
            showDialog(config)
        }
    }

    fun showDialog(config: DialogConfig) {
        if (config.cleanAllDialog) {
            dialogStack.clear()
        }
        addToDialogStack(config)
        if (isShow && currentPopConfig != null) {
            curDialogNotPushed = false
            val nextPriority = config.dialogLevel
            val curPriority = currentPopConfig!!.dialogLevel
            // Example: the current dialog is level 1 and the new one is level 0. The new config
            // goes to the queue head, the current dialog is dismissed, and a clone of it is queued
            // again behind the new one.
            if (nextPriority < curPriority) {//如果下一个优先级高的话，关闭当前的dialog
                temp = currentPopConfig!!.clone()
                currentPopConfig!!.iWindow.dismissDialog()
                addToDialogStack(temp!!)
            } else {//下一个优先级低，或一样的话，keep 当前的dialog
                println("do nothing")
            }
        } else {
            curDialogNotPushed = true
            showView()
        }
    }

    /**
     * 将config添加到dialog展示队列
     * */
    private fun addToDialogStack(config: DialogConfig) {
        if (dialogStack.isEmpty()) {
            dialogStack.add(config)
        } else {
            // contains matches by object identity because DialogConfig does not override equals.
            // remove, in contrast, matches by id.
            if (dialogStack.contains(config)) { //如果config已经存在于dialog堆栈，先remove，后添加
                dialogStack.remove(config)
            }
            // This keeps the order stable for equal levels. With levels [0,1,1], a new 1 goes to
            // the end, and a new 0 goes in at index 1, after the existing 0.
            for (c in dialogStack) { //优先级比较,数字越小优先级越高.是TOP的话，加入的最前面
                if (config.dialogLevel < c.dialogLevel) {
                    // Returning right after the insert ends the for loop before its iterator sees
                    // the modified list.
                    dialogStack.add(dialogStack.indexOf(c), config)
                    return
                }
            }
            dialogStack.add(config)
        }
    }

    private fun refreshConfig() {
        currentPopConfig = if (dialogStack.size > 0) {
            dialogStack[0]
        } else {
            null
        }
    }

    private fun showView() {
        refreshConfig()
        if (currentPopConfig != null) {
            isShow = true
            val config = currentPopConfig!!
            val resumed = config.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            // While the owner is below RESUMED, a dialog that is not a fresh push, or whose show
            // fails there, is made current and drawn when the owner resumes. One whose show fails
            // while the owner is resumed leaves the queue.
            if (!(curDialogNotPushed || resumed) || !config.iWindow.showDialog()) {
                if (resumed) remove(config) else showOnResume(config)
            }
        }
        if (currentPopConfig == null) {
            isShow = false
        }
    }

    /**
     * Draws the current config when its owner resumes; drops it from the queue when the owner is
     * destroyed first.
     */
    private fun showOnResume(config: DialogConfig) {
        val lifecycle = config.lifecycleOwner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            remove(config)
            return
        }
        if (waitingConfig === config) {
            return
        }
        waitingConfig = config
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_RESUME && event != Lifecycle.Event.ON_DESTROY) {
                    return
                }
                lifecycle.removeObserver(this)
                if (waitingConfig === config) {
                    waitingConfig = null
                }
                if (currentPopConfig === config) {
                    if (event == Lifecycle.Event.ON_DESTROY) remove(config) else showView()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    isExist(dialogStack, config)
                }
            }
        })
    }

    /**
     * After the removal, the new head is shown, or isShow is cleared if the queue is now empty.
     */
    fun remove(config: DialogConfig) {
        if (config.cleanAllDialog) {
            dialogStack.clear()
        }
        isExist(dialogStack, config)
        curDialogNotPushed = false
        showView()
    }

    /**
     * This removes only the first entry whose id matches. If no entry matches, nothing happens.
     */
    private fun isExist(stack: ArrayList<DialogConfig>, config: DialogConfig) {
        val iterator = stack.iterator()
        var c: DialogConfig? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id == config.id) {
                c = next
                break
            }
        }
        if (c != null) {
            stack.remove(c)
        }
    }


}
