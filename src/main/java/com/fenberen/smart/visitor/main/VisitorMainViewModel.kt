/*
 * Holds the state for the visitor (guest) main screen: it picks a country code, logs the visitor
 * in when needed, then selects the first tab and asks for the mall status. start() is the entry
 * point. It either runs the guest login or, if a session already exists, goes straight to
 * setUpHome(). The click handlers switch tabs through two single events. leaveIndexEvent carries
 * the tab being left and currentSelectedIndex carries the tab being entered.
 */
package com.fenberen.smart.visitor.main

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.FenbeRenApp
import com.fenberen.smart.base.utils.CountryUtils
import com.fenberen.smart.login.CountryBean
import com.fenberen.smart.navigation.FenberenNavigation
import com.fenberen.smart.repository.ConfigRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.MMKVTencent
import com.renviza.common.base.SingleLiveEvent
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.TuyaSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisitorMainViewModel : BaseViewModel() {
    private val configRepository: ConfigRepository by lazy {
        RepositoryTool.getConfigRepository()
    }

    val showMeUnRead = ObservableBoolean(false)

    val showMallTab = ObservableBoolean(false)

    val mallEventImage = ObservableField<String>()

    /**
     * Selected tab index. The click handlers use 0 to 3, and it stays null until setFirstTab runs.
     */
    val currentSelectedIndex = SingleLiveEvent<Long>()

    /**
     * Receives the previous index just before every switch. On the first switch that value may be
     * null.
     */
    val leaveIndexEvent = SingleLiveEvent<Long?>()
    val logoutEvent = SingleLiveEvent<Void>()

    var initTabIndex: Long = 0
    var countryCode: String? = null

    fun start() {
        countryCode = MMKVTencent.getVisitorCountryCode()
        // A stored value of "default" is swapped for the device's current country, and the result
        // is saved so this only happens once.
        if (countryCode == "default") {
            countryCode = AppUtil.getCurrentCountryBean(FenbeRenApp.appContext).countryCode
            MMKVTencent.saveVisitorCountryCode(countryCode!!)
        }
        if (!GTSDKContract.isLogin()) {
            LogUtils.i(">>>游客>>>未登录")
            loginVisitor()
        } else {
            LogUtils.i(">>>游客>>>已经登录")
            // The session already exists, so the stored region is reused with an empty uid and no
            // new login is made.
            FenberenNavigation.switchHttpConfig(MMKVTencent.getVisitorRegion(), "")
            GTSDKContract.setUpTuyaWrapper()
            setUpHome()
        }
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        configRepository.mallStatusDataSource.observe(owner) { showMallTab.set(it?.isShow == true) }
    }

    private fun setUpHome() {
        setFirstTab()
        setMallStatus()
    }

    /**
     * 游客登录（未登录的情况）
     * 1)初次登录游客 使用默认的国家码登录
     * 2)再次登录游客 使用上一次登录的国家码登录
     * 手机的uniquDeviceId 唯一
     */

    private fun loginVisitor() {
        // Asset reading and JSON parsing run on the IO dispatcher. The parsed list must be set as
        // the country data source before getCountryCode can look up a name.
        viewModelScope.launch(Dispatchers.IO) {
            val list = ResourceUtils.readAssets2String("en.json")
            val listType = object : TypeToken<ArrayList<CountryBean?>?>() {}.type
            val arrayList = Gson().fromJson<ArrayList<CountryBean>>(list, listType)
            RepositoryTool.getAppCommonRepository().countryDataSource = arrayList
            val countryCode = MMKVTencent.getVisitorCountryCode()
            if (TextUtils.isEmpty(countryCode)) {
                //初次登录 会首先获取以此默认的国家名称
                val firstCountryCodeName = CountryUtils.getCountryDefaultSimpleName(TuyaSdk.getApplication())
                // If the default country name is not found in the list, the code falls back to
                // "1".
                this@VisitorMainViewModel.countryCode = RepositoryTool.getAppCommonRepository().getCountryCode(firstCountryCodeName) ?: "1"
                LogUtils.i(">>>游客>>>配对默认的" + firstCountryCodeName + "到的国家码:" + this@VisitorMainViewModel.countryCode)
            } else {
                //配对之前用的国家码登录
                this@VisitorMainViewModel.countryCode = countryCode
                LogUtils.i(">>>游客>>>配对上一次登录的的国家码:" + this@VisitorMainViewModel.countryCode)
            }
            // The child coroutine returns to Main, so the SDK registration call and the later
            // LiveData setValue calls run on the main thread.
            launch(Dispatchers.Main) { this@VisitorMainViewModel.visitorLoginProcess() }
        }
    }

    /**
     * This needs countryCode to be non-null, and loginVisitor always sets it first. Because it
     * uses the unique device id, the same device asks for the same visitor account.
     */
    private fun visitorLoginProcess() {
        GTSDKContract.touristRegisterAndLogin(
            countryCode!!,
            DeviceUtils.getUniqueDeviceId(true),
            object : IRegisterCallback {
                override fun onSuccess(user: User?) {
                    // A null user skips saving anything, but the home is still set up.
                    user?.let {
                        FenberenNavigation.switchHttpConfig(it.getDomain().getRegionCode(), it.getUid())
                        MMKVTencent.setVisitorUser(true)
                        // Saving the phone code here makes the next start() reuse this code
                        // instead of looking it up again.
                        MMKVTencent.saveVisitorCountryCode(it.getPhoneCode())
                        MMKVTencent.saveVisitorRegion(it.getDomain().getRegionCode())
                        LogUtils.i(">>>游客>>>登录后" + it.getNickName() + ",region:" + it.getDomain().getRegionCode() + ",countryCode:" + it.getPhoneCode())
                    }
                    GTSDKContract.setUpTuyaWrapper()
                    this@VisitorMainViewModel.setUpHome()
                }

                override fun onError(code: String?, error: String?) {
                    // On failure, the last stored region is restored and the home is still shown,
                    // so the screen never stays blank.
                    FenberenNavigation.switchHttpConfig(MMKVTencent.getVisitorRegion(), "")
                    this@VisitorMainViewModel.setUpHome()
                }
            })
    }

    private fun setMallStatus() {
        viewModelScope.launch {
            // If no country code was resolved, no mall request is made.
            countryCode?.let {
                LogUtils.i(">>>游客>>>countryCode:" + it)
                configRepository.requestMallStatus(it, "")
            }
        }
    }

    private fun setFirstTab() {
        // The old index is posted asynchronously, while the new index is set right away. setValue
        // requires the main thread.
        leaveIndexEvent.postValue(currentSelectedIndex.getValue())
        currentSelectedIndex.setValue(initTabIndex)
    }

    fun onHomeClick() {
        // Clicking the tab that is already selected does nothing. A null current value counts as
        // different, so the first click always switches.
        if (currentSelectedIndex.getValue() == null || currentSelectedIndex.getValue() != 0L) {
            leaveIndexEvent.postValue(currentSelectedIndex.getValue())
            currentSelectedIndex.setValue(0L)
        }
    }

    fun onSmartClick() {
        if (currentSelectedIndex.getValue() == null || currentSelectedIndex.getValue() != 1L) {
            leaveIndexEvent.postValue(currentSelectedIndex.getValue())
            currentSelectedIndex.setValue(1L)
        }
    }

    fun onMallClick() {
        if (currentSelectedIndex.getValue() == null || currentSelectedIndex.getValue() != 2L) {
            leaveIndexEvent.postValue(currentSelectedIndex.getValue())
            currentSelectedIndex.setValue(2L)
        }
    }

    fun onMeClick() {
        if (currentSelectedIndex.getValue() == null || currentSelectedIndex.getValue() != 3L) {
            leaveIndexEvent.postValue(currentSelectedIndex.getValue())
            currentSelectedIndex.setValue(3L)
        }
    }
}
