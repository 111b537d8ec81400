package com.fenberen.smart.base.bean;

/**
 * An image slot of the feedback and rating forms: type says what the slot is (the form's add
 * tile, or a picked or uploaded image), path where the image is. The image adapter takes these.
 */
public class SumbitImage {

    private int type;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
