/*
 * Backs one screen that both registers a new account and resets a forgotten password. typeOb picks
 * the mode, and the country code picks phone or email. Data-binding observables hold the username,
 * verification code, passwords and agreement state. sendCode checks the username, asks
 * GTSDKContract for a code and starts a 60-second countdown on success. onSignUp runs the full
 * validation chain and then calls one of four SDK operations. Results reach the view through
 * errorTip, toasts, UIMessage events and resetPasswordEvent, and almost every outcome is also
 * reported as an analytics event.
 */
package com.fenberen.smart.register

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.FenbeRenApp
import com.fenberen.smart.R
import com.fenberen.smart.base.app.Constant
import com.fenberen.smart.login.utils.DataFormatUtil
import com.fenberen.smart.navigation.FenberenNavigation
import com.fenberen.smart.repository.AppCommonRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.UIMessage
import com.tuya.smart.activator.ui.kit.utils.getString
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.api.IResetPasswordCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignUpViewModel: BaseViewModel() {

    companion object {
        /**
         * Phone sign-up is offered only when the selected country code equals this value; every
         * other country uses email.
         */
        const val CHINA_COUNTRY_CODE = "86"
        /**
         * Error codes compared with the code passed to SDK onError callbacks, used only to choose
         * which analytics event to report.
         */
        const val ERROR_IS_EXISTS = "IS_EXISTS"
        const val EMAIL_CODE_WRONG = "EMAIL_CODE_WRONG"
        const val USER_REG_PHONE_CODE_ERROR = "USER_REG_PHONE_CODE_ERROR"


        /**
         * Texts of UIMessage events posted to the view; the view decides how to react to each one.
         */
        const val MSG_SELECT_COUNTRY = "msg_select_country"
        const val MSG_HIDE_KEY_BROAD = "msg_hide_key_broad"
        const val MSG_GET_CODE_TIP = "msg_get_code_tip"
        const val MSG_DIS_AGREEMENT = "msg_dis_agreement"
        const val MSG_LOGIN_SUCCESS = "msg_login_success"
    }

    //需要使用时再创建
    private val appCommonRepository: AppCommonRepository by lazy {
        // Lazy, so the repository is fetched only when observeLiveData first uses it.
        RepositoryTool.getAppCommonRepository()
    }

    // 1 注册  2 重设密码 输入验证码的页面
    var typeOb = ObservableInt(1)

    //注册邮箱注册
    val titleTextOb = ObservableField(getString(R.string.ty_create_new_account))

    val countryNameOb = ObservableField(getString(R.string.sign_module_us))
    /**
     * Starts as "1", matching the default US name, until init or a repository emission replaces
     * it; it is sent with every SDK request.
     */
    var countryCode = "1"

    /**
     * True only while countryCode is the China code; it switches username validation (digits vs.
     * email) and which SDK calls are made.
     */
    val phoneSignUpOb = ObservableBoolean()

    //phone or email
    val userEmailOrPhoneOb = ObservableField("")

    //获取验证码 60秒 变化
    val sendCodeTextOb = ObservableField(getString(R.string.sign_module_get_code))
    /**
     * Held false during the countdown so another code cannot be requested until it ends.
     */
    val sendEnableOb = ObservableBoolean(true)

    val inputConfirmCodeOb = ObservableField("")

    val passwordInputOb = ObservableField("")
    val passwordInputEyeStatusOb = ObservableBoolean(false)

    val passwordInputConfirmOb = ObservableField("")
    val passwordInputConfirmEyeStatusOb = ObservableBoolean(false)

    //协议选择状态
    val agreementStatusOb = ObservableBoolean(false)

    //错误文案提示
    val errorTip = ObservableField("")

    val resetPasswordEvent = SingleLiveEvent<String>()

    val homeEvent = SingleLiveEvent<Void>()

    /**
     * Set to true whenever a submit is blocked by an unchecked agreement; nothing in this class
     * clears it.
     */
    var haveSnake = false

    init {
        // The country lookup runs on IO, and the results are applied on Main. Until that finishes,
        // the US defaults and email mode stay in effect.
        viewModelScope.launch(Dispatchers.IO) {
            val currentCountryBean = AppUtil.getCurrentCountryBean(FenbeRenApp.appContext)
            launch(Dispatchers.Main) {
                countryCode = currentCountryBean.countryCode
                countryNameOb.set(currentCountryBean.countryName)
                checkIsPhoneSignUp()
            }
        }
    }

    /**
     * In reset mode the agreement is pre-checked, so the agreement gate in checkInputBottomBlock
     * never blocks a reset. A null userName leaves the username field unchanged.
     */
    fun setViewType(type: Int, userName: String?) {
        typeOb.set(type)
        when (type) {
            1 -> {
                titleTextOb.set(getString(R.string.ty_create_new_account))
            }
            2 -> {
                titleTextOb.set(getString(R.string.ty_login_forget_keyword))
                agreementStatusOb.set(true)
            }
        }
        userName?.let { userEmailOrPhoneOb.set(it) }
        if(type == 1){
            DataReportUtils.getInstance().report("register_page_2")
        } else {
            DataReportUtils.getInstance().report("forget_go")
        }
    }

    /**
     * Each country change from the repository updates the name and the code, then recomputes phone
     * mode, the same way init does.
     */
    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        appCommonRepository.countryCodeChange.observe(owner) {
            countryNameOb.set(it!!.countryName)
            countryCode = it.countryCode
            checkIsPhoneSignUp()
        }
    }

    /**
     * only 86 show phone sign up
     */
    private fun checkIsPhoneSignUp() {
        if (countryCode == CHINA_COUNTRY_CODE) {
            phoneSignUpOb.set(true)
        } else {
            phoneSignUpOb.set(false)
        }
    }

    /**
     * 点击获取验证码
     */
    fun sendCode() {
        //拦截
        if (checkInputTopBlock()) {
            return
        }
        val username = userEmailOrPhoneOb.get()
        // 1 注册验证码  3 重设密码验证码
        val type = if (1 == typeOb.get()) {
            1
        } else {
            3
        }
        showDialog()
        // The username is non-null here because checkInputTopBlock already rejected an empty or
        // null value.
        GTSDKContract.sendVerifyCodeWithUserName(
            username!!,
            countryCode,
            type,
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    // The SDK message replaces the tip; on both the error and success paths the
                    // progress dialog is dismissed.
                    errorTip.set(error)
                    dismissDialog()
                    failReport()
                    // Only the already-registered error gets a specific report, on top of the
                    // generic failReport.
                    if (ERROR_IS_EXISTS == code) {
                        DataReportUtils.getInstance().report("register_fail_registered")
                    } else if ("USER_MOBILE_ILLEGAL" == code) {
                    }
                }

                override fun onSuccess() {
                    //启动倒计时
                    startCountDown()
                    dismissDialog()
                }
            })
    }

    /**
     * 拦截上部区域
     */
    private fun checkInputTopBlock(): Boolean {
        // Hides the keyboard and clears any old error before checking, so errorTip shows only the
        // newest failure. Returns true when the action must stop.
        postUiMessageEvent(UIMessage(0, MSG_HIDE_KEY_BROAD))
        errorTip.set("")
        val username = userEmailOrPhoneOb.get()
        if (TextUtils.isEmpty(username)) {
            errorTip.set(if (phoneSignUpOb.get()) getString(R.string.sign_module_phone_empty) else getString(R.string.sign_module_email_empty))
            failReport()
            return true
        } else {
            // Phone mode needs DataFormatUtil.isInteger and email mode needs isEmailEasy. For
            // example, "abc" in phone mode blocks with the phone-format error.
            val block = if (phoneSignUpOb.get()) !DataFormatUtil.isInteger(username) else !DataFormatUtil.isEmailEasy(username)
            if (block) {
                errorTip.set(if (phoneSignUpOb.get()) getString(R.string.sign_module_phone_format_error) else getString(R.string.sign_module_email_format_error))
                failReport()
                return true
            }
        }
        return false
    }

    /**
     * 拦截下部区域
     */
    private fun checkInputBottomBlock(): Boolean {
        // Checks run in a fixed order: username, then non-empty code, password format, matching
        // confirmation, and finally agreement. The first failure sets its message and returns
        // true, so a badly formatted password is reported before a mismatch.
        if (checkInputTopBlock()) {
            return true
        } else {
            val code = inputConfirmCodeOb.get()
            if (TextUtils.isEmpty(code)) {
                errorTip.set(getString(R.string.sign_module_v_code_empty))
                failReport()
                return true
            }
            val pwd = passwordInputOb.get()
            // An empty or null password fails this test and falls to the else branch, which shows
            // the pwd_condition message.
            if (!TextUtils.isEmpty(pwd) && pwd?.matches(Regex(Constant.PWD_REGEX)) == true) {
                if (pwd != passwordInputConfirmOb.get()) {
                    errorTip.set(getString(R.string.entered_passwords_differ))
                    failReport()
                    reportPasswordNotEqual()
                    return true
                } else {
                    if (!agreementStatusOb.get()) {
                        postUiMessageEvent(UIMessage(0, MSG_DIS_AGREEMENT))
                        failReport()
                        reportAgreementUnCheckError()
                        haveSnake = true
                        return true
                    }
                    return false
                }
            } else {
                errorTip.set(getString(R.string.pwd_condition))
                failReport()
                reportPasswordFormatError()
                return true
            }
        }
    }

    /**
     * Reports the mode's send-code event, then disables the button for the countdown.
     */
    private fun startCountDown() {
        if (typeOb.get() == 1){
            DataReportUtils.getInstance().report("register_sendcode_2")
        } else {
            DataReportUtils.getInstance().report("forget_sendcode_2")
        }
        sendEnableOb.set(false)
        // Tied to viewModelScope, so the countdown is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            var value = 60
            //开始倒计时
            delay(1000)
            while (true) {
                // The first tick, one second in, shows "59 s" and the last, at sixty seconds,
                // shows "0 s". Each label update is launched on Main.
                value--
                launch(Dispatchers.Main) {
                    sendCodeTextOb.set("$value s")
                }
                if (value <= 0) {
                    break
                }
                delay(1000)
            }
            //结束倒计时
            launch(Dispatchers.Main) {
                // After the final tick the button is re-enabled and its original label is
                // restored.
                sendEnableOb.set(true)
                sendCodeTextOb.set(getString(R.string.sign_module_get_code))
            }
        }
    }

    /**
     * 跳转至选择国家
     */
    fun intentToSelectCountry() {
        postUiMessageEvent(UIMessage(0, MSG_SELECT_COUNTRY))
    }

    /**
     * Runs only after checkInputBottomBlock passes, then dispatches on phone/email and
     * register/reset to one of four SDK calls.
     */
    fun onSignUp() {
        if (checkInputBottomBlock()) {
            return
        }
        if (phoneSignUpOb.get()) {
            if (1 == typeOb.get()) {
                registerPhone()
            } else {
                resetPhonePasswd()
            }
        } else {
            if (1 == typeOb.get()) {
                registerEmail()
            } else {
                resetEmailPasswd()
            }
        }
    }

    /**
     * 邮箱注册
     */
    private fun registerEmail() {
        // Register calls pass the password before the verification code, while the reset calls
        // pass the code before the password; keep this order when editing either.
        GTSDKContract.registerAccountWithEmail(
            countryCode,
            userEmailOrPhoneOb.get()!!,
            passwordInputOb.get()!!,
            inputConfirmCodeOb.get()!!,
            object : IRegisterCallback {
                override fun onSuccess(user: User?) {
                    // A null user is ignored: no toast, no navigation and no success report.
                    user?.let { onIntentToHome(it) }
                }

                override fun onError(code: String?, error: String?) {
                    // Only the SDK message is shown; the code is used just to pick a specific
                    // analytics event.
                    error?.let { showToast(it) }
                    failReport()
                    //注册失败
                    reportRegisterError(code)
                }
            })
    }

    /**
     * 手机注册
     */
    private fun registerPhone() {
        GTSDKContract.registerAccountWithPhone(
            countryCode,
            userEmailOrPhoneOb.get()!!,
            passwordInputOb.get()!!,
            inputConfirmCodeOb.get()!!,
            object : IRegisterCallback {
                override fun onSuccess(user: User?) {
                    user?.let { onIntentToHome(it) }
                }

                override fun onError(code: String?, error: String?) {
                    error?.let { showToast(it) }
                    failReport()
                    //注册失败
                    reportRegisterError(code)
                }
            })
    }

    /**
     * 重置邮箱密码
     */
    private fun resetEmailPasswd() {
        // Arguments are country, username, code and then password, the reverse of the register
        // calls' last two.
        GTSDKContract.resetEmailPassword(
            countryCode,
            userEmailOrPhoneOb.get()!!,
            inputConfirmCodeOb.get()!!,
            passwordInputOb.get()!!,
            object : IResetPasswordCallback {
                override fun onSuccess() {
                    onIntentToLogin()
                }

                override fun onError(code: String?, error: String?) {
                    error?.let { showToast(it) }
                    failReport()
                    //修改密码失败
                    reportResetError(code)
                }

            }
        )
    }

    /**
     * 重置手机密码
     */
    private fun resetPhonePasswd() {
        GTSDKContract.resetPhonePassword(
            countryCode,
            userEmailOrPhoneOb.get()!!,
            inputConfirmCodeOb.get()!!,
            passwordInputOb.get()!!,
            object : IResetPasswordCallback {
                override fun onSuccess() {
                    onIntentToLogin()
                }

                override fun onError(code: String?, error: String?) {
                    error?.let { showToast(it) }
                    failReport()
                    //修改密码失败
                    reportResetError(code)
                }
            })
    }

    /**
     * 注册成功跳转 首页
     */
    fun onIntentToHome(user: User) {
        // Reports success, shows a toast, hands the user to FenberenNavigation.switchLoginData, then
        // posts MSG_LOGIN_SUCCESS so the view can move on.
        DataReportUtils.getInstance().report("register_success_2")

        showToast(getString(R.string.sign_module_register_success))
        FenberenNavigation.switchLoginData(user)
        postUiMessageEvent(UIMessage(0, MSG_LOGIN_SUCCESS))
    }

    fun onIntentToLogin() {
        DataReportUtils.getInstance().report("forget_password_success_2")
        showToast(getString(R.string.modify_password_success))
        val username = userEmailOrPhoneOb.get()!!
        // postValue lets this run from any thread; the view receives the username from
        // resetPasswordEvent, for example to prefill the login screen.
        resetPasswordEvent.postValue(username)
    }

    /**
     * 为什么要获取验证码提示
     */
    fun intentToGetCode() {
        postUiMessageEvent(UIMessage(0, MSG_GET_CODE_TIP))
        reportGetCodeTipPage()
    }

    /**
     * Generic helpers bound from the layout, which passes in whichever field or eye-state
     * observable should change.
     */
    fun clearInput(input: ObservableField<String>) {
        input.set("")
    }

    fun switchEye(status: ObservableBoolean) {
        status.set(!status.get())
    }

    /**
     * Called on every validation and SDK failure, so each failure gives one generic mode event
     * plus any specific event.
     */
    private fun failReport(){
        if (1 == typeOb.get()) {
            DataReportUtils.getInstance().report("register_fail_2")
        } else {
            DataReportUtils.getInstance().report("forget_password_fail_2")
        }
    }

    private fun reportPasswordNotEqual(){
        if (typeOb.get() == 1) {
            DataReportUtils.getInstance().report("register_fail_password_different")
        } else {
            DataReportUtils.getInstance().report("forget_fail_password_different")
        }
    }

    private fun reportPasswordFormatError() {
        if (typeOb.get() == 1) {
            DataReportUtils.getInstance().report("register_fail_password_error")
        } else {
            DataReportUtils.getInstance().report("forget_fail_password_error")
        }
    }

    /**
     * Reports the same event in either mode.
     */
    private fun reportAgreementUnCheckError(){
        DataReportUtils.getInstance().report("register_check")
    }

    private fun reportRegisterError(code: String?) {
        // Phone and email code errors give the same event; any other code gets only the generic
        // failReport.
        if (USER_REG_PHONE_CODE_ERROR == code || EMAIL_CODE_WRONG == code) {
            DataReportUtils.getInstance().report("register_fail_code_error")
        }
    }


    private fun reportResetError(code: String?) {
        if (USER_REG_PHONE_CODE_ERROR == code || EMAIL_CODE_WRONG == code) {
            DataReportUtils.getInstance().report("forget_fail_code_error")
        }
    }

    private fun reportGetCodeTipPage(){
        // Reported when the view is asked to explain why a verification code is needed.
        if (typeOb.get() == 1) {
            DataReportUtils.getInstance().report("register_code_prompt")
        } else {
            DataReportUtils.getInstance().report("forget_code_prompt")
        }
    }
}
