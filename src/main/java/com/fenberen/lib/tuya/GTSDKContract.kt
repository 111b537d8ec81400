/*
 * Wraps the Tuya Home SDK in static entry points for app start-up, accounts, the mall, the help
 * center, the country list and push registration. init must run once with the Application before
 * any other call, because every other method reaches the SDK singletons or the wrapper's service
 * manager that init prepares. Results come back either through the SDK's own callback interfaces,
 * passed straight through, or through Kotlin lambdas. The need-login signal goes into the
 * shadowRepository inherited from BaseContract: checkNeedLogin's listener sets it and
 * recycleLoginEvent clears it.
 */
package com.fenberen.lib.tuya

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.fenberen.lib.tuya.bussiness.BizBundleFamilyServiceImpl
import com.fenberen.lib.tuya.fixed.AdsCameraPushServiceImpl
import com.fenberen.lib.tuya.widget.FenbeRenWebViewFragment
import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.android.user.api.IQurryDomainCallback
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.api.IResetPasswordCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.api.service.RedirectService
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.ipc.panel.api.AbsCameraPushService
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.tuyamall.api.IGetMallUrlCallback
import com.tuya.smart.tuyamall.api.TuyaMallService
import com.tuya.smart.wrapper.api.TuyaWrapper

import kotlin.jvm.JvmStatic

object GTSDKContract : BaseContract() {

    private const val TAG = "TUYA_SDK"

    /**
     * These values are never read in this object; a caller hands one to
     * sendVerifyCodeWithUserName, which passes it to the SDK unchanged as the type argument.
     */
    const val VERIFY_CODE_REGISTER = 1
    const val VERIFY_CODE_LOGIN = 2
    const val VERIFY_CODE_RESET_PASSWORD = 3

    @JvmStatic
    fun init(app: Application) {

        // The home SDK starts first. The wrapper init that follows sits in a try block, so if it
        // throws, only it is skipped, and the optimus SDK, the two wrapper service registrations
        // and the redirect interceptor still run.
        TuyaHomeSdk.init(app)
        //开启后台常连
        TuyaHomeSdk.enableBackgroundConnect()
        // SDK debug mode is on only when BUILD_TYPE is exactly "debug"; any other build type,
        // including a custom one, runs with it off.
        TuyaHomeSdk.setDebugMode(BuildConfig.BUILD_TYPE == "debug")
        // 初始化 Wrapper 框架

        try {
            // 初始化异常时忽略，继续后续初始化
            TuyaWrapper.init(app, { _, builder ->
                Log.i("router not implement",
                    "${builder.target}${builder.params}")
            }, { serviceName ->
                Log.i("service not implement", serviceName)
            })
        } catch (ignore: Exception) {

        }

        //初始化 tuya-optimus-sdk
        TuyaOptimusSdk.init(app)
        //设置家庭迁移service
        TuyaWrapper.registerService(
            AbsBizBundleFamilyService::class.java,
            BizBundleFamilyServiceImpl()
        )
        // 设置报警弹窗页面
        TuyaWrapper.registerService(AbsCameraPushService::class.java,
            AdsCameraPushServiceImpl())
        // 注册 URL 拦截器，所有请求直接放行
        val redirectService = MicroContext.getServiceManager()
            .findServiceByInterface<RedirectService>(RedirectService::class.java.name)
        // The service manager's lookup result is used without a null check, so a RedirectService
        // must be registered by the time init reaches this line.
        redirectService.registerUrlInterceptor { urlBuilder, beanRouteCallback ->
            try {
                beanRouteCallback.onContinue(urlBuilder)
            } catch (ex: Exception) {
                // An exception from onContinue is logged with its full stack trace under TAG and
                // is not rethrown, so it never escapes the interceptor.
                Log.i(TAG, ex.stackTraceToString())
            }
        }
    }

    @JvmStatic
    fun isLogin(): Boolean {
        // Reads the SDK's login flag on every call, with no cached copy, so it reflects logins and
        // logouts made through the methods below.
        return TuyaHomeSdk.getUserInstance().isLogin
    }

    @JvmStatic
    fun mallEnable(): Boolean {
        // Looks the mall service up through MicroContext on every call; getMallUrl uses the same
        // lookup.
        return MicroContext.getServiceManager()
            .findServiceByInterface<TuyaMallService>(TuyaMallService::class.java.name)
            .isSupportMall
    }

    @JvmStatic
    fun getMallUrl(
        successCallback: (url: String?) -> Unit,
        errorCallBack: (code: String, error: String) -> Unit,
    ) {
        MicroContext.getServiceManager()
            .findServiceByInterface<TuyaMallService>(TuyaMallService::class.java.name)
            .requestMallHome(object : IGetMallUrlCallback {
                override fun onSuccess(url: String?) {
                    // The URL may be null and is passed on unchanged, but getMallFragment accepts
                    // only a non-null String, so a null result must be handled before building the
                    // fragment.
                    successCallback.invoke(url)
                }

                override fun onError(code: String, error: String) {
                    errorCallBack.invoke(code, error)
                }
            })
    }

