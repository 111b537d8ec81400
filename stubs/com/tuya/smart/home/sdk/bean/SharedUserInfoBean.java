/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

public class SharedUserInfoBean {
    private long memeberId;
    private String userName;
    private String remarkName;
    private String iconUrl;

    public SharedUserInfoBean() {}
    public SharedUserInfoBean(long memeberId, String userName, String remarkName) {
        this.memeberId = memeberId; this.userName = userName; this.remarkName = remarkName;
    }
    public long getMemeberId() { return memeberId; }
    public void setMemeberId(long memeberId) { this.memeberId = memeberId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getRemarkName() { return remarkName; }
    public void setRemarkName(String remarkName) { this.remarkName = remarkName; }
    /**
     * No setter fills iconUrl, so this stub always returns null here, unlike the SDK bean, which
     * carries the member's avatar URL.
     */
    public String getIconUrl() { return iconUrl; }
}
