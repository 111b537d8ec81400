/*
 * Runs the app's process-wide setup and the sign-out path. onCreate publishes the instance and
 * context through the companion, runs the startup tasks through StartupManager, and registers the
 * share-screen callback with CameraShareBlock. The companion's finishAll tears the session down in
 * a set order: managers first, then open activities, then the Firebase identity, and only then
 * opens a fresh entry screen.
 */
package com.fenberen.smart

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ActivityUtils
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.fenberen.lib.tuya.fixed.CameraShareBlock
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.base.app.Constant
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.http.old.tuya.TuyaRequestManager
import com.fenberen.smart.share.ShareManager
import com.fenberen.smart.share.activity.ShareTypeActivity
import com.fenberen.smart.splash.SplashActivity
import com.fenberen.smart.start.AppStartupProviderConfig
import com.fenberen.smart.start.FrescoTask
import com.fenberen.smart.start.GTSDKTask
import com.fenberen.smart.start.MMKVTask
import com.fenberen.smart.start.OtherTask
import com.fenberen.smart.widget.FenberenRefreshHeader
import com.renviza.common.base.MMKVTencent
import com.rousetime.android_startup.StartupManager
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tuya.sdk.security.SecuredStore
import com.tuya.smart.api.logger.LogUtil
import dagger.hilt.android.HiltAndroidApp

// With no Hilt Gradle plugin to rewrite the bytecode, the annotation names the real base class.
@HiltAndroidApp(Application::class)
open class FenbeRenApp : Hilt_FenbeRenApp() {

    companion object {

        private const val TAG = "FenbeRenApp"

        /**
         * Any showType other than 0 opens the login selection instead of the splash screen. For
         * example, 1 and -1 both lead to SelectLoginActivity.
         */
        @JvmStatic
        fun finishAll(showType: Int, context: Context) {

            FenberenHelper.getInstance().onDestroy()
            ShareManager.getInstance().onDestroy()
            TuyaRequestManager.getInstance().onDestroy()

            // The singleton managers are destroyed before the activities close, so no activity
            // being finished still holds a live manager session.
            ActivityUtils.finishAllActivities()

            // Reset MMKV as visitor user
            MMKVTencent.setVisitorUser(true)

            // The Firebase installation and the messaging token are both deleted, so the next
            // launch starts with a new Firebase identity.
            FirebaseInstallations.getInstance().delete()
            FirebaseMessaging.getInstance().deleteToken()

            if (showType == 0) {
                val intent = Intent(context, SplashActivity::class.java)
                intent.flags = 0
                context.startActivity(intent)
            } else {
                SelectLoginActivity.start(context, null, true)
            }
        }

        /**
         * Assigned in onCreate, so reading either property before Application.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var appContext: Context

        @JvmStatic
        lateinit var instance: FenbeRenApp
    }

    /**
     * Built once, on first access. The creator makes a new FenberenRefreshHeader for each layout
     * that asks for one.
     */
    val refreshHeader: DefaultRefreshHeaderCreator by lazy {
        DefaultRefreshHeaderCreator { context, layout ->
            return@DefaultRefreshHeaderCreator FenberenRefreshHeader(
                context
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Masking with UI_MODE_NIGHT_MASK keeps only the night-mode bits of uiMode, so the log
        // shows whether dark mode is on.
        LogUtil.d(TAG, "onCreate() called uiMode=${this.applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}")
        val start = System.currentTimeMillis()
        // Both are set before the startup tasks are built and run.
        instance = this
        appContext = this

        // Constant keeps the open activities, which DeepLinkActivity and Constant.finishActivity read.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Constant.attachActivity(activity)
            override fun onActivityDestroyed(activity: Activity) = Constant.detachActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })

        //init component

        StartupManager.Builder()
            .setConfig(AppStartupProviderConfig().config)
            .addStartup(MMKVTask())
            .addStartup(FrescoTask())
            .addStartup(GTSDKTask())
            .addStartup(OtherTask())
            .build(this)
            .start()
            .await()

        // When the block fires, it opens ShareTypeActivity from the application side, not from an
        // activity.
        CameraShareBlock.blockShare {
            Intent(SecuredStore.mContext, ShareTypeActivity::class.java)
                .apply {
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
                    // Application, which is not an Activity context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    startActivity(it)
                }
        }
        LogUtil.d(TAG, "onCreate() called time=${System.currentTimeMillis() - start}")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install needs the base context attached, so it must come after
        // super.attachBaseContext.
        MultiDex.install(this)
    }

}
