package com.fenberen.smart.activator.bean;

import com.tuya.smart.activator.guide.api.bean.LinkModeBean;

/**
 * A pairing mode offered for a product, with whether it is chosen, and the product, Wi-Fi name,
 * password and token that the pairing screen is handed with it (as JSON).
 */
public class CustomLinkModeBean {
    private LinkModeBean linkModeBean;
    private boolean selected;
    private String productId;
    private String ssid;
    private String password;
    private String token;

    public LinkModeBean getLinkModeBean() {
        return linkModeBean;
    }

    public void setLinkModeBean(LinkModeBean linkModeBean) {
        this.linkModeBean = linkModeBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
