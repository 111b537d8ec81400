/*
 * Checks the user's password as a step in account logoff and reports the outcome to the view.
 * checkPasswordLogoff hands the password and the shared callback to LogoffPasswordInputModel. The
 * callback turns success or failure into message 105 or 106 posted to mHandler, and handleMessage
 * maps these to checkPasswordSuccess or checkPasswordError. The model is built in init with the
 * same mHandler, and it also supplies the head photo URL and user info.
 */
package com.tuya.smart.login.base.presenter

import android.content.Context
import android.os.Message
import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.base.model.LogoffPasswordInputModel
import com.tuya.smart.login.base.view.ILogoffPasswordInputView
import com.tuya.smart.sdk.api.IResultCallback
import com.tuyasmart.stencil.utils.MessageUtil

class LogoffUserPasswordInputPresenter(context: Context, view: ILogoffPasswordInputView) : BasePresenter() {
    private var context: Context? = null
    private val mView: ILogoffPasswordInputView
    private val mModel: LogoffPasswordInputModel
    private val CHECK_PASSWORD_SUCCESS_MSG = 105
    /**
     * The error message carries in obj the Result that MessageUtil builds from the callback's code
     * and text, and handleMessage casts it back to read errorCode and error.
     */
    private val CHECK_PASSWORD_ERROR_MSG = 106
    fun checkPasswordLogoff(passwd: String?) {
        // Returns at once; the outcome arrives later through callback, not as a return value.
        if (mModel != null) mModel.checkPasswordLogoff(passwd, callback)
    }

    fun getHeadPhotoUrl(): String? {
        return mModel.getHeadPhotoUrl()
    }

    val userInfo: User
        get() = mModel.userInfo

    var callback: IResultCallback = object : IResultCallback {
        public override fun onError(code: String, error: String) {
            val failMessage = MessageUtil.getCallFailMessage(CHECK_PASSWORD_ERROR_MSG, code, error)
            mHandler.sendMessage(failMessage)
        }

        public override fun onSuccess() {
            mHandler.sendEmptyMessage(CHECK_PASSWORD_SUCCESS_MSG)
        }
    }

    public override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            CHECK_PASSWORD_SUCCESS_MSG -> mView.checkPasswordSuccess()
            CHECK_PASSWORD_ERROR_MSG -> {
                val result = msg.obj as Result
                mView.checkPasswordError(result.errorCode, result.error)
            }
        }
        return super.handleMessage(msg)
    }

    init {
        this.context = context
        mView = view
        // The model gets the presenter's own mHandler, so it posts to the same handler the
        // presenter reads in handleMessage.
        mModel = LogoffPasswordInputModel(context, mHandler)
    }
}
