/*
 * Fetches the devices of one home for a device list screen. getDeviceListByHomeIds passes the
 * request to a model built with the presenter's handler, and the model's outcome comes back as a
 * Message to handleMessage. On success the device list goes to the view. Every other message code
 * falls through to the base handler.
 */
package com.tuya.smart.message.base.presenter.line

import android.content.Context
import android.os.Message

import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.message.base.bean.line.LinePushDeviceBean
import com.tuya.smart.message.base.model.line.ILineDeviceListModel
import com.tuya.smart.message.base.model.line.LineDeviceListModel
import com.tuya.smart.message.base.view.ILineDeviceListView

class LineDeviceListPresenter(context: Context?, iLineFamilyDeviceView: ILineDeviceListView) : BasePresenter() {
    private var mModel: ILineDeviceListModel
    private var mView: ILineDeviceListView

    init {
        mModel =
            LineDeviceListModel(
                context,
                mHandler
            )
        mView = iLineFamilyDeviceView
    }

    fun getDeviceListByHomeIds(homeId: Long) {
        mModel.getHomeDeviceListByIds(homeId)
    }

    private fun getUid(): String? = TuyaHomeSdk.getUserInstance().user?.uid


    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            (LineDeviceListModel.WHAT_HOME_DEVICE_LIST_SUCCESS) -> {
                val result = msg.obj as Result
                // This generic cast is unchecked at runtime, so a payload holding another element
                // type fails only when the view reads an element.
                val resultInfo = result.obj as ArrayList<LinePushDeviceBean>
                mView.upDataDeviceList(resultInfo)
            }
        }
        return super.handleMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
