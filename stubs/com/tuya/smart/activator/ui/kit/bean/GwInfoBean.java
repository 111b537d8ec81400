// Stand-in for the pairing kit's gateway info bean (Tuya SDK, not served); the app only carries it.
package com.tuya.smart.activator.ui.kit.bean;

public class GwInfoBean {
}
