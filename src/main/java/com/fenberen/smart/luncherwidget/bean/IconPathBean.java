package com.fenberen.smart.luncherwidget.bean;

/**
 * Download state of one widget icon, kept by IconCacheManager under the MD5 of its path.
 */
public class IconPathBean {

    public enum STATUS {
        DOWNLOADING, DONE, FAIL
    }

    private final String id;
    private final String iconPath;
    private volatile STATUS status;

    public IconPathBean(String id, String iconPath) {
        this.id = id;
        this.iconPath = iconPath;
    }

    public String getId() {
        return id;
    }

    public String getIconPath() {
        return iconPath;
    }

    public STATUS getStatus() {
        return status;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }
}
