// Stand-in for the UI kit's menu row bean (Tuya SDK, not served); fields as the app sets them.
package com.tuyasmart.stencil.bean;

public class MenuBean {
    private String tag;
    private String title;
    private CharSequence subTitle;
    private int switchMode;
    private int titleColor;

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public CharSequence getSubTitle() { return subTitle; }
    public void setSubTitle(CharSequence subTitle) { this.subTitle = subTitle; }
    public int getSwitchMode() { return switchMode; }
    public void setSwitchMode(int switchMode) { this.switchMode = switchMode; }
    public int getTitleColor() { return titleColor; }
    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }
}
