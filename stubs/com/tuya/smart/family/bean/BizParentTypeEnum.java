// Stand-in for the family module's tile kinds (Tuya SDK, not served).
package com.tuya.smart.family.bean;

public enum BizParentTypeEnum {
    DEVICE(1), GROUP(2);

    private final int type;

    BizParentTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
