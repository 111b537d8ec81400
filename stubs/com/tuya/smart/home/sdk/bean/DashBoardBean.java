/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

public class DashBoardBean {
    public String icon;
    public String name;
    public String value;
    public String fieldName;

    public DashBoardBean(String fieldName, String name, String value) {
        this.fieldName = fieldName; this.name = name; this.value = value; this.icon = fieldName;
    }
    public String getIcon() { return icon; }
    public String getName() { return name; }
    public String getValue() { return value; }
    public String getFieldName() { return fieldName; }
}
