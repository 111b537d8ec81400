/*
 * Tracks which voice-assistant platforms (Alexa and Google Assistant) the account has authorized
 * through the Tuya social-auth SDK, and starts binding and unbinding them. getBindSkillList
 * fetches the platform list asynchronously and stores it in shadowRepository, together with a
 * visibility flag. The status and bean getters only read that stored list, so they return false or
 * null until a fetch has succeeded. unbindSkill hands a stored bean to the router for
 * de-authorization. bindAlexa and bindGoogle ask the Tuya bind manager to link a home and signal
 * completion through a caller-supplied lambda.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.bind.TuyaSocialLoginBindManager
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.social.auth.manager.api.AuthorityBean
import com.tuya.smart.social.auth.manager.api.ResultCallback
import com.tuya.smart.social.auth.manager.api.SocialAuthManagerClient

object GTThirdPartyContract : BaseContract() {
    const val TAG = "第三方绑定"

    private const val KEY_ACTION = "action"
    private const val GO_TO_DE_AUTHORIZA = "gotoDeAuthorize"

    private const val AUTHORITY_BEAN = "authority_bean"

    /**
     * Request code attached to the de-authorization route that unbindSkill opens.
     */
    private const val REQUEST_REFRESH_MANAGER_AUTHORIZATION = 0x97

    private const val PLATFORM_GOOGLE = "Google Assistant"
    private const val PLATFORM_ALEXA = "Alexa"

    @JvmStatic
    fun getBindSkillList() {
        val context = MicroContext.getApplication()
        SocialAuthManagerClient.getInstance(context).getAuthorityPlatforms(object : ResultCallback<ArrayList<AuthorityBean?>>() {
            // Failure is only logged and nothing is posted, so any previously stored list and
            // visibility flag stay as they were.
            override fun onFailure(errCode: String?, errMsg: String?) {
                Log.e(TAG, "errCode:${errCode},errMsg:${errMsg}")
            }

            // A platform counts as bound only when its status equals 1. Null beans, null statuses
            // and other platform names are skipped.
            override fun onSuccess(dataSource: ArrayList<AuthorityBean?>) {
                dataSource.let {
                    var hasAlexa = false
                    var hasGoogle = false
                    it.forEach { bean ->
                        bean?.let {
                            if (it.platformName == PLATFORM_ALEXA) {
                                it.status?.let { status ->
                                    if (1 == status) {
                                        hasAlexa = true
                                    }
                                }
                            }
                            if (it.platformName == PLATFORM_GOOGLE) {
                                it.status?.let { status ->
                                    if (1 == status) {
                                        hasGoogle = true
                                    }
                                }
                            }
                        }
                    }
                    // The flag is true when at least one platform is bound. For example, Alexa
                    // status 1 with Google status 0 gives true, and both 0 gives false.
                    shadowRepository.thirdPartSkillVisibility.postValue(hasAlexa || hasGoogle)
                    // The whole list is stored unfiltered, including null entries and unbound
                    // platforms, because the getters below search it by platform name.
                    shadowRepository.thirdPartSkillDataSource.postValue(dataSource)
                }
            }
        })
    }

    @JvmStatic
    fun getAlexaBindStatus(): Boolean {
        // Returns false when no list is stored, when no Alexa entry exists, or when the entry's
        // status is null or anything other than 1.
        shadowRepository.thirdPartSkillDataSource.value?.let {
            for (authorityBean in it) {
                authorityBean?.let { bean ->
                    // Only the first Alexa entry decides the status
                    if (PLATFORM_ALEXA == (bean.platformName ?: "")) {
                        return (bean.status ?: 0) == 1
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getGoogleBindStatus(): Boolean {
        // Same lookup as getAlexaBindStatus, keyed on the Google platform name.
        shadowRepository.thirdPartSkillDataSource.value?.let {
            for (authorityBean in it) {
                authorityBean?.let { bean ->
                    // Only the first Google entry decides the status
                    if (PLATFORM_GOOGLE == (bean.platformName ?: "")) {
                        return (bean.status ?: 0) == 1
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getGoogleAuthorityBean(): AuthorityBean? {
        // Returns the first Google entry whatever its status, so a caller can get an unbound bean.
        // Returns null when no list is stored or no entry matches.
        shadowRepository.thirdPartSkillDataSource.value?.let {
            for (authorityBean in it) {
                authorityBean?.let { bean ->
                    if (PLATFORM_GOOGLE == (bean.platformName ?: "")) {
                        return bean
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getAlexaAuthorityBean(): AuthorityBean? {
        // Same as getGoogleAuthorityBean, keyed on the Alexa platform name.
        shadowRepository.thirdPartSkillDataSource.value?.let {
            for (authorityBean in it) {
                authorityBean?.let { bean ->
                    if (PLATFORM_ALEXA == (bean.platformName ?: "")) {
                        return bean
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun unbindSkill(context: Context, authorityBean: AuthorityBean) {
        // The route opens the social-auth manager screen. The bundle tells it to de-authorize and
        // carries the bean as a Parcelable under AUTHORITY_BEAN.
        val builder = UrlRouter.makeBuilder(
            context,
            "SocialAuthManagerAppAction"
        )
        val bundle = Bundle()
        bundle.putString(KEY_ACTION, GO_TO_DE_AUTHORIZA)
        bundle.putParcelable(AUTHORITY_BEAN, authorityBean)
        builder.setRequestCode(REQUEST_REFRESH_MANAGER_AUTHORIZATION)
        builder.putExtras(bundle)
        UrlRouter.execute(builder)
    }

    @JvmStatic
    fun bindAlexa(context: Activity, homeId: String, end: (() -> Unit)) {
        TuyaSocialLoginBindManager
            .getInstance()
            .alexaBind(
                context,
                homeId,
                object : ITuyaResultCallback<Boolean> {
                    // The Boolean result is ignored, and end runs whether binding succeeds or
                    // fails. The stored list is not refreshed here, so callers must call
                    // getBindSkillList again to see the new status.
                    override fun onSuccess(result: Boolean?) {
                        end()
                    }

                    // end runs before the toast, and the error message is then shown through
                    // toastError. The error code is not used.
                    override fun onError(errorCode: String, errorMessage: String) {
                        end()
                        toastError(errorMessage)
                    }
                })
    }

    @JvmStatic
    fun bindGoogle(context: Activity, homeId: String, end: (() -> Unit)) {
        TuyaSocialLoginBindManager
            .getInstance()
            .googleBind(
                context,
                homeId,
                object : ITuyaResultCallback<Boolean> {
                    // Same completion handling as bindAlexa. end runs on success and on error
                    // alike.
                    override fun onSuccess(result: Boolean?) {
                        end()
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        end()
                        toastError(errorMessage)
                    }
                })
    }
}
