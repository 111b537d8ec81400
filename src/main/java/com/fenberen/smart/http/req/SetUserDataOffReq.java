/*
 * Pairs a user id with a map from switch type to integer state. The setter keeps the caller's map
 * itself, not a copy.
 */
package com.fenberen.smart.http.req;

import java.util.Map;

/**
 * Saves the user's data switches, type to state.
 */
public class SetUserDataOffReq {

    private String uid;
    private Map<String, Integer> offs;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Map<String, Integer> getOffs() {
        return offs;
    }

    public void setOffs(Map<String, Integer> offs) {
        this.offs = offs;
    }
}
