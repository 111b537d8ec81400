/*
 * Holds app-wide helpers for opening URLs in the in-app WebView or an external browser, toggling
 * the push topic subscription, detecting visitor accounts, resolving the current country and
 * switching the Bluetooth adapter. Country resolution is the one chained path.
 * getCurrentCountryBean picks a saved or system-default short name and calls
 * setUpDefaultCountryRepository so the repository is seeded from the bundled asset when empty. It
 * then looks up the code and name, with fixed fallbacks.
 */
package com.fenberen.smart.util

import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.lib.tuya.repository.Country
import com.fenberen.smart.BuildConfig
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.base.utils.CountryUtils
import com.fenberen.smart.login.CountryBean
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.CountryModel
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.MMKVTencent

import kotlin.jvm.JvmStatic

object AppUtil {
    /**
     * 在线浏览
     */
    const val TYPE_WEB_0 = 0
    /**
     * 外部浏览器
     */
    const val TYPE_WEB_1 = 1
    /**
     * Types other than TYPE_WEB_0 and TYPE_WEB_1 do nothing. The in-app path passes url on
     * unchecked, while the external path returns early on an empty url.
     */
    @JvmStatic
    fun intentView(context: Context, type:Int = TYPE_WEB_1, title:String = "", url: String) {
        if (type == TYPE_WEB_0) {
            //应用内部浏览器打开
            WebViewActivity.start(context, title, url)
        } else if (type == TYPE_WEB_1) {
            //外部浏览器打开
            try {
                if (TextUtils.isEmpty(url)) {
                    return
                }
                val content_uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, content_uri)
                // NEW_TASK lets the view intent start from a non-Activity context such as the
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no installed app can handle the URI, the url is logged instead of the app
                // crashing.
                DataReportUtils.getInstance().log("ActivityNotFoundException:$url")
            }
        }
    }

    /**
     * Maps the types the other way round from intentView: here TYPE_WEB_1 opens the in-app WebView
     * and TYPE_WEB_0 opens the external browser.
     */
    @JvmStatic
    fun intentViewForRecommend(context: Context,type: Int,title:String = "",url: String){
        if (type == TYPE_WEB_1){
            //应用内部浏览器打开
            WebViewActivity.start(context, title, url)
        }else if (type == TYPE_WEB_0){
            //外部浏览器打开
            try {
                if (TextUtils.isEmpty(url)) {
                    return
                }
                val content_uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, content_uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                DataReportUtils.getInstance().log("ActivityNotFoundException:$url")
            }
        }
    }
    @JvmStatic
    fun getAppVersionName(): String {
        return "5.1.72"
    }

    @JvmStatic
    fun firebaseMessageSetUp(status: Boolean) {
        // The build flag chooses between the test topic and the production topic; status true
        // subscribes and false unsubscribes. The Firebase calls are asynchronous, so the log line
        // records the request, not its completion.
        if (BuildConfig.IS_DEV) {
            if (status) {
                FirebaseMessaging.getInstance().subscribeToTopic("fenberen-inform-test")
                LogUtils.i("firebase message:subscribe fenberen-inform-test")
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("fenberen-inform-test")
                LogUtils.i("firebase message:unsubscribe fenberen-inform-test")
            }
        } else {
            if (status) {
                FirebaseMessaging.getInstance().subscribeToTopic("fenberen-inform-prod")
                LogUtils.i("firebase message:subscribe fenberen-inform-prod")
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("fenberen-inform-prod")
                LogUtils.i("firebase message:unsubscribe fenberen-inform-prod")
            }
        }
    }

    @JvmStatic
    fun isVisitor(): Boolean {
        val user = GTSDKContract.getUser()
        // 用户类型 8 为游客
        return (user != null && user.getUserType() == 8) || MMKVTencent.isVisitorUser()
    }

    @JvmStatic
    fun getCurrentCountryBean(context: Context): CountryModel {
        var countryCode: String? = ""
        var countryName: String? = ""
        var countrySimpleName = MMKVTencent.getCurrentCountryNameSimple()
        LogUtils.i("用户上次保存的国家名字:$countrySimpleName")
        if (TextUtils.isEmpty(countrySimpleName)) {
            countrySimpleName = CountryUtils.getCountryDefaultSimpleName(context)
            LogUtils.i("用户系统默认的国家名字：$countrySimpleName")
        }
        // Seeding must happen before the lookups; otherwise an empty repository would yield no
        // code or name.
        setUpDefaultCountryRepository()
        countryName = RepositoryTool.getAppCommonRepository().getCountryNameFromSimpleName(countrySimpleName)
        countryCode =  RepositoryTool.getAppCommonRepository().getCountryCodeFromSimpleName(countrySimpleName)
        LogUtils.i("最近的国家配置code:$countryCode,name:$countryName")
        // If a lookup comes back empty, the result falls back to code "1" and name "USA", so the
        // non-null assertions below never throw.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "1"
        }
        if (TextUtils.isEmpty(countryName)) {
            countryName = "USA"
        }
        return CountryModel(countryCode!!, countryName!!)
    }

    @JvmStatic
    fun setUpDefaultCountryRepository() {
        //设置默认的国家仓库
        val isEmpty = RepositoryTool.getAppCommonRepository().countryDataIsEmpty()
        // Only an empty repository is seeded from the bundled en.json asset, so data already set
        // is never replaced.
        if (isEmpty) {
            //拿默认的
            val jsonStr = ResourceUtils.readAssets2String("en.json")
            val listType = object : TypeToken<ArrayList<CountryBean?>?>() {}.type
            val countryList = Gson().fromJson<ArrayList<CountryBean>>(jsonStr, listType)
            RepositoryTool.getAppCommonRepository().countryDataSource = countryList
        }
    }

    @JvmStatic
    fun tranToArrayCountryData(tuyaCountryList: ArrayList<Country>): ArrayList<CountryBean> {
        // Copies each field one-to-one into a new CountryBean, keeping the input order; an empty
        // list gives an empty result.
        val countryBeans: ArrayList<CountryBean> = ArrayList()
        for (item in tuyaCountryList) {
            val countryBean = CountryBean()
            countryBean.abbr = item.a
            countryBean.code = item.c
            countryBean.lang = item.n
            countryBean.spell = item.p
            countryBeans.add(countryBean)
        }
        return countryBeans
    }
     @JvmStatic
     fun bleState()  =  BluetoothAdapter.getDefaultAdapter()?.isEnabled == true


    @JvmStatic
    fun switchBleState(state:Boolean){
        if (state){
            // enable and disable only request the change, and their boolean result is discarded,
            // so bleState may still report the old state right afterwards.
            BluetoothAdapter.getDefaultAdapter()?.enable()
        }else{
            BluetoothAdapter.getDefaultAdapter()?.disable()
        }
    }
}
