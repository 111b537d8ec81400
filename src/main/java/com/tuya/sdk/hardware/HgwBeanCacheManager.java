/*
 * Keeps a process-wide map from device id to HgwBean behind a lazily created, double-checked
 * singleton. Writes, clear and removal synchronize on the instance. Reads go straight to the
 * ConcurrentHashMap.
 */
package com.tuya.sdk.hardware;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.hardware.bean.HgwBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HgwBeanCacheManager {

    public static final String TAG = "TuyaHgwBeanCacheManager";

    public Map<String /* devId */, HgwBean> hgwBeanMap;

    /**
     * volatile lets the double-checked getInstance see only a fully built instance.
     */
    public static volatile HgwBeanCacheManager sInstance = null;

    public static HgwBeanCacheManager getInstance() {
        if (null == sInstance) {
            synchronized (HgwBeanCacheManager.class) {
                if (null == sInstance) {
                    sInstance = new HgwBeanCacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The public constructor allows extra instances, and each one has its own separate map.
     */
    public HgwBeanCacheManager() {
        hgwBeanMap = new ConcurrentHashMap<>();
    }

    public HgwBean getHgwBean(String devId) {
        // A null id returns null here, because ConcurrentHashMap.get throws on a null key.
        if(null == devId){
            return null;
        }
        return hgwBeanMap.get(devId);
    }

    public synchronized void putHgwBean(String devId, HgwBean hgwBean) {
        // Empty ids and null beans are ignored. An existing entry for the id is replaced.
        if(TextUtils.isEmpty(devId)||hgwBean==null){
            return;
        }
        hgwBeanMap.put(devId,hgwBean);
    }

    public synchronized void clear() {
        hgwBeanMap.clear();
    }

    public synchronized void removeHgwBean(String devId) {
        L.d(TAG, "removeHgwBean devId: " + devId);
        hgwBeanMap.remove(devId);
    }

}
