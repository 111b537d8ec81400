/*
 * Manages the list of devices already chosen for push notifications. getCheckedDeviceList and
 * saveFinalPushDeviceList go to a lazily built model that holds the presenter's handler. Their
 * results come back through handleMessage to the view. To remove a device, the user must first
 * confirm in a dialog. The presenter saves only when saveFinalPushDeviceList is called with the
 * device IDs.
 */
package com.tuya.smart.message.base.presenter.line

import android.content.Context
import android.os.Message

import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.message.R
import com.tuya.smart.message.base.bean.line.LinePushDeviceBean
import com.tuya.smart.message.base.model.line.ILinePushedDeviceModel
import com.tuya.smart.message.base.model.line.LinePushedDeviceModel
import com.tuya.smart.message.base.view.ILinePushedDeviceListView
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

class LinePushedDevicePresenter(context: Context, iLinePushedDeviceListView: ILinePushedDeviceListView) :
    BasePresenter() {
    /**
     * Because the model is lazy, it is created on the first fetch or save rather than at
     * construction.
     */
    private val iLinePushedDeviceModel: ILinePushedDeviceModel by lazy {
        LinePushedDeviceModel(
            context,
            mHandler
        )
    }
    private val mContext: Context = context
    private val mView: ILinePushedDeviceListView = iLinePushedDeviceListView


    fun getCheckedDeviceList() {
        iLinePushedDeviceModel.getPushedDeviceList()
    }

    fun showDeleteDiaLog(bean: LinePushDeviceBean) {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            mContext,
            mContext.getString(R.string.ty_line_notify_device_remove),
            mContext.getString(R.string.ty_line_notify_device_remove_desc),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    // Confirming hands the captured bean to the view, and cancelling leaves the
                    // list untouched.
                    mView.removeItem(bean)
                }

                override fun onCancelClick() {
                    //do nothing
                }
            })
    }

    fun saveFinalPushDeviceList(devIds: List<String>) {
        iLinePushedDeviceModel.saveFinalPushDeviceList(devIds)
    }


    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            (LinePushedDeviceModel.WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS) -> {
                val result = msg.obj as Result
                // This generic cast is unchecked, so a payload of another list type fails only
                // when the view reads an element.
                val resultInfo = result.obj as ArrayList<LinePushDeviceBean>
                mView.upDataDeviceList(resultInfo)
            }
            (LinePushedDeviceModel.WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED) -> {
                //不做处理
            }
            (LinePushedDeviceModel.WHAT_MESSAGE_SAVE_CHECKED_DEVICE_SUCCESS) -> {
                mView.savePushedDeviceSuccess()
            }
        }
        return super.handleMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
