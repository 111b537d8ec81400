package com.fenberen.smart.base.adpater;

/**
 * One tile of the weather screen: an icon, its label and its value.
 */
public class TempWeather {

    private final int icon;
    private final String tip;
    private final String num;

    public TempWeather(int icon, String tip, String num) {
        this.icon = icon;
        this.tip = tip;
        this.num = num;
    }

    public int getIcon() {
        return icon;
    }

    public String getTip() {
        return tip;
    }

    public String getNum() {
        return num;
    }
}
