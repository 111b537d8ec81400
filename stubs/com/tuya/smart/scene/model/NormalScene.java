/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.scene.model;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

/** A scene as the scene service lists and runs it. */
public class NormalScene extends SceneBean {
}
