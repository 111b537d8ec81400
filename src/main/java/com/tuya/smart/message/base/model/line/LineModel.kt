/*
 * Wraps the LINE push settings requests of LinePushDeviceManagerBusiness and reports each
 * asynchronous outcome to BaseModel's resultSuccess or resultError under its own what code.
 * getSwitchStatus, getPushedDeviceCount, closeLinePushStatus and getEncryptUUid each start one
 * request and return at once. Their results arrive later through a listener, so callers must match
 * on the what code rather than on a return value. getLineNotifyItems builds the two menu rows
 * locally with no network call. getUserRegion reads the current user's region synchronously.
 */
package com.tuya.smart.message.base.model.line

import android.content.Context
import android.text.Html

import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.api.MicroContext
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.message.R
import com.tuya.smart.message.base.bean.line.LinePushDeviceBean
import com.tuya.smart.message.base.business.LinePushDeviceManagerBusiness
import com.tuya.smart.message.utils.MessageContants
import com.tuyasmart.stencil.bean.MenuBean

class LineModel(context: Context, handler: SafeHandler) : BaseModel(context, handler), ILineModel {

    /**
     * Built on first use and then shared by every request this model starts.
     */
    private val mBusiness:LinePushDeviceManagerBusiness by lazy {
        LinePushDeviceManagerBusiness()
    }

    /**
     * Each request has a distinct success and failure code. Handlers tell outcomes apart only by
     * these values, so they must not collide within this model.
     */
    companion object{
        val LINE_CHECK_STATUS_TAG = "LINE_CHECK_STATUS_TAG"
        val LINE_COUNT_TAG = "LINE_COUNT_TAG"

        val WHAT_GET_SWITCH_STATUS_SUCCESS: Int = 24576
        val WHAT_GET_SWITCH_STATUS_FAILURE: Int = 24577
        val WHAT_SET_SWITCH_STATUS_SUCCESS: Int = 24578
        val WHAT_SET_SWITCH_STATUS_FAILURE: Int = 24579
        val WHAT_GET_UUID_SUCCESS: Int = 24580
        val WHAT_GET_UUID_FAILURE: Int = 24581
        val WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS: Int = 24582
        val WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED: Int = 24583
    }

    override fun getSwitchStatus() {
        mBusiness.getPushSwitchStatusByType(MessageContants.LINE_PUSH_TYPE, object : Business.ResultListener<Boolean> {
            override fun onSuccess(businessResponse: BusinessResponse?, result: Boolean?, apiName: String?) {
                // The Boolean may be null and is forwarded unchanged, so receivers must handle
                // null as well as true and false.
                resultSuccess(WHAT_GET_SWITCH_STATUS_SUCCESS, result)
            }

            override fun onFailure(businessResponse: BusinessResponse?, result: Boolean?, apiName: String?) {
                resultError(WHAT_GET_SWITCH_STATUS_FAILURE, businessResponse?.errorCode, businessResponse?.errorMsg)
            }
        })
    }

    override fun getPushedDeviceCount() {
        mBusiness.getCheckedPushDeviceList(object : Business.ResultListener<ArrayList<LinePushDeviceBean>> {
            override fun onSuccess(businessResponse: BusinessResponse?, list: ArrayList<LinePushDeviceBean>?, apiName: String?) {
                // A null or empty list still counts as a success and reports 0 rather than a
                // failure. Otherwise the size is sent, for example three checked devices report 3.
                if (list != null && !list.isNullOrEmpty()) {
                    resultSuccess(WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS, list.size)
                }else{
                    resultSuccess(WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS, 0)
                }
            }

            override fun onFailure(businessResponse: BusinessResponse?, list: ArrayList<LinePushDeviceBean>?, apiName: String?) {
                resultError(WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED, businessResponse?.errorCode, businessResponse?.errorMsg)
            }
        })
    }

    /**
     * Returns a new list on each call with exactly two rows in a fixed order: first the switch row
     * tagged LINE_CHECK_STATUS_TAG, then the device count row tagged LINE_COUNT_TAG.
     */
    override fun getLineNotifyItems(): MutableList<MenuBean> {
        val menuItems = mutableListOf<MenuBean>()
        MenuBean().apply {
            tag = LINE_CHECK_STATUS_TAG
            title = MicroContext.getApplication().getString(R.string.ty_open_line_notify)
            switchMode = 2
            menuItems.add(this)
        }

        MenuBean().apply {
            tag = LINE_COUNT_TAG
            title = MicroContext.getApplication().getString(R.string.ty_line_notify_devices)
            switchMode = 0
            subTitle = Html.fromHtml("")
            // The count row's title colour is read from the theme colour resource at build time.
            titleColor = MicroContext.getApplication().resources.getColor(R.color.ty_theme_color_b6_n3)
            menuItems.add(this)
        }
        return menuItems
    }

    override fun closeLinePushStatus() {
        // Sends the LINE push type with the flag true. On success the Boolean returned by the
        // request is forwarded as the payload.
        mBusiness.setPushSwitchByType(MessageContants.LINE_PUSH_TYPE, true, object : Business.ResultListener<Boolean> {
            override fun onSuccess(businessResponse: BusinessResponse?, request: Boolean?, apiName: String?) {
                resultSuccess(WHAT_SET_SWITCH_STATUS_SUCCESS, request)
            }

            override fun onFailure(businessResponse: BusinessResponse?, request: Boolean?, apiName: String?) {
                resultError(WHAT_SET_SWITCH_STATUS_FAILURE, businessResponse?.errorCode, businessResponse?.errorMsg)
            }
        })
    }

    override fun getUserRegion(): String? {
        // Returns null when no user is logged in or the user has no domain.
        return TuyaHomeSdk.getUserInstance().user?.domain?.regionCode
    }

    override fun getEncryptUUid(nativeUrl:String,appId:Int) {
        // With no logged-in user, no request is made and neither the success code nor the failure
        // code is ever sent. Callers waiting for one of them receive nothing.
        TuyaHomeSdk.getUserInstance().user?.let {
            mBusiness.getLineUUid(it.uid, nativeUrl, appId, object : Business.ResultListener<String> {
                override fun onFailure(businessResponse: BusinessResponse?, request: String?, apiName: String?) {
                    resultError(WHAT_GET_UUID_FAILURE, businessResponse?.errorCode, businessResponse?.errorMsg)
                }

                override fun onSuccess(businessResponse: BusinessResponse?, request: String?, apiName: String?) {
                    // The returned string is passed on as is, and it may be null.
                    resultSuccess(WHAT_GET_UUID_SUCCESS, request)
                }

            })
        }
    }

    override fun onDestroy() {

    }

}
