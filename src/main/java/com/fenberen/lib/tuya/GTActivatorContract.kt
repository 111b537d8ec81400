/*
 * Starts device pairing flows and fetches a pairing token for the current home, turning SDK
 * callbacks into Kotlin lambdas. The manual and scan flows hand control to SDK screens, and the
 * token request reads the home id from GTFamilyContract.
 */
package com.fenberen.lib.tuya

import android.app.Activity

import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken

import kotlin.jvm.JvmStatic

object GTActivatorContract {
    /**
     * 跳转手动添加设备页面
     */
    @JvmStatic
    fun intentToAddDevices(activity: Activity){
        // The pairing screen is bound to the home id that the registered family service holds at
        // call time.
        TuyaDeviceActivatorManager.startDeviceActiveAction(
            activity,
            (MicroServiceManager.getInstance().findServiceByInterface(
                AbsBizBundleFamilyService::class.java.name) as AbsBizBundleFamilyService)
                .currentHomeId)
    }
    
    /**
     * 跳转扫码添加设备
     */
    @JvmStatic
    fun scanAddDevices(activity: Activity){
        // The "scan" route opens the SDK's scanning page, and any result is handled on that page.
        UrlRouter.execute(UrlRouter.makeBuilder(activity,"scan"))
    }
    
    /**
     * 获取TuYa System Token
     * @param tokenCallback 成功回调
     * @param errorCallBack 失败回调
     */
    @JvmStatic
    fun getActivatorToken(tokenCallback:(String) -> Unit,
                          errorCallBack: (String) -> Unit){
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(GTFamilyContract.getCurrentHomeId(),
            object : ITuyaActivatorGetToken {
                override fun onSuccess(token: String) = tokenCallback.invoke(token)
                
                // errorCallBack receives only errorMsg, and errorCode is not passed on.
                override fun onFailure(errorCode: String, errorMsg: String) = errorCallBack.invoke(errorMsg)
            })
    }
}
