/*
 * Startup task that initializes GTSDKContract on the main thread, which waits for it. Its
 * dependencies are listed by class name, so the library runs it only after MMKVTask and FrescoTask
 * have completed.
 */
package com.fenberen.smart.start

import android.app.Application
import android.content.Context

import com.fenberen.lib.tuya.GTSDKContract
import com.rousetime.android_startup.AndroidStartup

class GTSDKTask:AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String {
        // The cast requires the Application context; any other Context throws ClassCastException.
        GTSDKContract.init(context as Application)
        return "GTSDKTask"
    }

    override fun dependenciesByName(): List<String> {
        return listOf(MMKVTask::class.java.name, FrescoTask::class.java.name)
    }

}
