// Stand-in for the pairing guide's level-two category bean (Tuya SDK, not served).
package com.tuya.smart.activator.guide.api.bean;

public class CategoryLevelTwoBean {
    public String name;

    public CategoryLevelTwoBean(String name) {
        this.name = name;
    }
}
