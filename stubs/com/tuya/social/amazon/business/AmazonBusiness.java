// Stand-in for the Alexa plug-in's cloud requests (Tuya SDK, not served): the link state is the
// signed-in account's entry in the social-auth stand-in.
package com.tuya.social.amazon.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.social.auth.manager.api.SocialAuthManagerClient;
import com.tuya.smart.sociallogin_api.bean.AlexaBindResultBean;
import com.tuya.social.amazon.bean.SkillTipBean;

public class AmazonBusiness extends Business {
    public static final String SKILL_NAME = "Smart Life";

    public void obtainAmazonSupport(Business.ResultListener<AlexaBindResultBean> listener) {
        if (!TuyaHomeSdk.getUserInstance().isLogin()) {
            failure("amazon.support", "USER_SESSION_INVALID", "not signed in", listener);
            return;
        }
        boolean linked = SocialAuthManagerClient.isLinked(SocialAuthManagerClient.ALEXA);
        success("amazon.support", new AlexaBindResultBean(linked, true,
                linked ? new AlexaBindResultBean.AmazonAccountLinkDTO(SKILL_NAME) : null), listener);
    }

    /** The tip is offered to signed-in accounts not linked to Alexa yet. */
    public void requestSkillTip(long alexaBindModeId, Business.ResultListener<SkillTipBean> listener) {
        success("amazon.skill.tip", new SkillTipBean("Alexa", TuyaHomeSdk.getUserInstance().isLogin()
                && !SocialAuthManagerClient.isLinked(SocialAuthManagerClient.ALEXA)), listener);
    }
}
