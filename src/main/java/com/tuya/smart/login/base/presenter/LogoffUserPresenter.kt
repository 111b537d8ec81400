/*
 * Drives the logoff screen's request for a verification code and exposes the current user's data.
 * getVerifyCode reads the country code, user name and mode from the view and asks the home SDK's
 * user instance to send a code. The SDK callback posts MSG_SEND_VALIDATE_CODE_SUCCESS or
 * MSG_SEND_VALIDATE_CODE_ERROR to mHandler, and handleMessage forwards each one to the view. User
 * info is read from the SDK on every access rather than kept in a field.
 */
package com.tuya.smart.login.base.presenter

import android.app.Activity
import android.os.Message
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.login.base.view.ILogoffUserView
import com.tuya.smart.sdk.api.IResultCallback
import com.tuyasmart.stencil.utils.MessageUtil

class LogoffUserPresenter(activity: Activity, iLogoffUserView: ILogoffUserView) : BasePresenter() {
    var mActivity: Activity? = null
    var mView: ILogoffUserView? = null
    val MSG_SEND_VALIDATE_CODE_SUCCESS = 120
    val MSG_SEND_VALIDATE_CODE_ERROR = 121

    /**
     * obtain verification code
     */
    fun getVerifyCode() {
        // Country code and user name may be null and are passed on as they are. The view must
        // supply a mode, though, since a null mode fails the !! assertion before any request is
        // sent.
        sendVerifyCodeWithUserName(
            mView?.getCountryCode(),
            mView?.getUserName(), mView?.getMode()!!
        )
    }

    private fun sendVerifyCodeWithUserName(countryCode: String?, username: String?, codeType: Int) {
        TuyaHomeSdk.getUserInstance()
            .sendVerifyCodeWithUserName(username, "", countryCode, codeType, object : IResultCallback {
                override fun onError(s: String, s1: String) {
                    L.i("AccountInputPresenter", "codeGetListene $s   $s1")
                    // Failure is posted as a message with a Result in obj instead of calling the
                    // view directly, so the view is reached only through handleMessage.
                    val failMessage = MessageUtil.getCallFailMessage(MSG_SEND_VALIDATE_CODE_ERROR, s, s1)
                    mHandler.sendMessage(failMessage)
                }

                override fun onSuccess() {
                    val returnMessage = MessageUtil.getMessage(MSG_SEND_VALIDATE_CODE_SUCCESS)
                    mHandler.sendMessage(returnMessage)
                }
            })
    }

    val headPhotoUrl: String
        get() = userHeadPhotoUrl
    /**
     * Returns the logged-in user's headPic, or an empty string when the SDK has no user;
     * headPhotoUrl simply returns this value.
     */
    val userHeadPhotoUrl: String
        get() {
            val user = userInfo
            if (user != null) {
                return user.headPic
            }
            return ""
        }
    public val userInfo: User?
        public get() {
            return TuyaHomeSdk.getUserInstance().user
        }

    public override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SEND_VALIDATE_CODE_SUCCESS -> mView?.sendVerifyCodeSuccess()
            MSG_SEND_VALIDATE_CODE_ERROR -> {
                // The cast relies on MessageUtil.getCallFailMessage having stored a Result in obj
                // for the error message.
                val result = msg.obj as Result
                mView?.sendVerifyCodeError(result.errorCode, result.error)
            }
        }
        return super.handleMessage(msg)
    }

    init {
        mActivity = activity
        mView = iLogoffUserView
    }
}
