package com.fenberen.smart.http.resp;

import java.util.List;

/**
 * A top-level product category: its name and the code its sub-categories are listed by.
 */
public class GSCategoryLevelOneBean {

    private String name;
    private String level1Code;
    private List<GSCategoryLevelTwoBean> listings;

    public String getName() {
        return name;
    }

    public String getLevel1Code() {
        return level1Code;
    }

    public List<GSCategoryLevelTwoBean> getListings() {
        return listings;
    }
}