    @JvmStatic
    fun getMallFragment(url: String): Fragment {
        val frag = FenbeRenWebViewFragment()
        val bundle = Bundle()
        // The URL is stored in the fragment's arguments under the exact key "Uri", so anything
        // reading it back must use that key.
        bundle.putString("Uri", url)
        frag.arguments = bundle
        return frag
    }

    @JvmStatic
    fun getUser(): User? {
        return TuyaHomeSdk.getUserInstance().user
    }

    @JvmStatic
    fun checkNeedLogin() {
        // The listener only sets the need-login event to true. It stays true until
        // recycleLoginEvent resets it, so repeated SDK requests show up as one flag and are not
        // counted.
        TuyaHomeSdk.setOnNeedLoginListener {
            shadowRepository.needLoginEvent.value = true
        }
    }

    @JvmStatic
    fun recycleLoginEvent() {
        shadowRepository.needLoginEvent.value = false
    }

    @JvmStatic
    fun setUpTuyaWrapper() {
        // 涂鸦框架登录 wrapper
        TuyaWrapper.onLogin()
    }

    @JvmStatic
    fun logout(context: Context) {
        TuyaHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                // The wrapper hears of the logout only after the SDK reports success, which
                // mirrors the onLogin call in setUpTuyaWrapper.
                TuyaWrapper.onLogout(context)
            }

            override fun onError(errCode: String?, errMsg: String?) {

            }

        })
    }

    @JvmStatic
    fun touristRegisterAndLogin(
        countryCode: String,
        nickName: String,
        callback: IRegisterCallback,
    ) {
        TuyaHomeSdk.getUserInstance().touristRegisterAndLogin(countryCode, nickName, callback)
    }

    @JvmStatic
    fun sendVerifyCodeWithUserName(
        emailName: String,
        countryCode: String,
        type: Int,
        callBack: IResultCallback,
    ) {
        TuyaHomeSdk.getUserInstance()
            .sendVerifyCodeWithUserName(emailName, "", countryCode, type, callBack)
    }

    @JvmStatic
    fun registerAccountWithPhone(
        countryCode: String,
        phone: String,
        passwd: String,
        code: String,
        callBack: IRegisterCallback,
    ) {
        TuyaHomeSdk.getUserInstance()
            .registerAccountWithPhone(countryCode, phone, passwd, code, callBack)
    }

    @JvmStatic
    fun resetPhonePassword(
        countryCode: String,
        phone: String,
        code: String,
        newPassword: String,
        callBack: IResetPasswordCallback,
    ) {
        // The verification code comes before newPassword here, while registerAccountWithPhone
        // takes passwd before code, so the two argument orders must not be mixed up.
        TuyaHomeSdk.getUserInstance()
            .resetPhonePassword(countryCode, phone, code, newPassword, callBack)
    }

    @JvmStatic
    fun registerAccountWithEmail(
        countryCode: String,
        email: String,
        passwd: String,
        code: String,
        callBack: IRegisterCallback,
    ) {
        TuyaHomeSdk.getUserInstance()
            .registerAccountWithEmail(countryCode, email, passwd, code, callBack)
    }

    @JvmStatic
    fun resetEmailPassword(
        countryCode: String,
        email: String,
        emailCode: String,
        passwd: String,
        callBack: IResetPasswordCallback,
    ) {
        TuyaHomeSdk.getUserInstance()
            .resetEmailPassword(countryCode, email, emailCode, passwd, callBack)
    }

    @JvmStatic
    fun tuyaFAQ(context: Context) {
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("help_center",
            "main_page",
            object : IQurryDomainCallback {
                override fun onSuccess(domain: String) {
                    // The returned domain is not used. A successful query only triggers the
                    // helpCenter route, built with the given context, and an error is shown.
                    val uriBuilder = UrlRouter.makeBuilder(context, "helpCenter")
                    UrlRouter.execute(uriBuilder)
                }

                override fun onError(code: String, error: String) {
                    toastError(error)
                }
            })
    }

    @JvmStatic
    fun requestCountryData(
        successCallback: (result: String) -> Unit,
        errorCallback: () -> Unit,
    ) {
        // Calls the country list API with version "1.0" and no parameters, and parses the response
        // body as a raw String that goes to successCallback.
        TuyaHomeSdk.getRequestInstance().requestWithApiNameWithoutSession("tuya.m.country.list",
            "1.0",
            null,
            String::class.java,
            object : ITuyaDataCallback<String> {
                override fun onSuccess(result: String) {
                    successCallback.invoke(result)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // The error code and message are dropped, so the lambda learns only that the
                    // request failed.
                    errorCallback()
                }

            })
    }

    @JvmStatic
    fun registerFCM(token: String) {
        // Registers the token under the "fcm" channel. The outcome is only logged, so the caller
        // gets no signal of success or failure.
        TuyaHomeSdk.getPushInstance().registerDevice(token, "fcm",
            object : IResultCallback {
                override fun onError(code: String, error: String) {
                    Log.i("fcm", "error")
                }

                override fun onSuccess() {
                    Log.i("fcm", "成功")
                }

            })

    }
}
