/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A group of devices of one product, controlled together. */
public class GroupBean {
    private long id;
    private String name;
    private String iconUrl;
    private String category = "";
    private String productId;
    private long homeId;
    private int displayOrder;
    private int homeDisplayOrder;
    private Map<String, Object> dps = new HashMap<>();
    private List<String> devIds = new ArrayList<>();

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public int getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(int order) { displayOrder = order; }
    public int getHomeDisplayOrder() { return homeDisplayOrder; }
    public void setHomeDisplayOrder(int order) { homeDisplayOrder = order; }
    public Map<String, Object> getDps() { return dps; }
    public List<String> getDevIds() { return devIds; }
}
