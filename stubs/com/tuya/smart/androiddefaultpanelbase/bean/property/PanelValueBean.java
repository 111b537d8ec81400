// Stand-in for the default panel's value range (Tuya SDK, not served).
package com.tuya.smart.androiddefaultpanelbase.bean.property;

public class PanelValueBean {
    private final int min;
    private final int max;
    private final int step;

    public PanelValueBean(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public int getMin() { return min; }
    public int getMax() { return max; }
    public int getStep() { return step; }
}
