// Stand-in for the UI kit's toolbar icon kinds (Tuya SDK, not served).
package com.tuya.smart.uispecs.component.toolbar;

public enum ToolbarIcon {
    BACK, CLOSE
}
