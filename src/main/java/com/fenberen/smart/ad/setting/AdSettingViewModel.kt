/*
 * Keeps the on/off switches of an advertising and notification settings screen in step with the
 * user's stored preferences, where a stored value of 0 means enabled. Creating the view model
 * requests the current preferences. observeLiveData copies each preference into its
 * ObservableBoolean through haveChange and runs a side effect only when the value really changes.
 * switchStatusByTag turns a tapped switch into an upload and a tracking event, or into a
 * confirmation dialog request before an ad is turned off. Within this class the observables are
 * written only by haveChange, so a switch changes once the repository delivers the new
 * preferences.
 */
package com.fenberen.smart.ad.setting

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.SettingFavorite
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage
import kotlinx.coroutines.launch

class AdSettingViewModel : BaseViewModel() {

    /**
     * Created on first use, which is the readConfig call in init, and then shared by the fetch,
     * the uploads and the observer.
     */
    private val configRepository by lazy {
        RepositoryTool.getConfigRepository()
    }

    /**
     * Message strings posted through postUiMessageEvent to ask the screen for a confirmation
     * dialog before an ad type is disabled.
     */
    companion object {
        // --- 弹窗标识 ---
        const val DIALOG_SHOW_HOME_BANNER_CLOSE = "dialog_show_home_banner_close"
        const val DIALOG_SHOW_MINE_BANNER_CLOSE = "dialog_show_mine_banner_close"
        const val DIALOG_SHOW_HOME_AD_POP_CLOSE = "dialog_show_home_ad_pop_close"
        const val DIALOG_SHOW_RECOMMEND_CLOSE = "dialog_show_recommend_close"
    }

    // --- UI 状态 ---
    var notifyStatus = ObservableBoolean(true)
    /**
     * Every switch starts at true (enabled) until the first preference map arrives.
     */
    var homeBannerStatus = ObservableBoolean(true)
    var mineBannerStatus = ObservableBoolean(true)
    var adPusherStatus = ObservableBoolean(true)
    var hotRecommendStatus = ObservableBoolean(true)
    var emailStatus = ObservableBoolean(true)

    /**
     * Starts the fetch as soon as the view model exists, so the preferences may arrive before
     * observeLiveData registers its observer.
     */
    init {
        readConfig()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        // 监听用户配置变化，值为 0 表示开启
        configRepository.userSettingFavoriteLiveData.observe(owner) {
            // A null map is ignored, so every switch keeps its last value.
            it?.let {
                // A key that is missing from the map compares as null, not 0, so its switch turns
                // off.
                haveChange(
                    notifyStatus,
                    it["MESSAGE_FIREBASE"] == 0
                ) { status -> AppUtil.firebaseMessageSetUp(status) }
                haveChange(
                    homeBannerStatus,
                    it["HOME_BANNER"] == 0
                ) { status ->
                    RepositoryTool.getAppCommonRepository().homeBannerShowEvent.value = status
                }
                haveChange(
                    mineBannerStatus,
                    it["MINE_BANNER"] == 0
                ) { status ->
                    RepositoryTool.getAppCommonRepository().mineBannerShowEvent.value = status
                }
                haveChange(adPusherStatus, it["HOME_POPUP"] == 0) { status ->

                }
                haveChange(
                    hotRecommendStatus,
                    it["HOME_HOT"] == 0
                ) { status ->
                    RepositoryTool.getAppCommonRepository().recommendOpenEvent.value = status
                }
                haveChange(
                    emailStatus,
                    it["EMAIL"] == 0
                ) { status ->

                }
            }
        }

    }

    /**
     * 读取配置
     */
    private fun readConfig() {
        // Without a logged-in user nothing is requested and the switches stay at their defaults.
        val user = GTSDKContract.getUser()
        if (user != null) {
            viewModelScope.launch {
                configRepository.requestUserFavorite(user.uid, SettingFavorite.getConfigKeys())
            }
        }
    }

    /**
     * 通用配置上传
     * @param configKey SettingFavorite中的key
     */
    fun switchUserConfig(configKey: String, target: Int) {
        // Without a logged-in user the change is dropped without any message to the screen.
        val user = GTSDKContract.getUser()
        if (user != null) {
            viewModelScope.launch {
                configRepository.requestSetFavorite(user.uid, configKey, target)
            }
        }
    }

    /**
     * 根据 Tag 切换状态 (业务逻辑分发)
     */
    fun switchStatusByTag(tag: String) {
        // Each switch's current state decides the action, and an unknown tag does nothing.
        when (tag) {
            "EMAIL" -> {
                // The uploaded value is the opposite of the current state: an enabled switch
                // (true) uploads 1 (disabled), and a disabled one uploads 0 (enabled).
                val value = if (emailStatus.get()) 1 else 0
                val key = if (!emailStatus.get()) {
                    "management_application_mail_on"
                } else {
                    "management_application_mail_off"
                }
                BuriedAdManager.sendBuriedEvent(viewModelScope, key)
                switchUserConfig("EMAIL", value)

            }

            "HOME_POPUP" -> {
                // Turning this ad off only asks the screen for a confirmation dialog here, while
                // turning it on uploads 0 straight away.
                if (adPusherStatus.get()) {
                    postUiMessageEvent(UIMessage(0, DIALOG_SHOW_HOME_AD_POP_CLOSE))
                } else {
                    BuriedAdManager.sendBuriedEvent(viewModelScope, "op_pop-ups_on_1")
                    switchUserConfig("HOME_POPUP", 0)
                }
            }

            "HOME_BANNER" -> {
                if (homeBannerStatus.get()) {
                    postUiMessageEvent(UIMessage(0, DIALOG_SHOW_HOME_BANNER_CLOSE))
                } else {
                    BuriedAdManager.sendBuriedEvent(viewModelScope, "op_banner_on")
                    switchUserConfig("HOME_BANNER", 0)
                }
            }

            "MINE_BANNER" -> {
                if (mineBannerStatus.get()) {
                    postUiMessageEvent(UIMessage(0, DIALOG_SHOW_MINE_BANNER_CLOSE))
                } else {
                    BuriedAdManager.sendBuriedEvent(viewModelScope, "op_banner_on_me")
                    switchUserConfig("MINE_BANNER", 0)
                }
            }

            "HOME_HOT" -> {
                if (hotRecommendStatus.get()) {
                    postUiMessageEvent(UIMessage(0, DIALOG_SHOW_RECOMMEND_CLOSE))
                } else {
                    BuriedAdManager.sendBuriedEvent(viewModelScope, "op_hot_on_1")
                    switchUserConfig("HOME_HOT", 0)
                }
            }

            "MESSAGE_FIREBASE" -> {
                // 计算要上传的状态值 (1或0)
                val newSettingValue = if (notifyStatus.get()) 1 else 0
                // 上传后台
                switchUserConfig("MESSAGE_FIREBASE", newSettingValue)
                // The key names the new state: 0 means notifications are being turned on.
                val key = if (newSettingValue == 0) {
                    "op_notice_on"
                } else {
                    "op_notice_off"
                }
                BuriedAdManager.sendBuriedEvent(viewModelScope, key)
            }
        }
    }

    /**
     * 辅助方法：检测是否发生变化并触发回调
     */
    private fun haveChange(
        current: ObservableBoolean,
        tmp: Boolean,
        change: ((Boolean) -> Unit)
    ) {
        // The difference is taken before set overwrites the old value: current false and tmp true
        // gives a change, so the callback runs with true, while true and true only stores the
        // value again.
        val isChanged = tmp != current.get()
        current.set(tmp)
        if (isChanged) {
            change.invoke(tmp)
        }
    }
}
