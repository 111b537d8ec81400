package com.fenberen.smart.http.old.req;

import java.util.HashMap;
import java.util.Map;

/**
 * One buried-point event: its code, the time it was made and its named values.
 */
public class BPBean {

    private String eventCode;
    private long time;
    private Map<String, String> params = new HashMap<>();

    public BPBean(String eventCode) {
        this.eventCode = eventCode;
        this.time = System.currentTimeMillis();
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public String getEventCode() {
        return eventCode;
    }

    public long getTime() {
        return time;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
