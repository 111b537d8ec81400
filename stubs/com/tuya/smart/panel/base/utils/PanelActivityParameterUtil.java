// Stand-in for the panel kit's launch parameters (Tuya SDK, not served): read from the intent.
package com.tuya.smart.panel.base.utils;

import android.app.Activity;

public class PanelActivityParameterUtil {
    public static final String EXTRA_DEV_ID = "devId";
    public static final String EXTRA_GROUP_ID = "groupId";
    public static final String EXTRA_SPLIT = "isSplit";

    public static String getPanelDeviceID(Activity activity) {
        return activity.getIntent().getStringExtra(EXTRA_DEV_ID);
    }

    public static long getGroupId(Activity activity) {
        return activity.getIntent().getLongExtra(EXTRA_GROUP_ID, -1);
    }

    public static boolean isSplit(Activity activity) {
        return activity.getIntent().getBooleanExtra(EXTRA_SPLIT, false);
    }
}
