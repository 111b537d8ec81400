/*
 * Buffers data-point JSON for each device in a process-wide singleton, but only after an online
 * event has stamped that device with a monotonic elapsed time. Callers must call
 * setOnlineStatusChangedTime before putDps, and later take out the stamp and the merged data
 * points separately.
 */
package com.tuya.sdk.device.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum  DeviceCacheManager {
    INSTANCE;

    public Map<String,Long> mElapsedTimeMap;
    public Map<String,JSONObject> mDataPointMap;

    DeviceCacheManager() {
        mElapsedTimeMap=new ConcurrentHashMap<>();
        mDataPointMap=new ConcurrentHashMap<>();
    }

    /**
     * Drops the update if the device has no stamp or a stamp of 0. Otherwise it merges into the
     * cached object, so a cache of {1:true} plus {1:false,2:5} becomes {1:false,2:5}. The lock
     * stops two merges into one JSONObject from racing.
     */
    public synchronized void putDps(String devId,JSONObject jsonObject){
        if(TextUtils.isEmpty(devId)||jsonObject==null){
            return;
        }
        Long time=mElapsedTimeMap.get(devId);
        if(time==null||time==0){
            return;
        }
        JSONObject dataPoint=mDataPointMap.get(devId);
        if(dataPoint!=null){
            dataPoint.putAll(jsonObject);
            jsonObject=dataPoint;
        }
        mDataPointMap.put(devId,jsonObject);
    }

    public JSONObject removeDps(String devId){
        return mDataPointMap.remove(devId);
    }

    /**
     * Returns 0 for an empty id or a missing stamp, so 0 also means the time was not recorded.
     */
    public long removeOnlineStatusChangedTime(String devId){
        if(TextUtils.isEmpty(devId)){
            return 0;
        }
        Long time=mElapsedTimeMap.remove(devId);
        if(time==null){
            return 0;
        }
        return time;
    }

    public void setOnlineStatusChangedTime(String devId,JSONObject jsonObject){
        if(TextUtils.isEmpty(devId)||jsonObject==null){
            return;
        }
        JSONObject data= jsonObject.getJSONObject("data");
        if(data==null){
            return;
        }
        Boolean online=data.getBoolean("online");
        // Only an explicit true stamps the time. False or a missing key leaves any older stamp in
        // place.
        if(online!=null&&online){
            mElapsedTimeMap.put(devId, SystemClock.elapsedRealtime());
        }
    }

}
