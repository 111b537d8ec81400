/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean.scene.dev;

/** A dp a scene action can set (the app names the type only). */
public class TaskListBean {
}
