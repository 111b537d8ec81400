// Stand-in for the pairing guide's display texts per link mode (Tuya SDK, not served).
package com.tuya.smart.activator.guide.api.bean;

public class DeviceTypeConfigBean {
    private String name;

    public DeviceTypeConfigBean() {}

    public DeviceTypeConfigBean(String name) {
        this.name = name;
    }

    /** The product's name, written and read back by the screens' JSON round trip (fastjson out, Gson in). */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getEzTip() { return "Reset " + name + " until its light blinks quickly."; }
    public String getApTip() { return "Reset " + name + " until its light blinks slowly."; }
    public String getBtTip() { return "Reset " + name + " and keep the phone close to it."; }
    public String getEzTipIconUrl() { return ""; }
    public String getApTipIconUrl() { return ""; }
    public String getBtTipIconUrl() { return ""; }
    public String getEzAddBtText() { return "Blinking quickly"; }
    public String getApAddBtText() { return "Blinking slowly"; }
    public String getBtAddBtText() { return "Next"; }
    public String getEzHelpUrl() { return ""; }
    public String getApHelpUrl() { return ""; }
    public String getBtHelpUrl() { return ""; }
}
