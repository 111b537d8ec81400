// Stand-in for the Alexa plug-in's skill tip (Tuya SDK, not served).
package com.tuya.social.amazon.bean;

public class SkillTipBean {
    private final String type;
    private final boolean support;

    public SkillTipBean(String type, boolean support) {
        this.type = type;
        this.support = support;
    }

    public String getType() { return type; }
    public boolean isSupport() { return support; }
}
