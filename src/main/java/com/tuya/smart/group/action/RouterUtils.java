/*
 * Opens the group guide page by reading a URL from global preferences and routing it to the
 * "tuyaweb" target, with the URL stored under the bundle key "Uri".
 */
package com.tuya.smart.group.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlRouter;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;

public class RouterUtils {
    public static void gotoGroupIntroductionPage() {
        String deviceGuideUrl = PreferencesGlobalUtil.getString("group_guide_url");
        // With no stored URL there is no navigation at all.
        if (TextUtils.isEmpty(deviceGuideUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Uri", deviceGuideUrl);
        UrlRouter.execute(UrlRouter.makeBuilder(MicroContext.getApplication(), "tuyaweb", bundle));
    }
}
