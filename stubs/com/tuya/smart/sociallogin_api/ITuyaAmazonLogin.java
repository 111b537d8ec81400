// Stand-in for the social login API's Alexa entry (Tuya SDK, not served); the project's
// AmazonManager implements it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;

public interface ITuyaAmazonLogin {
    void supportAlexaFlip(Activity activity, ITuyaAlexaSupport callback);

    void alexaBind(Activity activity, String urlStr, String title);

    void alexaBind(Activity activity, String urlStr, String devid, String title);

    void checkSkillTips(Activity activity, long alexaBindModeId);
}
