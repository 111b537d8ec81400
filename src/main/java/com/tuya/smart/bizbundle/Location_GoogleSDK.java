/*
 * Registers this manager as the ILocation_GoogleBizBundle service through the annotation.
 * identifier_2 and version return fixed values.
 */
package com.tuya.smart.bizbundle;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(ILocation_GoogleBizBundle.class)
public class Location_GoogleSDK extends AbstractOptimusManager implements ILocation_GoogleBizBundle {

    /**
     * Empty, so initialising this bundle does no work.
     */
    @Override
    public void init(Context context) {
    }

    public long identifier_2() {
        return 47;
    }

    @Override
    public String version() {
        return "3.27.5-4";
    }
}
