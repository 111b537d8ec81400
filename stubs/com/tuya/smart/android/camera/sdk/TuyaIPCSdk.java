// Stand-in for the camera SDK's entry (Tuya SDK, not served): its home proxy reads the same cloud
// data as the home SDK; its MQTT channel takes messages for devices that are in the cloud and
// online.
package com.tuya.smart.android.camera.sdk;

import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.standin.Homes;
import com.tuya.standin.TuyaCloud;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TuyaIPCSdk {
    public static class MqttChannel {
        private final Set<ITuyaMqttRetainChannelListener> listeners = new HashSet<>();

        public void sendDeviceMqttMessage(String devId, Map<String, Object> data, int protocol, IResultCallback callback) {
            DeviceBean d = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
            boolean online = d != null && Boolean.TRUE.equals(d.getIsOnline());
            TuyaCloud.post(() -> {
                if (online) callback.onSuccess();
                else callback.onError("DEVICE_OFFLINE", "device " + devId + " is not reachable");
            });
        }

        public void registerMqttRetainChannelListener(ITuyaMqttRetainChannelListener listener) {
            listeners.add(listener);
        }

        public void unRegisterMqttRetainChannelListener(ITuyaMqttRetainChannelListener listener) {
            listeners.remove(listener);
        }
    }

    public static class HomeProxy {
        private final MqttChannel channel = new MqttChannel();

        public Homes.Data getDataInstance() {
            return TuyaHomeSdk.getDataInstance();
        }

        public MqttChannel getMqttChannelInstance() {
            return channel;
        }
    }

    private static final HomeProxy PROXY = new HomeProxy();

    public static HomeProxy getHomeProxy() {
        return PROXY;
    }
}
