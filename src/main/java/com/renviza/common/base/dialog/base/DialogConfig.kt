/*
 * DialogConfig describes one dialog for DialogManager's queue. It holds how to show and hide the
 * dialog, whose lifecycle gates its display, its priority level and the queue flags. builder wraps
 * a DialogFragment and tag in an IWindow.
 */
package com.renviza.common.base.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

class DialogConfig(val iWindow: IWindow, val lifecycleOwner: LifecycleOwner) : Cloneable {
    var id: String = ""
    /**
     * Lower numbers sort earlier in DialogManager's queue. A lower number also displaces an
     * on-screen dialog that has a higher number.
     */
    var dialogLevel = 0
    var cleanAllDialog = false //是否关闭所有弹窗
    var resumeAdd = false //后台返回是否重新加入队列

    init {
        // DialogManager.remove finds configs by this random id. Because super.clone copies fields,
        // a clone shares the id.
        id = UUID.randomUUID().toString()
    }

    public override fun clone(): DialogConfig {
        return super.clone() as DialogConfig
    }

    companion object {
        fun builder(dialogFragment: DialogFragment, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, tag: String): DialogConfig {
            return DialogConfig(object : IWindow {
                override fun showDialog(): Boolean {
                    try {
                        // The fragment is removed before show so it is not already added to the
                        // manager. Any exception is printed, and a failed show returns false.
                        fragmentManager.beginTransaction().remove(dialogFragment).commit()
                        dialogFragment.show(fragmentManager, tag)
                        return true
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                        return false
                    }
                }

                override fun dismissDialog() {
                    try {
                        dialogFragment.dismiss()
                    } catch (ignored: IllegalStateException) {
                        ignored.printStackTrace()
                    }
                }
            }, lifecycleOwner)
        }
    }
}
