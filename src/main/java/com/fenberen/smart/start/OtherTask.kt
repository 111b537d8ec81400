/*
 * Background startup task, not awaited by the main thread, that sets up the Facebook SDK and
 * app-event logging, the MMKVTencent store, the app's HTTP configuration, Google event collection,
 * the image-preview loader and the default pull-to-refresh header. It declares no dependencies, so
 * it may run alongside the other tasks.
 */
package com.fenberen.smart.start

import android.app.Application
import android.content.Context

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.fenberen.smart.FenbeRenApp
import com.fenberen.smart.http.FenbeRenHttpConfig
import com.fenberen.smart.http.old.HttpConfig
import com.fenberen.smart.personal.vm.TestImageLoader
import com.fenberen.smart.statistics.GoogleUtilsEvent
import com.renviza.common.base.MMKVTencent
import com.previewlibrary.ZoomMediaLoader
import com.rousetime.android_startup.AndroidStartup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OtherTask : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        FacebookSdk.sdkInitialize(context)
        // activateApp needs the Application itself; a non-Application context fails at this cast.
        AppEventsLogger.activateApp(context as Application)
        MMKVTencent.init(context)
        //fenberen http配置
        FenbeRenHttpConfig.setUp()
        HttpConfig.getInstance().requestHttpConfig()
        com.fenberen.smart.http.HttpConfig.getInstance().initHttpConfig()
        //google数据收集
        GoogleUtilsEvent.getInstances().init(context)
        ZoomMediaLoader.getInstance().init(TestImageLoader())
        // The default header creator is set statically on SmartRefreshLayout and is read from the
        // FenbeRenApp singleton, which must already exist when this task runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(FenbeRenApp.instance.refreshHeader)

        return "other"
    }
}
