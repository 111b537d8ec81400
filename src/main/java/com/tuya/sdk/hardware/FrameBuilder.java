/*
 * Collects a command code, a device id and a payload through chained setters, then wraps them in a
 * PacketImpl.
 */
package com.tuya.sdk.hardware;

public class FrameBuilder {
    public int cmd;
    public String devId;
    public byte[] data;

    public FrameBuilder setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public byte[] getData() {
        return data;
    }

    public int getCmd() {
        return cmd;
    }

    public FrameBuilder setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public FrameBuilder setData(byte[] data) {
        this.data = data;
        return this;
    }

    /**
     * Each call makes a new PacketImpl from the current fields, with no checks, so unset fields
     * stay 0 or null.
     */
    public Packet build() {
        return new PacketImpl(this);
    }


}
