/*
 * Wraps either one device or one device group as a single list item, so sorting and list code can
 * treat both alike through a shared bizId, bizType and two display orders. The constructor that is
 * used decides which of deviceBean or groupBean is set and what bizType holds. The instance group
 * helpers look up member devices in the TuyaHomeSdk data cache on every call, parsing bizId as a
 * long. getItemType serves the MultiItemEntity contract so a multi-type adapter can pick a layout
 * for each item.
 */
package com.fenberen.smart.base.bean;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.io.Serializable;
import java.util.List;

public class CustomControllableBean implements MultiItemEntity, Serializable {
    /**
     * The constructors set only one of deviceBean and groupBean and leave the other null;
     * isDevice() tells which one is live.
     */
    private DeviceBean deviceBean;
    private GroupBean groupBean;

    /**
     * Holds the device id for devices, or the group's numeric id as text for groups; the group
     * helpers parse it back with Long.parseLong.
     */
    private String bizId;
    private int bizType;

    /**
     * Both orders are copied from the wrapped bean at construction. The plain setters change only
     * this copy, while the AndChangeModel setters also write through to the wrapped model.
     */
    private int displayOrder; // 分组家居的排序
    private int homeDisplayOrder; // 家居的排序

    private boolean isDelete = false;


    public static final String TAG = "CustomControllableBean";
    // 构造函数使用传递进来的device
    public CustomControllableBean(DeviceBean deviceBean, boolean isDelete) {
        this.deviceBean = deviceBean;
        this.bizId = deviceBean.getDevId();
        this.isDelete = isDelete;
        this.bizType = BizParentTypeEnum.DEVICE.getType();
        this.displayOrder = deviceBean.getDisplayOrder();
        this.homeDisplayOrder = deviceBean.getHomeDisplayOrder();
    }
    // 构造函数使用传递进来的group
    public CustomControllableBean(GroupBean groupBean, boolean isDelete) {
        this.groupBean = groupBean;
        this.isDelete = isDelete;
        this.bizId = String.valueOf(groupBean.getId());
        this.bizType = BizParentTypeEnum.GROUP.getType();
        this.displayOrder = groupBean.getDisplayOrder();
        this.homeDisplayOrder = groupBean.getHomeDisplayOrder();
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public boolean isDevice() {
        return bizType == BizParentTypeEnum.DEVICE.getType();
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Requires the bean that matches isDevice() to be non-null. That holds for items built by the
     * matching constructor, as long as setBizType, setDeviceBean or setGroupBean have not broken
     * the pairing.
     */
    public void setDisplayOrderAndChangeModel(int displayOrder) {
        this.displayOrder = displayOrder;
        if(isDevice()) {
            this.deviceBean.setDisplayOrder(this.displayOrder);
        } else {
            groupBean.setDisplayOrder(this.displayOrder);
        }
    }

    public int getHomeDisplayOrder() {
        return homeDisplayOrder;
    }

    public void setHomeDisplayOrder(int homeDisplayOrder) {
        this.homeDisplayOrder = homeDisplayOrder;
    }

    /**
     * Writes through to the wrapped model in the same way as setDisplayOrderAndChangeModel, but
     * for the home order.
     */
    public void setHomeDisplayOrderAndChangeModel(int homeDisplayOrder) {
        this.homeDisplayOrder = homeDisplayOrder;
        if(isDevice()) {
            this.deviceBean.setHomeDisplayOrder(this.homeDisplayOrder);
        } else {
            groupBean.setHomeDisplayOrder(this.homeDisplayOrder);
        }
    }

    /**
     * Returns a new DeviceAndGroupInHomeBean that holds only bizId and bizType; neither display
     * order is copied into it.
     */
    public DeviceAndGroupInHomeBean getDeviceAndGroupInHomeBean() {
        DeviceAndGroupInHomeBean bean = new DeviceAndGroupInHomeBean();
        bean.setBizId(bizId);
        bean.setBizType(bizType);
        return bean;
    }

    /**
     * Device items count as 0. For groups, the member list is read from the SDK cache, and a null
     * list gives 0. Any exception, such as a bizId that is not a number, is logged and yields 1,
     * so isGroupEmpty then reports false.
     */
    public int getGroupDeviceSize() {
        if (bizType == BizParentTypeEnum.DEVICE.getType()) {
            return 0;
        } else {
            int size = 0;
            try {
                List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getGroupDeviceList(Long.parseLong(bizId));
                if (deviceBeans != null) {
                    size = deviceBeans.size();
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()), e);
                size = 1;
            }
            return size;
        }
    }

    /**
     * Returns the group's first member device. It returns null for a device item, a missing data
     * instance, a null or empty member list, or an exception during lookup, which is swallowed.
     */
    public DeviceBean getGroupDevice() {
        if (bizType == BizParentTypeEnum.DEVICE.getType()) {
            return null;
        } else {
            if (TuyaHomeSdk.getDataInstance() != null) {
                try {
                    List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getGroupDeviceList(Long.parseLong(bizId));
                    if (deviceBeans != null && !deviceBeans.isEmpty()) {
                        return deviceBeans.get(0);
                    }
                } catch (Exception ignored) {

                }

            }
            return null;
        }
    }

    // 获取分组设备的开关 dp
    public  Object getGroupDeviceSwitchDp() {
        if (bizType == BizParentTypeEnum.DEVICE.getType()) {
            return null;
        } else {
            // The id from the static helper may be null; the value returned is whatever this
            // group's own dps map holds under that id, and groupBean must be set.
            String switchId = getGroupDeviceSwitchDp(groupBean);
            return groupBean.getDps().get(switchId);
        }
    }

    // 获取分组设备的开关 dp
    public static String getGroupDeviceSwitchDp(GroupBean group) {
        // Scans the member devices in list order and returns the first switch dp id that has a
        // non-null value both in that device's dps and in the group's dps. For example, if the
        // first member's switch id is missing from the group's dps but the second member's id is
        // present in both, the second id is returned. Returns null when there is no data instance,
        // the lookup throws, the list is null or nothing matches.
        if (TuyaHomeSdk.getDataInstance() != null) {
            List<DeviceBean> deviceBeans;
            try {
                deviceBeans = TuyaHomeSdk.getDataInstance().getGroupDeviceList(group.getId());
            } catch (Exception ignored) {
                return null;
            }
            if (deviceBeans == null) {
                return null;
            }
            for(int i = 0;i < deviceBeans.size(); i++) {
                String dp = String.valueOf(deviceBeans.get(i).getSwitchDp());
                if(deviceBeans.get(i).getDps().get(dp) != null) {
                    LogUtil.d(TAG, "getGroupDeviceSwitchDp() called with: dp = [" + dp + "] gid=" + group.getId());
                    if(group.getDps().get(dp) != null){
                        return String.valueOf(deviceBeans.get(i).getSwitchDp());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Static form of getGroupDevice that takes the group directly and uses its long id, so no
     * parsing is needed; it also returns null for a null group.
     */
    public static DeviceBean getGroupDevice(GroupBean group) {
        if (TuyaHomeSdk.getDataInstance() != null && group != null) {
            try {
                List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getGroupDeviceList(group.getId());
                if (deviceBeans != null && !deviceBeans.isEmpty()) {
                    return deviceBeans.get(0);
                }
            } catch (Exception ignored) {

            }

        }
        return null;
    }

    // 分组设备下面是否有设备
    public boolean isGroupEmpty() {
        // Relies on getGroupDeviceSize, so a device item always counts as empty and a failed group
        // lookup counts as not empty.
        return getGroupDeviceSize() == 0;
    }

    /**
     * true if group device all offline
     * false if have one device online
     */
    public boolean isGroupDeviceOffLine() {
        // Stays false when the lookup throws or the member list is null or empty, so a group with
        // no members is never reported offline. It becomes true only after every member has been
        // checked and none is online.
        boolean ret = false;
        List<DeviceBean> deviceBeans;
        try {
            deviceBeans = TuyaHomeSdk.getDataInstance().getGroupDeviceList(Long.parseLong(bizId));
        } catch (Exception e) {
            return ret;
        }
        if (deviceBeans != null && deviceBeans.size() != 0) {
            for (int i = 0; i < deviceBeans.size(); i++) {
                if (deviceBeans.get(i).getIsOnline()) {
                    return false;
                }
            }
            ret = true;
        }
        return ret;
    }


    private boolean disable;

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    /**
     * Appends bizType to bizId so that a device and a group whose ids are the same string still
     * get different keys.
     */
    public String getUniqueFlag() {
        return bizId + "_" + bizType;
    }


    /**
     * These are the item kinds returned through getItemType; the constructors leave every item at
     * ITEM_TYPE_NORMAL.
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_SHARED = 2;
    public static final int ITEM_TYPE_NODEVICE = 3;

    private int itemType = ITEM_TYPE_NORMAL;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
