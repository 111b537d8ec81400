package com.fenberen.smart.http.resp;

/**
 * A top-level product category: its name and the code its sub-categories are listed by.
 */
public class GSCategoryLevelOneBean {

    private String name;
    private String level1Code;

    public String getName() {
        return name;
    }

    public String getLevel1Code() {
        return level1Code;
    }
}
