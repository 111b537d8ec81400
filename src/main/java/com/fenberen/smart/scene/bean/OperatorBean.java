package com.fenberen.smart.scene.bean;

/**
 * One choice of a scene condition or action value, with its checked state.
 */
public class OperatorBean {

    private String value;
    private boolean checked;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
