// Stand-in for the message module's LINE push device row (Tuya SDK, not served).
package com.tuya.smart.message.base.bean.line;

public class LinePushDeviceBean {
    private final String devId;
    private final String name;
    private boolean checked;

    public LinePushDeviceBean(String devId, String name, boolean checked) {
        this.devId = devId;
        this.name = name;
        this.checked = checked;
    }

    public String getDevId() { return devId; }
    public String getName() { return name; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
