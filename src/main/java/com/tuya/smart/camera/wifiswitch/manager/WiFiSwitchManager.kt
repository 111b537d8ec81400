/*
 * Sends device messages on the SDK's MQTT channel under protocol id RROTOCOL_ID, and keeps the set
 * of retain-channel listeners it has registered so that unReceiverMqtt can unregister all of them
 * at once.
 */
package com.tuya.smart.camera.wifiswitch.manager

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener
import com.tuya.smart.sdk.api.IResultCallback

import java.util.HashMap
import java.util.HashSet

object WiFiSwitchManager {
    const val RROTOCOL_ID: Int = 801
    private val listeners: HashSet<ITuyaMqttRetainChannelListener> = HashSet()

    fun sendMqttData(mDevId: String, param: HashMap<String, Any>, callback: IResultCallback) {
        TuyaIPCSdk.getHomeProxy().getMqttChannelInstance().sendDeviceMqttMessage(mDevId, param, RROTOCOL_ID, callback)
    }

    fun receiverMqttData(listener: ITuyaMqttRetainChannelListener) {
        // add returns false for a listener already held, so repeat calls never register the same
        // listener twice.
        if (listeners.add(listener)) {
            TuyaIPCSdk.getHomeProxy().getMqttChannelInstance().registerMqttRetainChannelListener(listener)
        }
    }

    fun unReceiverMqtt() {
        listeners.forEach {
            TuyaIPCSdk.getHomeProxy().getMqttChannelInstance().unRegisterMqttRetainChannelListener(it)
        }
        // Forget unregistered listeners so they can be registered again later
        listeners.clear()
    }
}
