package com.tuya.social.amazon.triple;

import android.content.Intent;
import android.net.Uri;

import com.tuya.social.amazon.constant.Constants;

/**
 * An Alexa bind redirect is an https link on one of the two app link host suffixes, with the bind
 * redirect path.
 */
public class AlexaBindRedirectAppLinks implements IAppLinks {

    @Override
    public boolean isAppLinks(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.getHost() == null) {
            return false;
        }
        String host = data.getHost();
        return (host.endsWith(Constants.Alexa.APP_LINK_HOST_SUFFIX) || host.endsWith(Constants.Alexa.APP_LINK_HOST_SUFFIX_321))
                && Constants.Alexa.APP_LINK_BIND_REDIRECT_PATH.equals(data.getPath());
    }
}
