// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// a frame to send, as FrameBuilder builds it.
package com.tuya.sdk.hardware;

public interface Packet {
}
