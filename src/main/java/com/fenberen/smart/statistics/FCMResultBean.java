package com.fenberen.smart.statistics;

/** The backend's answer to a push registration or a third-party bind; the callers only log it. */
public class FCMResultBean {
    private int code;
    private String msg;
}
