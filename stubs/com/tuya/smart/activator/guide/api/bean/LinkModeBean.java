// Stand-in for the pairing guide's link-mode bean (Tuya SDK, not served); written from the app's callers.
package com.tuya.smart.activator.guide.api.bean;

public class LinkModeBean {
    private int linkMode;

    public LinkModeBean() {
    }

    public LinkModeBean(int linkMode, String title) {
        this.linkMode = linkMode;
        this.title = title;
    }

    private String title;
    private String desText;

    public int getLinkMode() {
        return linkMode;
    }

    public String getTitle() {
        return title;
    }

    public String getDesText() {
        return desText;
    }

    public void setDesText(String desText) {
        this.desText = desText;
    }
}
