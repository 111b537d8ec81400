// Stand-in for the UI kit's app constants (Tuya SDK, not served): finishActivity closes the
// screens that were open before a login finished.
package com.tuyasmart.stencil.app;

import com.tuyasmart.stencil.event.EventSender;

public class Constant {
    public static void finishActivity() {
        EventSender.closeBeforeActivity();
    }
}
