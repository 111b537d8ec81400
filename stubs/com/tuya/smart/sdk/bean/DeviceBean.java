/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.bean;

import java.util.HashMap;
import java.util.Map;

/** A device of the stand-in cloud: its data points (dps) by dp id, its product and its state. */
public class DeviceBean {
    public String devId;
    public String name;
    public String iconUrl;
    public String productId;
    public String uuid;
    public String category = "";
    public String meshId;
    public String nodeId;
    /** dp id to the dp's current value; dp 1 is the switch of every stand-in device. */
    public Map<String, Object> dps = new HashMap<>();
    public Boolean isOnline = Boolean.TRUE;
    public int switchDp = 1;
    public int displayOrder;
    public int homeDisplayOrder;
    public boolean virtual;
    public String bizId;
    public int bizType;

    public String getDevId() { return devId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconUrl() { return iconUrl; }
    public String getProductId() { return productId; }
    public String getUuid() { return uuid; }
    public String getCategory() { return category; }
    public String getMeshId() { return meshId; }
    public String getNodeId() { return nodeId; }
    public Map<String, Object> getDps() { return dps; }
    public Boolean getIsOnline() { return isOnline; }
    public void setIsOnline(Boolean online) { isOnline = online; }
    public Boolean getIsLocalOnline() { return isOnline; }
    public int getSwitchDp() { return switchDp; }
    public int getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(int order) { displayOrder = order; }
    public int getHomeDisplayOrder() { return homeDisplayOrder; }
    public void setHomeDisplayOrder(int order) { homeDisplayOrder = order; }
    public boolean isVirtual() { return virtual; }
    public boolean isBeacon() { return "beacon".equals(category); }
    public boolean isBlueMesh() { return meshId != null; }
    public boolean isZigBeeSubDev() { return false; }
    public boolean is433SubDev() { return false; }
    public String getBizId() { return bizId != null ? bizId : devId; }
    public int getBizType() { return bizType; }
    public ProductBean getProductBean() { return new ProductBean(category); }

    /** The product a device was made from, as far as the app reads it. */
    public static class ProductBean {
        private final String category;

        public ProductBean(String category) { this.category = category; }
        public String getCategory() { return category; }
    }
}
