/*
 * Empty interface that is the service key Location_GoogleSDK registers under.
 */
package com.tuya.smart.bizbundle;

public interface ILocation_GoogleBizBundle {
}
