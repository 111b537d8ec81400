package com.fenberen.smart.http.old.req;

import java.util.List;

/**
 * A batch of buried-point events sent for one user (or device) id.
 */
public class BPReq {

    private String uid;
    private List<BPBean> list;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<BPBean> getList() {
        return list;
    }

    public void setList(List<BPBean> list) {
        this.list = list;
    }
}
