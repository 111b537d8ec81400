// Stand-in for the panel caller service (Tuya SDK, not served): checks that the device or group is
// in the cloud (a toast names it when it is not) and opens its panel through the "panel_rn" route.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class AbsPanelCallerService {
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        if (TuyaHomeSdk.getDataInstance().getDeviceBean(devId) == null) {
            Toast.makeText(activity, "Device " + devId + " not found", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "panel_rn", bundle));
    }

    public void goPanelWithCheckAndTip(Activity activity, long groupId, boolean isAdmin) {
        if (TuyaHomeSdk.getDataInstance().getGroupBean(groupId) == null) {
            Toast.makeText(activity, "Group " + groupId + " not found", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", groupId);
        bundle.putBoolean("isAdmin", isAdmin);
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "panel_rn", bundle));
    }
}
