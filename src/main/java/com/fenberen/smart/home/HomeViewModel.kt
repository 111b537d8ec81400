/*
 * Runs the app's main screen: bottom-tab selection, startup session and region setup, and the
 * flags that decide which tab badges and icons show. The init block runs its steps in a fixed
 * order. First it creates the session and sets the HTTP region, then it checks login, then it asks
 * for the discover-tab state. After an 800 ms delay it requests the ad/feedback config, asks for
 * an update check and starts the FCM token listener. The host must call observeLiveData with its
 * lifecycle owner. That call turns repository results into the observable fields and UI messages.
 */
package com.fenberen.smart.home

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.http.FenbeRenHttpConfig
import com.fenberen.smart.http.old.HttpConfig
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.SwitchStateEnum
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.statistics.FCMHelper
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.MMKVTencent
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.UIMessage
import com.renviza.common.base.repository.session.AccountSessionManager
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    companion object {
        const val MSG_FLOAT_FEEDBACK_DIALOG_EVENT = "float_feedback_dialog_event"
        const val MSG_LOGIN_STATUS_FAIL = "login_status_fail"
        const val MSG_CHECK_APP_UPDATE = "check_app_update"
        const val INDEX_HOME = 0L
        const val INDEX_SCENE = 1L
        const val INDEX_DISCOVER = 2L
        const val INDEX_ME = 3L
        const val MALL_KEY = "mall_"
    }

    private val configRepository by lazy {
        RepositoryTool.getConfigRepository()
    }

    private val feedbackRepository by lazy {
        RepositoryTool.getFeedbackRepository()
    }

    private val discoverRepository by lazy {
        RepositoryTool.getDiscoverRepository()
    }

    /**
     * Holds the selected tab index. It is null until the first tab is set, so the first click on
     * any tab passes its guard and sends null as the left index.
     */
    val currentSelectedIndex = SingleLiveEvent<Long>()

    /**
     * Gets the index being left. Because it uses postValue, it is delivered on a later main-thread
     * pass, after currentSelectedIndex has already been set synchronously.
     */
    val leaveIndexEvent = SingleLiveEvent<Long?>()

    val showDiscover = ObservableBoolean(false)

    val showMeUnRead = ObservableBoolean(false)

    // 首页打开界面是否显示活动图标
    val activityImageUrl = ObservableField<String>()
    val showActivityIcon = ObservableBoolean(false)

    /**
     * Does nothing if Home is already selected. Otherwise it reports the old index as left and
     * then selects Home.
     */
    fun onHomeClick() {
        if (currentSelectedIndex.value == INDEX_HOME) {
            return
        }
        leaveIndexEvent.postValue(currentSelectedIndex.value)
        currentSelectedIndex.value = INDEX_HOME
    }

    // 返回首页
    fun targetHome(){
        leaveIndexEvent.postValue(currentSelectedIndex.value)
        currentSelectedIndex.value = INDEX_HOME
    }

    fun onSmartClick() {
        if (currentSelectedIndex.value == INDEX_SCENE) {
            return
        }
        leaveIndexEvent.postValue(currentSelectedIndex.value)
        currentSelectedIndex.value = INDEX_SCENE
    }

    /**
     * Switches to Discover and sends the "found_click" event only on a real tab change.
     */
    fun onDiscoverClick() {
        if (currentSelectedIndex.value == INDEX_DISCOVER) {
            return
        }
        leaveIndexEvent.postValue(currentSelectedIndex.value)
        currentSelectedIndex.value = INDEX_DISCOVER

        // 埋点
        BuriedAdManager.sendBuriedEvent(viewModelScope, "found_click")
    }

    fun onMeClick() {
        if (currentSelectedIndex.value == INDEX_ME) {
            return
        }
        leaveIndexEvent.postValue(currentSelectedIndex.value)
        currentSelectedIndex.value = INDEX_ME
        // Opening Me clears the unread dot. A later redDotOfFeedback value from observeLiveData
        // can set it again.
        showMeUnRead.set(false)
    }

    init {
        initSession()
        checkLoginStatus()
        setDiscoverStatus()
        delayInit()
    }

    /**
     * Three outcomes. A user with a non-empty uid gets the HTTP region set up, then a session
     * keyed by uid, then an active-user report. With no user, the session is keyed by the device
     * id. A user whose uid is empty gets no session at all. Any exception is only printed.
     */
    private fun initSession() {
        try {
            if (GTSDKContract.getUser() != null) {
                if (!TextUtils.isEmpty(GTSDKContract.getUser()?.uid)) {
                    initHttpConfig()
                    GTSDKContract.getUser()?.uid?.let { uid ->
                        // 创建新会话
                        AccountSessionManager.createNewSession(uid)
                        // 上报活跃用户
                        activeUserReport(uid)
                    }
                }
            } else {
                AccountSessionManager.createNewSession(DeviceUtils.getUniqueDeviceId(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initHttpConfig() {
        // Falls back to "US" when the user, its domain or its regionCode is null. The same region
        // is both applied and stored.
        val region = GTSDKContract.getUser()?.domain?.regionCode ?: "US"
        HttpConfig.getInstance().setAfterLoginServerUrl(region)
        MMKVTencent.saveUserRegion(region)
        MMKVTencent.saveUID(GTSDKContract.getUser()!!.uid)
        // http切换地址
        val url = FenbeRenHttpConfig.targetCurrentUserRegionURL()
        FenbeRenHttpConfig.switchRegionURL(url)
    }

    private fun delayInit() {
        // The delay runs on IO, and the work after it is moved to Main. Because this uses
        // viewModelScope, clearing the ViewModel within 800 ms cancels the whole step.
        viewModelScope.launch(Dispatchers.IO) {
            delay(800)
            launch(Dispatchers.Main) {
                requestAdAndFeedbackConfig()
                // 检查app是否需要更新
                postUiMessageEvent(UIMessage(0, MSG_CHECK_APP_UPDATE))
                // 初始化fcm监听器
                val helper = FCMHelper.getInstance()
                helper.addFirebaseTokenListener()
            }
        }
    }
    private fun activeUserReport(uid:String) {
        // Sends the current epoch milliseconds as a string, for example "1700000000000".
        DataReportUtils.getInstance().report(
            "Home_page_users",
            "active_user",
            uid,
            "active_time",
            "${System.currentTimeMillis()}"
        )
    }

    /**
     * Subscribes each source to the given owner. Only the messageDataSource subscription is
     * wrapped in a try/catch. If it fails, the error is recorded as a Crashlytics key and the rest
     * of the subscriptions still run.
     */
    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        try {
            configRepository.messageDataSource.observe(owner) {
                it?.forEach { bean ->
                    if (bean.type == "notify") {
                        // A stats value of 0 means notifications are on. The same boolean is saved
                        // and passed to the Firebase messaging setup.
                        val result = bean.stats == 0
                        MMKVTencent.saveOpenNotifySettings(result)
                        AppUtil.firebaseMessageSetUp(result)
                    }
                }
            }
        } catch (e: Exception) {
            // 重复调用同一个生命周期订阅，报异常
            FirebaseCrashlytics.getInstance().setCustomKey("messageDataSource add same lifecycle", true)
        }
        feedbackRepository.feedbackConfig.observe(owner) {
            if (it != null) {
                // Sends 1, meaning show the floating feedback dialog, only when boxStates is 0 and
                // box is non-empty. A null config and every other case send 0.
                if (it.boxStates == 0 && it.box.isNotEmpty()) {
                    postUiMessageEvent(UIMessage(1, MSG_FLOAT_FEEDBACK_DIALOG_EVENT))
                } else {
                    postUiMessageEvent(UIMessage(0, MSG_FLOAT_FEEDBACK_DIALOG_EVENT))
                }
            } else {
                postUiMessageEvent(UIMessage(0, MSG_FLOAT_FEEDBACK_DIALOG_EVENT))
            }
        }
        feedbackRepository.redDotOfFeedback.observe(owner) {
            showMeUnRead.set(it)
        }
        // 上传设备信息
        RepositoryTool.getAppCommonRepository().uploadDeviceInfoEvent.observe(owner) {
            // Each upload event starts its own coroutine, so several quick events lead to several
            // requests.
            viewModelScope.launch {
                configRepository.requestUploadDeviceInfo(it ?: return@launch)
            }
        }
        // 活动
        configRepository.activityDataSource.observe(owner) {
            it?.let { activity ->
                showActivityIcon.set(activity.stats == SwitchStateEnum.STATUS_ON.code)
                activityImageUrl.set(activity.image)
                if (activity.stats == SwitchStateEnum.STATUS_ON.code) {
                    // 埋点
                    BuriedAdManager.sendBuriedEvent(viewModelScope, "op_me_gift")
                }
            }
        }

        // 发现模块是否展示
        discoverRepository.discoverTabShowEvent.observe(owner){
            showDiscover.set(it)
        }
    }

    private fun checkLoginStatus() {
        // Posted during init, so it is raised before any observer can be attached.
        if (!TuyaHomeSdk.getUserInstance().isLogin) {
            postUiMessageEvent(UIMessage(0, MSG_LOGIN_STATUS_FAIL))
        }
    }

    private fun setDiscoverStatus() {
        // Skipped when there is no user. In that case showDiscover stays false unless
        // discoverTabShowEvent later supplies a value.
        viewModelScope.launch {
            GTSDKContract.getUser()?.let {
                discoverRepository.requestDiscoverState(it.phoneCode)
            }
        }
    }

    /**
     * Internal so that other code in the module can request the config again. Nothing happens when
     * there is no user.
     */
    internal fun requestAdAndFeedbackConfig() {
        viewModelScope.launch {
            GTSDKContract.getUser()?.let {
                configRepository.requestAdAndFeedbackConfig(it.username, it.phoneCode)
            }
        }
    }
}
