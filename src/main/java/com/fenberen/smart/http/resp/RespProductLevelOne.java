/*
 * Response body holding the level-one category list and a level-two list named as the default; the
 * accessors store and return the lists as given, without null checks.
 */
package com.fenberen.smart.http.resp;

import java.util.List;

public class RespProductLevelOne {
    private List<GSCategoryLevelOneBean> level1List;
    private List<GSCategoryLevelTwoBean> defaultLevel2List;

    public List<GSCategoryLevelOneBean> getLevel1List() {
        return level1List;
    }

    public void setLevel1List(List<GSCategoryLevelOneBean> level1List) {
        this.level1List = level1List;
    }

    public List<GSCategoryLevelTwoBean> getDefaultLevel2List() {
        return defaultLevel2List;
    }

    public void setDefaultLevel2List(List<GSCategoryLevelTwoBean> defaultLevel2List) {
        this.defaultLevel2List = defaultLevel2List;
    }
}
