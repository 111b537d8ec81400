package com.fenberen.smart.base.activity.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Map;

/**
 * An industry of assets/industry.json: its id, its name per language, and whether it is the one
 * picked. All are of item type 0.
 */
public class LevelTwoBean implements MultiItemEntity {

    private Map<String, String> level2Name;
    private String id;
    private boolean selected;

    public String getId() {
        return id;
    }

    /**
     * Returns "" when no name map is set, null when it has no entry for the language.
     */
    public String getName(String language) {
        return level2Name == null ? "" : level2Name.get(language);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
