/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

public class MessageHasNew {
    private final boolean alarm;
    private final boolean family;
    private final boolean notification;

    public MessageHasNew(boolean alarm, boolean family, boolean notification) {
        this.alarm = alarm; this.family = family; this.notification = notification;
    }
    public boolean isAlarm() { return alarm; }
    public boolean isFamily() { return family; }
    public boolean isNotification() { return notification; }
}
