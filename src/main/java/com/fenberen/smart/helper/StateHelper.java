/*
 * Keeps one SDK listener per device and per group, and turns each SDK callback into an
 * EventDeviceOrGroupStateChanged posted on the app event bus. Callers pass a list of beans to
 * registerDeviceListener, which runs the registration on the shared fixed thread pool. The two
 * maps record what is registered, so a repeated list adds only new ids, and
 * unregisterDevOrGroupListener detaches and forgets them all. This one instance is the listener
 * for every device and group, so a callback identifies its source only through its devId or
 * groupId argument.
 */
package com.fenberen.smart.helper;

import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.event.EventDeviceOrGroupStateChanged;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StateHelper implements IDevListener, IGroupListener {
    private static final String TAG = "StateHelper";
    private static StateHelper instance;
    /**
     * Device handles keyed by devId; a devId already here is not given a second listener, and
     * unregister walks these handles to detach them.
     */
    private Map<String, ITuyaDevice> mTuyaDevices = new ConcurrentHashMap<>();
    /**
     * Group handles keyed by group id, used the same way as the device map.
     */
    private Map<Long, ITuyaGroup> mTuyaGroups = new ConcurrentHashMap<>();


    /**
     * The outer null test skips locking once the instance exists; the inner one keeps two racing
     * threads from each creating an instance.
     */
    public static StateHelper getInstance() {
        if (instance == null) {
            synchronized (StateHelper.class) {
                if (instance == null) {
                    instance = new StateHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Detaches every stored device and group listener, then empties both maps so a later
     * registration creates fresh handles for the same ids. Because it is synchronized with the
     * registration pass, the two never interleave, but a pass still queued on the pool runs
     * afterward and registers its list again.
     */
    public synchronized void unregisterDevOrGroupListener() {
        long time = System.currentTimeMillis();

        for (Map.Entry<String, ITuyaDevice> entry : mTuyaDevices.entrySet()) {
            ITuyaDevice device = entry.getValue();
            device.unRegisterDevListener();
        }
        mTuyaDevices.clear();

        for (Map.Entry<Long, ITuyaGroup> entry : mTuyaGroups.entrySet()) {
            ITuyaGroup group = entry.getValue();
            group.unRegisterGroupListener();
        }
        mTuyaGroups.clear();
        LogUtil.d(TAG, "unregisterDevOrGroupListener() called with: time = [" + (System.currentTimeMillis() - time) + "]");
    }

    /**
     * Loops over a copy of the list. Example: a device bean with devId "a" and a group bean with
     * id 7 give one device handle and one group handle; passing the same list again finds both
     * keys and adds nothing.
     */
    private synchronized void registerDeviceListenerReal(List<CustomControllableBean> beanList) {
        List<CustomControllableBean> allDevAndGroupBeanList = new ArrayList<>(beanList);
        //注册监听
        long time = System.currentTimeMillis();

        for (int i = 0; i < allDevAndGroupBeanList.size(); i++) {
            // item types 1 and 3 are not devices or groups
            if (allDevAndGroupBeanList.get(i) != null
                    && allDevAndGroupBeanList.get(i).getItemType() != 1
                    && allDevAndGroupBeanList.get(i).getItemType() != 3) {
                // Any biz type other than the device type goes down the group path.
                if (allDevAndGroupBeanList.get(i).getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                    // Beans that lack a device bean or devId, or whose devId is already
                    // registered, are skipped.
                    if (allDevAndGroupBeanList.get(i).getDeviceBean() != null && allDevAndGroupBeanList.get(i).getDeviceBean().getDevId() != null
                            && !mTuyaDevices.containsKey(allDevAndGroupBeanList.get(i).getDeviceBean().getDevId())) {
                        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(allDevAndGroupBeanList.get(i).getDeviceBean().getDevId());
                        device.registerDevListener(this);
                        mTuyaDevices.put(allDevAndGroupBeanList.get(i).getDeviceBean().getDevId(), device);
                    }
                } else {
                    // A group id of 0 counts as no group and is skipped, as are ids already
                    // registered.
                    if (allDevAndGroupBeanList.get(i).getGroupBean() != null && allDevAndGroupBeanList.get(i).getGroupBean().getId() != 0
                            && !mTuyaGroups.containsKey(allDevAndGroupBeanList.get(i).getGroupBean().getId())) {

                        ITuyaGroup group = TuyaHomeSdk.newGroupInstance(allDevAndGroupBeanList.get(i).getGroupBean().getId());
                        group.registerGroupListener(this);
                        mTuyaGroups.put(allDevAndGroupBeanList.get(i).getGroupBean().getId(), group);
                    }
                }
            }
        }
        LogUtil.d(TAG, "registerDeviceListener() called with: time = [" + (System.currentTimeMillis() - time) + "]");
    }

    /**
     * Returns at once and the pool thread reads the list later, so registration, and any callbacks
     * it enables, may happen after this method returns.
     */
    public void registerDeviceListener(List<CustomControllableBean> beanList) {
        FenberenHelper.getInstance().getFixedThreadPool().execute(() -> {
            registerDeviceListenerReal(beanList);
        });
    }


    /**
     * Each callback fills only the Info fields its SDK method supplies and posts with its own
     * type: device callbacks use 1 to 5, group callbacks 6 to 9.
     */
    @Override
    public void onDpUpdate(String devId, String dpStr) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.devId = devId;
        info.dpStr = dpStr;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(1).append(info));
    }

    @Override
    public void onRemoved(String devId) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.devId = devId;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(2).append(info));
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.devId = devId;
        info.online = online;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(3).append(info));
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.devId = devId;
        info.status = status;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(4).append(info));
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.devId = devId;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(5).append(info));
    }

    /**
     * Group overload of onDpUpdate, chosen by the long id; it posts type 6 with the dps string.
     */
    @Override
    public void onDpUpdate(long groupId, String dps) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.groupId = groupId;
        info.dps = dps;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(6).append(info));
    }

    /**
     * The group reports its DP status keyed by DP code.
     */
    @Override
    public void onDpCodeUpdate(long groupId, Map<String, Object> dpCodeMap) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.groupId = groupId;
        info.dpCodeMap = dpCodeMap;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(7).append(info));
    }

    @Override
    public void onGroupInfoUpdate(long groupId) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.groupId = groupId;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(8).append(info));
    }

    @Override
    public void onGroupRemoved(long groupId) {
        EventDeviceOrGroupStateChanged.Info info = new EventDeviceOrGroupStateChanged.Info();
        info.groupId = groupId;
        FenberenHelper.getEventBus().post(new EventDeviceOrGroupStateChanged(9).append(info));
    }
}
