// Stand-in for the pairing guide's product bean (Tuya SDK, not served); written from the app's callers.
package com.tuya.smart.activator.guide.api.bean;

import java.util.List;

public class CategoryLevelThirdBean {
    private String activatorDes;
    private Long attribute;
    private String name;
    private String icon;
    private String pid;
    private String category;
    private String sale;
    private int capability;
    private boolean enableLead;
    private DeviceTypeConfigBean display;
    private List<LinkModeBean> linkModes;
    private List<Integer> linkModeTypes;

    public String getActivatorDes() { return activatorDes; }
    public void setActivatorDes(String activatorDes) { this.activatorDes = activatorDes; }
    public Long getAttribute() { return attribute; }
    public void setAttribute(Long attribute) { this.attribute = attribute; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getSale() { return sale; }
    public int getCapability() { return capability; }
    public void setCapability(int capability) { this.capability = capability; }
    public boolean isEnableLead() { return enableLead; }
    public void setEnableLead(boolean enableLead) { this.enableLead = enableLead; }
    public DeviceTypeConfigBean getDisplay() { return display; }
    public void setDisplay(DeviceTypeConfigBean display) { this.display = display; }
    public List<LinkModeBean> getLinkModes() { return linkModes; }
    public void setLinkModes(List<LinkModeBean> linkModes) { this.linkModes = linkModes; }
    public List<Integer> getLinkModeTypes() { return linkModeTypes; }
    public void setLinkModeTypes(List<Integer> linkModeTypes) { this.linkModeTypes = linkModeTypes; }
}
