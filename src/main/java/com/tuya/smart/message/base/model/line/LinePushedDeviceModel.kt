/*
 * Loads and saves the set of devices chosen for LINE push through LinePushDeviceManagerBusiness,
 * reporting each asynchronous outcome to BaseModel's resultSuccess or resultError under its own
 * what code. Both methods return immediately, and callers learn the outcome only from the code
 * delivered later. getPushedDeviceList passes the whole list on, whereas LineModel only sends its
 * size.
 */
package com.tuya.smart.message.base.model.line

import android.content.Context

import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.message.base.bean.line.LinePushDeviceBean
import com.tuya.smart.message.base.business.LinePushDeviceManagerBusiness

class LinePushedDeviceModel(context: Context, handler: SafeHandler) : BaseModel(context, handler), ILinePushedDeviceModel {

    /**
     * Created lazily on the first request and then reused by both methods.
     */
    private val mBusiness:LinePushDeviceManagerBusiness by lazy {
        LinePushDeviceManagerBusiness()
    }


    /**
     * These codes differ from the ones in LineModel, so a handler receiving both kinds of result
     * can still tell them apart.
     */
    companion object{
        val WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS: Int = 32768
        val WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED: Int = 32769
        val WHAT_MESSAGE_SAVE_CHECKED_DEVICE_SUCCESS: Int = 32770
        val WHAT_MESSAGE_SAVE_CHECKED_DEVICE_FAILED: Int = 32771
    }

    override fun getPushedDeviceList() {
        mBusiness.getCheckedPushDeviceList(object : Business.ResultListener<ArrayList<LinePushDeviceBean>> {
            override fun onSuccess(businessResponse: BusinessResponse?, list: ArrayList<LinePushDeviceBean>?, apiName: String?) {
                // The list may be null and is forwarded unchanged, so receivers must handle null
                // as well as an empty list.
                resultSuccess(WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS, list)
            }

            override fun onFailure(businessResponse: BusinessResponse?, list: ArrayList<LinePushDeviceBean>?, apiName: String?) {
                resultError(WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED, businessResponse?.errorCode, businessResponse?.errorMsg)
            }
        })
    }

    /**
     * devIds is sent unchanged as the complete selection. On success the payload is null, so a
     * caller that needs the saved ids must keep its own copy of devIds.
     */
    override fun saveFinalPushDeviceList(devIds: List<String>) {
        mBusiness.saveFinalPushDeviceList(devIds, object : Business.ResultListener<Boolean> {
            override fun onSuccess(businessResponse: BusinessResponse?, request: Boolean?, apiName: String?) {
                resultSuccess(WHAT_MESSAGE_SAVE_CHECKED_DEVICE_SUCCESS, null)
            }

            override fun onFailure(businessResponse: BusinessResponse?, request: Boolean?, apiName: String?) {
                resultError(WHAT_MESSAGE_SAVE_CHECKED_DEVICE_FAILED, businessResponse?.errorCode, businessResponse?.errorMsg)
            }
        })
    }


    override fun onDestroy() {
    }
}
