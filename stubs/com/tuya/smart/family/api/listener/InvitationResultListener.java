// Stand-in for the family module's invitation answer listener (Tuya SDK, not served).
package com.tuya.smart.family.api.listener;

public interface InvitationResultListener {
    void onAcceptSuccess(long homeId);

    void onRejectSuccess(long homeId);
}
