package com.fenberen.smart.http.req;

import java.util.List;

/**
 * Asks for the user's data switches of the given types.
 */
public class GetUserDataOffReq {

    private String uid;
    private List<String> types;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
