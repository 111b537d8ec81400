/*
 * Answers two kinds of question for the Alexa login flow: whether the Alexa app package is
 * installed on the device, and what two values the remote config group and key joined in
 * TANGRAM_PATH hold. Each config reader logs the value it returns and passes a default to the
 * lookup: false for the app-links toggle and REQUIRED_MINIMUM_VERSION_CODE for the minimum version
 * code.
 */
package com.tuya.social.amazon;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.tangram.api.TuyaConfig;

public class AlexaAppUtil {


    private static final String TAG = "AlexaAppUtil";

    /**
     * Default handed to the config lookup in alexaAppLinksMinVersionCode.
     */
    private static final long REQUIRED_MINIMUM_VERSION_CODE = 866607211;

    private static final String TANGRAM_GROUP_AMAZON_LOGIN = "amazonLogin";
    private static final String TANGRAM_CONFIG_NAME_ALEXA_APP_LINKS = "alexaAppLinks";
    /**
     * Config path in the form group:name, here "amazonLogin:alexaAppLinks"; it is package-private
     * so other classes in this package can read the same path.
     */
    static final String TANGRAM_PATH = TANGRAM_GROUP_AMAZON_LOGIN + ":" + TANGRAM_CONFIG_NAME_ALEXA_APP_LINKS;
    private static final String CONFIG_TOGGLE_IS_ALEXA_SUPPORT_APP_LINKS = "isAlexaSupportAppLinks";
    private static final String CONFIG_APP_LINKS_MIN_VC = "appLinksMinimumVersionCode";

    private static final String ALEXA_APP_TARGET_ACTIVITY_NAME = "com.amazon.dee.app.ui.main.MainActivity";
    private static final String ALEXA_PACKAGE_NAME = "com.amazon.dee.app";

    public static boolean doesAlexaAppSupportAppToApp(Context context) {
        PackageInfo alexaAppPackageInfo;
        try {
            // Flags of 0 request no extra package details. A missing package throws
            // NameNotFoundException, which maps to false, so the result is true only when the
            // package is installed.
            alexaAppPackageInfo = context.getPackageManager().getPackageInfo(ALEXA_PACKAGE_NAME, 0);
            return alexaAppPackageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Deprecated
    public static boolean isAlexaSupportAppLinksToggle() {
        boolean toggle = TuyaConfig.path(AlexaAppUtil.TANGRAM_PATH)
                .valueBoolean(AlexaAppUtil.CONFIG_TOGGLE_IS_ALEXA_SUPPORT_APP_LINKS, false);
        L.d(TAG, "tangram isAlexaSupportAppLinksToggle: " + toggle);
        return toggle;
    }

    @Deprecated
    public static long alexaAppLinksMinVersionCode() {
        long minVersionCode = TuyaConfig.path(AlexaAppUtil.TANGRAM_PATH)
                .valueLong(AlexaAppUtil.CONFIG_APP_LINKS_MIN_VC, REQUIRED_MINIMUM_VERSION_CODE);
        L.d(TAG, "tangram alexaAppLinksMinVersionCode: " + minVersionCode);
        return minVersionCode;
    }
}
