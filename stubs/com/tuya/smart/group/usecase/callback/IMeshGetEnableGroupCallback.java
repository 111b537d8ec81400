// Stand-in for the group module's free-local-id callback (Tuya SDK, not served).
package com.tuya.smart.group.usecase.callback;

public interface IMeshGetEnableGroupCallback {
    void onSuccess(String localId);

    void onFail(String errorMsg);
}
