/*
 * Empty interface that is the service key GroupmanagerSDK registers under.
 */
package com.tuya.smart.bizbundle;

public interface IGroupmanagerBizBundle {
}
