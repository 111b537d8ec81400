/*
 * Startup task that initializes MMKV on a background thread without blocking the main thread;
 * GTSDKTask waits for it as a dependency.
 */
package com.fenberen.smart.start

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.tuya.smart.mmkv.MMKV

class MMKVTask:AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        MMKV.initialize(context)
        return "MMKV"
    }

}
