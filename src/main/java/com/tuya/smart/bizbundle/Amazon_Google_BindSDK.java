/*
 * Registers this manager as the IAmazon_Google_BindBizBundle service through the annotation.
 * identifier_2 and version return fixed values.
 */
package com.tuya.smart.bizbundle;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(IAmazon_Google_BindBizBundle.class)
public class Amazon_Google_BindSDK extends AbstractOptimusManager implements IAmazon_Google_BindBizBundle {

    /**
     * Empty, so initialising this bundle does no work.
     */
    @Override
    public void init(Context context) {
    }

    public long identifier_2() {
        return 49;
    }

    @Override
    public String version() {
        return "3.27.5-4";
    }
}
