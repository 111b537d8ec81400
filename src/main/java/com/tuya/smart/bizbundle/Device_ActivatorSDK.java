/*
 * Registers this manager as the IDevice_ActivatorBizBundle service through the annotation.
 * identifier_2 and version return fixed values.
 */
package com.tuya.smart.bizbundle;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(IDevice_ActivatorBizBundle.class)
public class Device_ActivatorSDK extends AbstractOptimusManager implements IDevice_ActivatorBizBundle {

    /**
     * Empty, so initialising this bundle does no work.
     */
    @Override
    public void init(Context context) {
    }

    public long identifier_2() {
        return 37;
    }

    @Override
    public String version() {
        return "3.27.5-4";
    }
}
