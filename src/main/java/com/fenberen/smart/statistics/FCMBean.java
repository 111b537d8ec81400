package com.fenberen.smart.statistics;

/** The push registration the app uploads to its backend (data/save): the device's FCM token and the user. */
public class FCMBean {
    private final String appType;
    private final String phoneType;
    private final String language;
    private final String country;
    private final String token;
    private final String uid;

    public FCMBean(String appType, String phoneType, String language, String country, String token, String uid) {
        this.appType = appType;
        this.phoneType = phoneType;
        this.language = language;
        this.country = country;
        this.token = token;
        this.uid = uid;
    }
}
