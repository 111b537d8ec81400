// Stand-in for the default panel's row (Tuya SDK, not served): a data point's value and its value
// property (JSON with min, max and step).
package com.tuya.smart.androiddefaultpanel.bean;

public class DefaultPanelItemBean {
    private final Object dps;
    private final String property;

    public DefaultPanelItemBean(Object dps, String property) {
        this.dps = dps;
        this.property = property;
    }

    public Object getDps() { return dps; }
    public String getProperty() { return property; }
}
