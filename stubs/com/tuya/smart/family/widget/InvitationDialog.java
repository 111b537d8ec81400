// Stand-in for the family module's invitation dialog (Tuya SDK, not served): accept or reject the
// invitation to a home through the SDK cloud.
package com.tuya.smart.family.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.tuya.smart.family.api.listener.InvitationResultListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class InvitationDialog {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private long homeId;
        private String homeName;
        private InvitationResultListener listener;

        public Builder with(Context context) { this.context = context; return this; }
        public Builder homeId(long homeId) { this.homeId = homeId; return this; }
        public Builder homeName(String homeName) { this.homeName = homeName; return this; }
        public Builder listener(InvitationResultListener listener) { this.listener = listener; return this; }

        private void answer(boolean accept) {
            TuyaHomeSdk.getMemberInstance().processInvitation(homeId, accept, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    if (accept) listener.onAcceptSuccess(homeId);
                    else listener.onRejectSuccess(homeId);
                }
            });
        }

        public void show() {
            new AlertDialog.Builder(context)
                    .setMessage("You are invited to join " + homeName)
                    .setPositiveButton("Join", (d, w) -> answer(true))
                    .setNegativeButton("Decline", (d, w) -> answer(false))
                    .show();
        }
    }
}
