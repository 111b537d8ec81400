// Stand-in for the default panel's property parser (Tuya SDK, not served): min, max and step of a
// value property in JSON; a missing step is 1.
package com.tuya.smart.androiddefaultpanelbase.util;

import com.tuya.smart.androiddefaultpanelbase.bean.property.PanelValueBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyUtils {
    public static PanelValueBean toPanelValue(String property) {
        try {
            JSONObject json = new JSONObject(property);
            return new PanelValueBean(json.getInt("min"), json.getInt("max"), json.optInt("step", 1));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a value property: " + property, e);
        }
    }
}
