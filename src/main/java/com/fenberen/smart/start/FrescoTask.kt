/*
 * Startup task that initializes Fresco on a background thread, while the main thread still waits
 * for it to finish; the returned string only names the task.
 */
package com.fenberen.smart.start

import android.content.Context

import com.facebook.drawee.backends.pipeline.Fresco
import com.rousetime.android_startup.AndroidStartup

class FrescoTask : AndroidStartup<String>() {
    override fun create(context: Context): String {
        Fresco.initialize(context)
        return "FrescoTask"
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
