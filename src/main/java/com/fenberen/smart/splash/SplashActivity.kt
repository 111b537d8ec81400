/*
 * Routes the app's launch. On creation it sends a launch event and checks that both SDK
 * credentials are present in the application's manifest meta-data; if either is missing, it shows
 * a dialog that only closes the activity. Otherwise it picks a destination from the login state,
 * the user type, the stored permission-agreement flag, and an optional notification bundle or
 * device id in the launching intent. It then starts HomeActivity with a mode code, the visitor
 * home or the permission screen. Analytics events go out on the IO dispatcher inside the
 * activity's MainScope, which onDestroy cancels.
 */
package com.fenberen.smart.splash

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.reflect.TypeToken
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.base.event.FireBaseEvent
import com.fenberen.smart.base.utils.DialogUtil
import com.fenberen.smart.base.utils.GsonUtils
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.navigation.FenberenNavigation
import com.fenberen.smart.permission.activity.UserPermissionActivity
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.statistics.bean.NotificationMessage
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.MMKVTencent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope lets launch be called directly, and the scope lives until
 * onDestroy cancels it.
 */
class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    companion object {

        private const val TUYA_SMART_APPKEY = "TUYA_SMART_APPKEY"

        private const val TUYA_SMART_SECRET = "TUYA_SMART_SECRET"

        //谷歌市场的地址
        const val GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.fenberen.smart"

        const val KEY_DEVICE_ID = "deviceId"

        const val KEY_BUNDLE = "bundle"

        const val KEY_MESSAGE = "message"

        //跳转Web
        const val JUMP_TYPE_0 = "0"

        //外跳Web
        const val JUMP_TYPE_1 = "1"

        //反馈
        const val ACTION_TYPE_FEEDBACK = "2"

        /**
         * Returns true only when both meta-data values exist and are non-empty; Bundle.getString
         * gives null for an absent key, which counts as not set.
         */
        @JvmStatic
        fun isInitAppKey(context: Application): Boolean {
            val appKey = getApplicationMetaData(context, TUYA_SMART_APPKEY)
            val secretKey = getApplicationMetaData(context, TUYA_SMART_SECRET)
            return !appKey.isNullOrEmpty() && !secretKey.isNullOrEmpty()
        }

        /**
         * Reads a string from the meta-data entries of this package's application element in the
         * manifest.
         */
        @JvmStatic
        fun getApplicationMetaData(
            context: Context,
            key: String
        ): String? {
            return context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString(key)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataReport(FireBaseEvent.LAUNCH_PAGE)
        // The dialog path never routes anywhere, so the app goes no further until both credentials
        // are configured.
        if (isInitAppKey(application)) {
            goToLogin()
        } else {
            showTipDialog()
        }
    }

    private fun goToLogin() {
        // Logged-out users and users whose userType is 8 both go to the visitor home; every other
        // logged-in user is stored as a non-visitor.
        if (GTSDKContract.isLogin()) {
            val user = GTSDKContract.getUser()
            if (user != null && user.userType == 8) {
                intentToVisitor()
            } else {
                MMKVTencent.setVisitorUser(false)
                // Until the agreement flag is stored, the permission screen is started and routing
                // stops here without finishing the splash.
                if (!MMKVTencent.getUserPermissionAgree()) {
                    UserPermissionActivity.start(this)
                    return
                }
                // A notification bundle takes priority over a device id; if parsing its message
                // JSON yields null, the user falls back to the default home with mode 1000.
                val bundle = intent.getBundleExtra(KEY_BUNDLE)
                if (bundle != null) {
                    val messageJson = bundle.getString(KEY_MESSAGE)
                    dataReport("ads_open_notice")
                    val type = object : TypeToken<NotificationMessage?>() {}.type
                    val message: NotificationMessage? = GsonUtils.buildGson().fromJson(messageJson, type)
                    if (null != message) {
                        // A feedback action wins over any jump URL, so actionType "2" opens
                        // feedback (mode 4) even when jumpUrl is set.
                        if (ACTION_TYPE_FEEDBACK == message.actionType) {
                            feedbackIntent()
                        } else if (!TextUtils.isEmpty(message.jumpUrl)) {
                            // A match on the store URL only adds an extra analytics event; routing
                            // still follows jumpType.
                            if (GOOGLE_PLAY_STORE_URL == message.jumpUrl) {
                                dataReport("upgrade_notification_open")
                            }
                            // jumpType "0" opens the URL through HomeActivity mode 5, "1" hands it
                            // to AppUtil after home starts, and any other value, including null,
                            // goes to the default home.
                            val jumpType = message.jumpType
                            if (JUMP_TYPE_0 == jumpType) {
                                webIntent(message)
                            } else if (JUMP_TYPE_1 == jumpType) {
                                webOutSizeIntent(message)
                            } else {
                                intentHomeUnKnow()
                            }
                        } else {
                            intentHomeUnKnow()
                        }
                    } else {
                        intentHomeUnKnow()
                    }
                } else {
                    // Without a bundle, a non-empty device id starts home with mode 3 and that id;
                    // the scene widget's mode 1 opens the Smart tab; otherwise mode 1000.
                    val deviceId = intent.getStringExtra(KEY_DEVICE_ID)
                    if (!TextUtils.isEmpty(deviceId)) {
                        HomeActivity.start(this, 3, deviceId, null)
                    } else if (intent.getIntExtra(HomeActivity.JUMP_FORM, 0) == HomeActivity.JUMP_FROM_SCENE_WIDGET) {
                        HomeActivity.start(this, HomeActivity.JUMP_FROM_SCENE_WIDGET, null, null)
                    } else {
                        HomeActivity.start(this, 1000, null, null)
                    }
                    finish()
                }
            }
        } else {
            intentToVisitor()
        }
    }

    /**
     * Stores the visitor flag, opens the visitor home and closes the splash.
     */
    private fun intentToVisitor() {
        MMKVTencent.setVisitorUser(true)
        FenberenNavigation.visitorHome(this)
        finish()
    }

    private fun webIntent(message: NotificationMessage) {
        HomeActivity.start(
            this,
            5,
            null,
            message.jumpUrl
        )
        finish()
    }

    /**
     * Home is started and this activity finished first; the URL is then passed to
     * AppUtil.intentView with mode 1 and an empty string.
     */
    private fun webOutSizeIntent(message: NotificationMessage) {
        intentHomeUnKnow()
        AppUtil.intentView(this, 1, "", message.jumpUrl)

    }

    private fun intentHomeUnKnow() {
        HomeActivity.start(this, 1000, null, null)
        finish()
    }

    private fun feedbackIntent() {
        HomeActivity.start(this, 4, null, null)
        finish()
    }

    private fun showTipDialog() {
        DialogUtil.simpleConfirmDialog(
            this,
            "appKey or appSecret is empty. \nPlease check your configuration"
        ) { _: DialogInterface?, _: Int -> finish() }
    }

    /**
     * Cancelling the MainScope also cancels any report coroutines still pending when the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * Reporting runs off the main thread and onCreate never waits for it.
     */
    private fun dataReport(eventName: String) {
        launch(Dispatchers.IO) {
            DataReportUtils.getInstance().report(eventName)
        }
    }
}
