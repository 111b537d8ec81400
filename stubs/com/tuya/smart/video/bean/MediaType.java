// Stand-in for the media viewer's content kinds (Tuya SDK, not served).
package com.tuya.smart.video.bean;

public enum MediaType {
    PIC, PICS, VIDEO
}
