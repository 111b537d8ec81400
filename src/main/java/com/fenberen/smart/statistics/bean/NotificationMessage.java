package com.fenberen.smart.statistics.bean;

import java.io.Serializable;

/**
 * A push message's payload, parsed from the "message" JSON of a push or a notification bundle and
 * carried as a Serializable extra to the notification-click receiver.
 */
public class NotificationMessage implements Serializable {
    private String id;
    private String title;
    private String content;
    private String time;
    private String icon;
    private String jumpUrl;
    private String jumpType;
    private String actionType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getActionType() {
        return actionType;
    }
}
