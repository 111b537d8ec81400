/*
 * Loads the user's homes and saves which devices should send push notifications. Both requests go
 * to a model built with the presenter's handler, so their results arrive as Messages in
 * handleMessage. A home list success goes to the view's getFamilyHomeIds, and a save success calls
 * savePushDeviceSuccess. Either failure shows a network error tip using mContext.
 */
package com.tuya.smart.message.base.presenter.line

import android.content.Context
import android.os.Message

import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.message.base.model.line.ILineFamilyDeviceModel
import com.tuya.smart.message.base.model.line.LineFamilyDeviceModel
import com.tuya.smart.message.base.view.ILineFamilyDeviceView
import com.tuya.smart.network.error.api.NetworkErrorHandler

class LineFamilyDevicePresenter(context: Context, iLineFamilyDeviceView: ILineFamilyDeviceView) : BasePresenter() {
    private lateinit var mModel: ILineFamilyDeviceModel
    val mContext: Context
    val mView: ILineFamilyDeviceView

    init {
        // mContext is assigned first because the model construction below reads it.
        mContext = context
        mModel =
            LineFamilyDeviceModel(
                mContext,
                mHandler
            )
        mView = iLineFamilyDeviceView
    }

    fun getFamilyDataInfo() {
        mModel.getFamilyList()
    }

    fun savePushDeviceIds(devIds: List<String>) {
        mModel.savePushDeviceList(devIds)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            (LineFamilyDeviceModel.WHAT_MESSAGE_GET_HOME_IDS_SUCCESS) -> {
                val result = msg.obj as Result
                val resultInfo = result.obj as MutableList<HomeBean>
                mView.getFamilyHomeIds(resultInfo)
            }
            (LineFamilyDeviceModel.WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS) -> {
                mView.savePushDeviceSuccess()
            }

            (LineFamilyDeviceModel.WHAT_MESSAGE_GET_HOME_IDS_FAILED),
            (LineFamilyDeviceModel.WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED) -> {
                // Both failure codes share this branch. The payload must be a Result that carries
                // errorCode and error text, or the cast throws ClassCastException.
                msg.obj.let {
                    val errorResult = it as Result
                    NetworkErrorHandler.showErrorTip(mContext, errorResult.errorCode, errorResult.error)
                }
            }
        }
        return super.handleMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
