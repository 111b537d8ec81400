/*
 * Keeps the scene lists for a home in the shared shadowRepository and runs scene actions through
 * the Tuya scene services. requestSceneDataSource loads all scenes for a home and posts the full
 * list plus two splits. observeSceneDataSourceRefresh reloads the lists on every refresh or
 * home-change event. registerSceneCallback turns MQTT add and delete notifications into refresh
 * events, so those only reach the lists while an observer is active, and destroySceneCallback
 * removes that listener. getNormalScene searches the cached full list and asks for a refresh when
 * the scene is missing.
 */
package com.fenberen.lib.tuya

import android.app.Activity
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.tuya.smart.api.MicroContext
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.api.service.SceneChangeCallback
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService
import com.tuya.smart.scene.business.bean.SceneScope
import com.tuya.smart.scene.business.service.SceneLogService
import com.tuya.smart.scene.model.NormalScene

import kotlin.jvm.JvmStatic

object GTSmartContract : BaseContract() {

    @JvmStatic
    fun sendRefreshEvent(refresh: Boolean) {
        // postValue can be called off the main thread, as the MQTT callbacks below do. Delivery
        // happens later on the main thread, and several posts made before then collapse into the
        // last value.
        shadowRepository.sceneRefreshEvent.postValue(refresh)
    }

    @JvmStatic
    fun observeSceneDataSourceRefresh(owner: LifecycleOwner) {
        // Any refresh value, true or false, reloads the scenes for the current home. Because a
        // newly registered LiveData observer also receives the last posted value, registering can
        // trigger one reload right away.
        shadowRepository.sceneRefreshEvent.observe(owner, object : Observer<Boolean?> {
            override fun onChanged(change: Boolean?) {
                Log.i("scene change:", "场景刷新：" + change)
                requestSceneDataSource(GTFamilyContract.getCurrentHomeId())
            }
        })
        shadowRepository.changeHomeEvent.observe(owner, object : Observer<Long?> {
            override fun onChanged(homeId: Long?) {
                // A null home id is ignored; otherwise the reload uses the id carried by the
                // event, not a fresh lookup of the current home.
                homeId?.let { it1 -> requestSceneDataSource(it1) }
            }
        })
    }

    @JvmStatic
    fun registerSceneCallback() {
        TuyaHomeSdk.getSceneServiceInstance().executeService()
            .registerDeviceMqttListener(object : SceneChangeCallback {
                // Only adds and deletes post a refresh; disable, enable and update notifications
                // leave the cached lists as they are.
                override fun onAddScene(sceneId: String) {
                    sendRefreshEvent(true)
                }

                override fun onDeleteScene(sceneId: String) {
                    sendRefreshEvent(true)
                }

                override fun onDisableScene(sceneId: String) {

                }

                override fun onEnableScene(sceneId: String) {

                }

                override fun onUpdateScene(sceneId: String) {

                }
            })
    }

    @JvmStatic
    fun destroySceneCallback() {
        TuyaHomeSdk.getSceneServiceInstance().executeService().unRegisterDeviceMqttListener()
    }

    @JvmStatic
    fun requestSceneDataSource(homeId: Long) {

        TuyaHomeSdk.getSceneServiceInstance().baseService()
            .getSimpleSceneAll(homeId, object : IResultCallback<List<NormalScene>> {
                // On error nothing is posted, so all three lists keep their previous values.
                override fun onError(errorCode: String?, errorMessage: String?) {}

                override fun onSuccess(result: List<NormalScene>?) {

                    val autoList: ArrayList<NormalScene> = ArrayList()
                    val smartList: ArrayList<NormalScene> = ArrayList()
                    // Scenes with null or empty conditions go to smartList, which is posted as the
                    // one-shot list; scenes with at least one condition go to autoList. For
                    // example, three scenes of which only one has conditions give two one-shot
                    // scenes and one auto scene. A null result posts null as the full list and two
                    // empty lists.
                    result?.forEach {
                        if (it.conditions == null || it.conditions.size == 0) {
                            smartList.add(it)
                        } else {
                            autoList.add(it)
                        }
                    }

                    // The full, unsplit list is the one that getNormalScene searches.
                    shadowRepository.smartDataSource.postValue(result)
                    shadowRepository.onShotDataSource.postValue(smartList)
                    shadowRepository.autoDataSource.postValue(autoList)

                }

            })
    }

    @JvmStatic
    fun getNormalScene(sceneId: String): NormalScene? {
        // Reads the cached value at once, so a list posted moments ago may not be visible yet; a
        // null cache is treated the same as a miss.
        val result = GTSDKContract.shadowRepository.smartDataSource.value
        result?.forEach { item ->
            if (sceneId == item.id) {
                return item
            }
        }

        // On a miss this posts the refresh event and returns null straight away. The reloaded list
        // can only help a later call, and only while observeSceneDataSourceRefresh is active.
        sendRefreshEvent(true)
        Log.i("not found target", ">>>>>>>>>>>>>>>>没找到对应的实体，进行刷新")
        return null
    }


    @JvmStatic
    fun executeScene(
        scene: NormalScene,
        successCallBack: (() -> Unit)?,
        errorCallBack: (() -> Unit)?
    ) {
        // Both lambdas are optional, and neither receives the SDK's error code or message.
        TuyaHomeSdk.getSceneServiceInstance().executeService()
            .executeScene(scene, object : com.tuya.smart.sdk.api.IResultCallback {
                override fun onError(code: String?, error: String?) {
                    errorCallBack?.invoke()
                }

                override fun onSuccess() {
                    successCallBack?.invoke()
                }
            })
    }

    @JvmStatic
    fun addSceneAction(activity: Activity, requestCode: Int) {
        // The new scene is created for the current home id, and requestCode is handed on with the
        // activity to the scene business service.
        MicroContext.findServiceByInterface<ITuyaSceneBusinessService>(ITuyaSceneBusinessService::class.java.name)
            .addScene(activity, GTFamilyContract.getCurrentHomeId(), requestCode)
    }

    @JvmStatic
    fun smartLogAction(activity: Activity) {
        // The log scope is set to the current home before the log screen opens, so the screen does
        // not use a home id left over in SceneScope.
        SceneScope.setHomeId(GTFamilyContract.getCurrentHomeId())
        MicroContext.findServiceByInterface<SceneLogService>(SceneLogService::class.java.name)
            .goSceneLogActivity(activity)
    }
}
