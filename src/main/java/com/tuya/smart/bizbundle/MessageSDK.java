/*
 * Registers this manager as the IMessageBizBundle service. identifier_2 and version return fixed
 * values.
 */
package com.tuya.smart.bizbundle;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(IMessageBizBundle.class)
public class MessageSDK extends AbstractOptimusManager implements IMessageBizBundle {

    /**
     * Empty, so initialising this bundle does no work.
     */
    @Override
    public void init(Context context) {
    }

    public long identifier_2() {
        return 33;
    }

    @Override
    public String version() {
        return "3.27.5-4";
    }
}
