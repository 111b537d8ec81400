// Stand-in for the group module's "device not added" row (Tuya SDK, not served).
package com.tuya.smart.group.usecase.bean;

public class MeshGroupFailBean {
    private final String name;
    private final String reason;

    public MeshGroupFailBean(String name, String reason) {
        this.name = name;
        this.reason = reason;
    }

    public String getName() { return name; }
    public String getReason() { return reason; }
}
