/*
 * A device of the current home sent with a feedback: its id and model.
 */
package com.fenberen.smart.personal.vm;

public class FeedBackDevice {
    private String deviceId;
    private String deviceModel;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
