// Stand-in for the UI kit's event helpers (Tuya SDK, not served): events go out on the SDK's bus.
package com.tuyasmart.stencil.event;

import com.tuya.smart.panel.base.event.GroupDataChangeEventModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

public class EventSender {
    public static void closeBeforeActivity() {
        TuyaSdk.getEventBus().post(new PageCloseEventModel());
    }

    /** A new group was made: the lists that show groups reload. */
    public static void sendJumpToGroupPage(long groupId) {
        TuyaSdk.getEventBus().post(new GroupDataChangeEventModel());
    }
}
