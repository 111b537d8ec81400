package com.fenberen.smart.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the app's simple lists (share methods and users, homes to share, speakers, devices
 * found by a scan): a title with an icon given as a resource (resId) or an address (res), the
 * row type the multi-type adapters switch on, a selection flag, a count, and the model it stands
 * for.
 */
public class ItemBean implements MultiItemEntity {

    private int resId;
    private String res;
    private String title;
    private String content;
    private String id;
    private int type;
    private int num;
    private boolean selected;
    private Object model;

    public ItemBean() {
    }

    public ItemBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public ItemBean(String res, String title, int type) {
        this.res = res;
        this.title = title;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getResId() {
        return resId;
    }

    public String getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }
}
