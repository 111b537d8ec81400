// Stand-in for the social login API's Alexa state callback (Tuya SDK, not served).
package com.tuya.smart.sociallogin_api;

import com.tuya.smart.sociallogin_api.bean.AlexaBindResultBean;

public interface ITuyaAlexaSupport {
    void onSuccess(AlexaBindResultBean bean);

    void onFailure(String errorCode, String errorMsg);
}
