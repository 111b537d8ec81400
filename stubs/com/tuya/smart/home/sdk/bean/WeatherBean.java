/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

public class WeatherBean {
    private final String condition;
    private final String temp;
    private final String iconUrl;
    private final String inIconUrl;

    public WeatherBean(String condition, String temp) {
        this.condition = condition; this.temp = temp; iconUrl = condition; inIconUrl = condition;
    }
    public String getCondition() { return condition; }
    public String getTemp() { return temp; }
    public String getIconUrl() { return iconUrl; }
    public String getInIconUrl() { return inIconUrl; }
}
