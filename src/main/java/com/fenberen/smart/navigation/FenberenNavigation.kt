/*
 * Stores a signed-in user's profile, login flags and region, then points HTTP calls at that user's
 * region, and clears the activity stack when moving to the home or visitor screens.
 * switchLoginData calls switchHttpConfig midway, so region and UID are stored before the visitor
 * flags and the TuyaWrapper.onLogin call.
 */
package com.fenberen.smart.navigation

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.fenberen.smart.base.event.FireBaseEvent
import com.fenberen.smart.base.utils.GsonUtils
import com.fenberen.smart.base.utils.MMKVUtils
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.http.FenbeRenHttpConfig
import com.fenberen.smart.http.old.HttpConfig
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.visitor.main.VisitorMainActivity
import com.renviza.common.base.MMKVTencent
import com.tuya.smart.android.base.utils.PreferencesUtil
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.wrapper.api.TuyaWrapper

object FenberenNavigation {
    /**
     * 保存登录数据并切换到用户所在区域的配置
     */
    @JvmStatic
    fun switchLoginData(user: User) {
        // The whole User object is kept as JSON under a fixed preference key.
        PreferencesUtil.set("encrypt_sp_user_key", GsonUtils.toJson(user))
        DataReportUtils.getInstance().report(FireBaseEvent.Login_success)

        MMKVUtils.saveUserName(user.username)

        // Switching the region config here also saves the region and UID through switchHttpConfig.
        switchHttpConfig(user.domain.regionCode, user.uid)
        //加入MMKV保存用户手机号前面国家代码
        MMKVTencent.saveVisitorCountryCode(user.phoneCode)
        //保存userRegion
        MMKVTencent.saveVisitorRegion(user.domain.regionCode)
        // Any userType other than 8 clears the visitor flag, so a later normal login resets an
        // earlier visitor session.
        if (user.userType == 8) { // 8 游客用户
            MMKVTencent.setVisitorUser(true)
        } else {
            MMKVTencent.setVisitorUser(false)
        }

        TuyaWrapper.onLogin()
    }

    @JvmStatic
    fun switchHttpConfig(regionCode: String, uid: String) {
        // 重新构建Http请求
        HttpConfig.getInstance().setAfterLoginServerUrl(regionCode)
        MMKVTencent.saveUserRegion(regionCode)
        MMKVTencent.saveUID(uid)

        // Runs only after the region and UID have been saved in MMKV.
        FenbeRenHttpConfig.switchRegionURL(FenbeRenHttpConfig.targetCurrentUserRegionURL())
    }

    /**
     * 跳转到home
     */
    @JvmStatic
    fun toHomeClearTop(context: Context) {
        //跳转到home
        ActivityUtils.finishAllActivities()
        // The stack is finished first, so the home screen started here is the only activity left.
        HomeActivity.start(context, 1000, null, null)
    }

    /**
     * 游客用户，选好家，进行游客家选择
     */
    @JvmStatic
    fun visitorHome(context: Context) {
        MMKVTencent.setVisitorUser(true)
        // Unlike toHomeClearTop, the visitor screen is started before the stack is finished.
        VisitorMainActivity.start(context, MMKVTencent.getHomePage())
        ActivityUtils.finishAllActivities()
    }
}
