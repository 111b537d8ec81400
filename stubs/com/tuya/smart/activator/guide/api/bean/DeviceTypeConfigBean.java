// Stand-in for the pairing guide's display texts per link mode (Tuya SDK, not served). Reading a
// reset tip is the guide being shown: the user resets a device of its product for pairing.
package com.tuya.smart.activator.guide.api.bean;

public class DeviceTypeConfigBean {
    private String pid;
    private String name;

    public DeviceTypeConfigBean() {}

    public DeviceTypeConfigBean(String pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    /** The product's id and name, written and read back by the screens' JSON round trip (fastjson out, Gson in). */
    public String getPid() { return pid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    private String reset(String how) {
        com.tuya.standin.Activator.guideShown(pid);
        return "Reset " + name + how;
    }

    public String getEzTip() { return reset(" until its light blinks quickly."); }
    public String getApTip() { return reset(" until its light blinks slowly."); }
    public String getBtTip() { return reset(" and keep the phone close to it."); }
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
