/*
 * Empty interface that is the service key Amazon_Google_BindSDK registers under.
 */
package com.tuya.smart.bizbundle;

public interface IAmazon_Google_BindBizBundle {
}
