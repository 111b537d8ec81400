/*
 * Drives a notification settings screen. Turning the switch on opens an authorization URL in an
 * external viewer, and turning it off goes through the model. The UUID, pushed-device count and
 * switch state requests answer asynchronously through the presenter's handler, and handleMessage
 * forwards each result to the view. refresh and getUserRegion instead read from the model
 * synchronously.
 */
package com.tuya.smart.message.base.presenter.line

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message

import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.message.base.model.line.LineModel
import com.tuya.smart.message.base.view.ILineNotifyView

class LineNotifyPresenter(context: Context, iLineNotifyView: ILineNotifyView) : BasePresenter() {
    val mContext: Context
    val mView: ILineNotifyView
    /**
     * The model is created on first use, which comes after init has set mContext, and the model
     * needs that context.
     */
    private val mLineModel: LineModel by lazy {
        LineModel(
            mContext,
            mHandler
        )
    }

    init {
        mContext = context
        mView = iLineNotifyView
    }

    fun refresh() {
        val lineNotifyItems = mLineModel.getLineNotifyItems()
        mView.updateList(lineNotifyItems)
    }

    fun onItemClick() {
        mView.jumpToLineDeviceActivity()
    }

    fun onSwitchChecked(isChecked: Boolean, url: String) {
        // Checking the switch only opens the authorization page, and nothing here updates the
        // view's switch.
        if (isChecked) {
            toAuthorActivity(url)
        } else {
            mLineModel.closeLinePushStatus()
        }
    }

    fun getUserRegion(): String {
        // A null region from the model becomes an empty string, so callers never see null.
        return mLineModel.getUserRegion() ?: ""
    }

    private fun toAuthorActivity(url: String) {
        val intent = Intent()
        // This is the standard view action. startActivity throws ActivityNotFoundException if no
        // installed app handles the URI.
        intent.action = "android.intent.action.VIEW"
        val uri = Uri.parse(url)
        intent.data = uri
        mContext.startActivity(intent)
    }

    fun getEncryptUUid(nativeUrl: String, appId: Int) {
        mLineModel.getEncryptUUid(nativeUrl, appId)
    }


    fun getPushedDeviceCount() {
        mLineModel.getPushedDeviceCount()
    }

    fun getPushSwitchStatusByType() {
        mLineModel.getSwitchStatus()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            (LineModel.WHAT_GET_SWITCH_STATUS_SUCCESS) -> {
                val result = msg.obj as Result
                val resultBoolean = result.obj as Boolean
                mView?.upDateSwitchStatus(resultBoolean)
            }

            (LineModel.WHAT_SET_SWITCH_STATUS_SUCCESS) -> {
                //以返回值的相反状态更新开关
                val result = msg.obj as Result
                val resultBoolean = result.obj as Boolean
                // For example, a result of true turns the switch off and a result of false turns
                // it on.
                mView?.upDateSwitchStatus(!resultBoolean)
            }

            (LineModel.WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS) -> {
                val result = msg.obj as Result
                val resultInt = result.obj as Int
                mView?.upDateCheckedDevice(resultInt)
            }

            //获取到uuid
            (LineModel.WHAT_GET_UUID_SUCCESS) -> {
                val result = msg.obj as Result
                val resultUuid = result.obj as String
                mView?.upDateLineState(resultUuid)
            }
        }
        return super.handleMessage(msg)
    }
}
