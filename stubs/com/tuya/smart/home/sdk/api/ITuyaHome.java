/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder;
import com.tuya.smart.home.sdk.callback.IGetHomeWetherCallBack;
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;
import java.util.Map;

/** One home: its detail, settings, rooms and groups, and listeners to its devices coming and going. */
public interface ITuyaHome {
    void getHomeDetail(ITuyaHomeResultCallback callback);
    void getHomeLocalCache(ITuyaHomeResultCallback callback);
    HomeBean getHomeBean();
    void updateHome(String name, double lon, double lat, String geoName, IResultCallback callback);
    void dismissHome(IResultCallback callback);
    void addRoom(String name, ITuyaRoomResultCallback callback);
    void sortDevInHome(String homeId, List<DeviceAndGroupInHomeBean> list, IResultCallback callback);
    void createCommonGroup(GroupCreateBuilder builder, ITuyaResultCallback<Long> callback);
    void getHomeWeatherDetail(int limit, Map<String, Object> unit, IGetHomeWetherCallBack callback);
    void getHomeWeatherSketch(double lon, double lat, IIGetHomeWetherSketchCallBack callback);
    void registerHomeStatusListener(ITuyaHomeStatusListener listener);
    void unRegisterHomeStatusListener(ITuyaHomeStatusListener listener);
}
