/*
 * Holds a top-level category: an id, a name map keyed by language code, and its LevelTwoBean
 * children. The getters turn a missing map into an empty name and a missing list into an empty
 * list.
 */
package com.fenberen.smart.base.activity.adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LevelOneBean {

    private Map<String, String> level1Name;
    private String id;
    private java.util.List<LevelTwoBean> level2List;

    public Map<String, String> getLevel1Name() {
        return level1Name;
    }

    public String getLevel1Name(String language) {
        // Returns "" when no map is set, but null when the map has no entry for the given
        // language.
        return level1Name == null ? "" : level1Name.get(language);
    }

    public void setLevel1Name(Map<String, String> level1Name) {
        this.level1Name = level1Name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LevelTwoBean> getLevel2List() {
        // The empty list is new on each call and is not stored, so anything added to it is lost.
        return level2List == null ? new ArrayList<>() : level2List;
    }

    public void setLevel2List(List<LevelTwoBean> level2List) {
        this.level2List = level2List;
    }

    public String getName(String language) {
        return level1Name == null ? "" : level1Name.get(language);
    }
}
