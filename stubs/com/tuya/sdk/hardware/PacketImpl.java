// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// the packet of one FrameBuilder: command, device and data.
package com.tuya.sdk.hardware;

public class PacketImpl implements Packet {
    final int cmd;
    final String devId;
    final byte[] data;

    PacketImpl(FrameBuilder builder) {
        cmd = builder.getCmd();
        devId = builder.getDevId();
        data = builder.getData();
    }
}
