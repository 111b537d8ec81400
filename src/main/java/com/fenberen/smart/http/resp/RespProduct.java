/*
 * Response body that pairs a list of level-one category beans with an integer version code; both
 * are read and written through plain accessors with no checks.
 */
package com.fenberen.smart.http.resp;

import java.util.List;

public class RespProduct {

    private List<GSCategoryLevelOneBean> categorys;
    private int versionCode;

    public List<GSCategoryLevelOneBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<GSCategoryLevelOneBean> categorys) {
        this.categorys = categorys;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
