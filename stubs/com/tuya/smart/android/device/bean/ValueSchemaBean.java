/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.device.bean;

/** The range of a value dp (the app names the type only). */
public class ValueSchemaBean {
}
