/*
 * Empty interface that is the service key Map_GoogleSDK registers under.
 */
package com.tuya.smart.bizbundle;

public interface IMap_GoogleBizBundle {
}
