/*
 * Holds one product entry in a device-category list, built from a CategoryLevelThirdBean and
 * turned back into one by toCategoryLevelThirdBean. getItemType drives the list adapter's row
 * type. ITEM_TYPE_SUB_TITLE marks a header row, checked by isHeader, and the default 0 marks a
 * content row.
 */
package com.fenberen.smart.http.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tuya.smart.activator.guide.api.bean.CategoryLevelThirdBean;
import com.tuya.smart.activator.guide.api.bean.DeviceTypeConfigBean;
import com.tuya.smart.activator.guide.api.bean.LinkModeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GSCategoryLevelTwoBean implements MultiItemEntity {

    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_SUB_TITLE = 1;
    /**
     * Bit flags for the capability field; one value can hold several of them.
     */
    public static final int CAPABILITY_WIFI = 0x01;
    public static final int CAPABILITY_CABLE = 0x02;
    public static final int CAPABILITY_GPRS = 0x04;
    public static final int CAPABILITY_NBIOT = 0x08;
    public static final int CAPABILITY_MESH = 0x800;
    public static final int CAPABILITY_BLE = 0x0400;
    public static final int CAPABILITY_SUB_WIFI = 0x4000;
    public static final int CAPABILITY_SUB_ZIGBEE = 0x1000;

    /**
     * Each gateway value is the OR of two flags above, e.g. 0x1002 = CAPABILITY_SUB_ZIGBEE
     * (0x1000) | CAPABILITY_CABLE (0x02), and 0x0801 = CAPABILITY_MESH | CAPABILITY_WIFI.
     */
    public static final int CAPABILITY_GATEWAY_MESH = 0x0801;
    public static final int CAPABILITY_GATEWAY_ZIGBEE = 0x1001;
    public static final int CAPABILITY_GATEWAY_CABLE = 0x1002;
    public static final int CAPABILITY_GATEWAY_WIFI = 0x4001;

    private int itemType;
    private int productType;
    private String pid;
    private String model;
    private String name;
    private String icon;
    private String category;
    private int capability;
    /**
     * setLinkModes rebuilds this list from each mode's getLinkMode(), while setLinkModeTypes sets
     * it on its own.
     */
    private List<Integer> linkModeTypes;
    private DeviceTypeConfigBean display;
    private List<LinkModeBean> linkModes;
    private List<Integer> allActivatorDes;
    private String activatorDes;
    private String groupName;
    private String sale;
    /**
     * Primitive, so it holds 0 rather than null when the source has no attribute.
     */
    private long attribute;
    private boolean enableLead;
    private boolean isPlaceHold;

    public GSCategoryLevelTwoBean() {
    }

    /**
     * A null attribute becomes 0. itemType, model, groupName, activatorDes, productType,
     * allActivatorDes and isPlaceHold keep their defaults, so a bean built this way is a content
     * row.
     */
    public GSCategoryLevelTwoBean(CategoryLevelThirdBean bean) {
        this.name = bean.getName();
        this.icon = bean.getIcon();
        this.display = bean.getDisplay();
        this.category = bean.getCategory();
        this.linkModes = bean.getLinkModes();
        this.sale = bean.getSale();
        try {
            Long aLong = bean.getAttribute();
            this.attribute = aLong != null ? aLong : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.pid = bean.getPid();
        this.capability = bean.getCapability();
        this.enableLead = bean.isEnableLead();
        this.linkModeTypes = bean.getLinkModeTypes();
    }

    public boolean isEnableLead() {
        return enableLead;
    }

    public void setEnableLead(boolean enableLead) {
        this.enableLead = enableLead;
    }

    public List<Integer> getLinkModeTypes() {
        return linkModeTypes;
    }

    public void setLinkModeTypes(List<Integer> linkModeTypes) {
        this.linkModeTypes = linkModeTypes;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public String getActivatorDes() {
        return activatorDes;
    }

    public void setActivatorDes(String activatorDes) {
        this.activatorDes = activatorDes;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    /**
     * Boxes the stored long, so this never returns null.
     */
    public Long getAttribute() {
        return attribute;
    }

    /**
     * The argument is unboxed into a long, so passing null throws NullPointerException.
     */
    public void setAttribute(Long attribute) {
        this.attribute = attribute;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public DeviceTypeConfigBean getDisplay() {
        return display;
    }

    public void setDisplay(DeviceTypeConfigBean display) {
        this.display = display;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns an empty list instead of null, so callers can iterate without a check.
     */
    public List<LinkModeBean> getLinkModes() {
        return linkModes == null ? Collections.<LinkModeBean>emptyList() : linkModes;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Replaces linkModeTypes with one entry per mode, in the same order, discarding any list set
     * earlier; linkModes must not be null, as the loop iterates over it.
     */
    public void setLinkModes(List<LinkModeBean> linkModes) {
        this.linkModes = linkModes;
        this.linkModeTypes = new ArrayList<>();
        for (LinkModeBean linkMode : linkModes) {
            linkModeTypes.add(linkMode.getLinkMode());
        }
    }

    /**
     * linkModes is passed on only when set. sale, model, groupName, productType, allActivatorDes,
     * itemType and isPlaceHold are not carried over.
     */
    public CategoryLevelThirdBean toCategoryLevelThirdBean() {
        CategoryLevelThirdBean bean = new CategoryLevelThirdBean();
        bean.setActivatorDes(this.activatorDes);
        bean.setAttribute(this.attribute);
        bean.setName(this.name);
        bean.setIcon(this.icon);
        if (null != linkModes) {
            bean.setLinkModes(linkModes);
        }
        bean.setLinkModeTypes(this.linkModeTypes);
        bean.setCapability(this.capability);
        bean.setCategory(this.category);
        bean.setDisplay(this.display);
        bean.setEnableLead(this.enableLead);
        bean.setPid(this.pid);
        return bean;
    }

    public List<Integer> getAllActivatorDes() {
        return allActivatorDes;
    }

    public void setAllActivatorDes(List<Integer> allActivatorDes) {
        this.allActivatorDes = allActivatorDes;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isPlaceHold() {
        return isPlaceHold;
    }

    public void setPlaceHold(boolean placeHold) {
        isPlaceHold = placeHold;
    }

    public boolean isHeader() {
        return itemType == ITEM_TYPE_SUB_TITLE;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
