/*
 * Supplies the android-startup library's global configuration: debug-level logging, a wait timeout
 * of 12 * 1000 = 12000 ms, and per-task timing statistics. When every task has completed, the
 * listener logs only the number of timed tasks under the StartupTrack tag.
 */
package com.fenberen.smart.start

import android.util.Log

import com.rousetime.android_startup.StartupListener
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import com.rousetime.android_startup.provider.StartupProviderConfig

class AppStartupProviderConfig:StartupProviderConfig {
    override fun getConfig(): StartupConfig {
        return StartupConfig.Builder()
            .setLoggerLevel(LoggerLevel.DEBUG)
            .setAwaitTimeout(12 * 1000)
            .setOpenStatistics(true)
            .setListener(object : StartupListener {
                override fun onCompleted(
                    totalMainThreadCostTime: Long,
                    costTimesModels: MutableList<CostTimesModel>
                ) {
                    Log.d("StartupTrack", "onCompleted: ${costTimesModels.size}")
                }
            }).build()
    }
}
