package com.fenberen.smart.base.bean;

import java.util.List;

/**
 * What AlertPickDialog shows: a title, the button texts, the values to pick from with the keys
 * returned for them (same order), the selected index and whether the wheel wraps.
 */
public class AlertPickBean {

    private String title;
    private String confirmText;
    private String cancelText;
    private List<String> rangeKeys;
    private List<String> rangeValues;
    private int selected;
    private boolean loop;

    public String getTitle() {
        return title;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public List<String> getRangeKeys() {
        return rangeKeys;
    }

    public List<String> getRangeValues() {
        return rangeValues;
    }

    public int getSelected() {
        return selected;
    }

    public boolean isLoop() {
        return loop;
    }
}
