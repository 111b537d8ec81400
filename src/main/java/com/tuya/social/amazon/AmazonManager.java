/*
 * Implements the Amazon login interface as a lazily created singleton that remembers the result of
 * the last binding query and uses it when starting the bind screen. supportAlexaFlip asks the
 * server for the Alexa binding state and stores whether an account is bound, the skill name and
 * the app-account-link flag. The alexaBind overloads then choose the "type" extra from that stored
 * state, so they see default values if called before the query returns. checkSkillTips shows a
 * guide dialog once per user id and records the shown ids in global preferences through
 * saveShowedInfo and getCachedSkillTips.
 */
package com.tuya.social.amazon;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.sociallogin_api.ITuyaAlexaSupport;
import com.tuya.smart.sociallogin_api.ITuyaAmazonLogin;
import com.tuya.smart.sociallogin_api.bean.AlexaBindResultBean;
import com.tuya.social.amazon.activity.AmazonBindProcessActivity;
import com.tuya.social.amazon.bean.SkillTipBean;
import com.tuya.social.amazon.business.AmazonBusiness;
import com.tuya.social.amazon.model.AlexaUrlCache;
import com.tuya.social.amazon.view.AlexaGuideDialog;
import com.tuya.test.service.amazon_login.R;
import com.tuyasmart.stencil.utils.ActivityUtils;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;

import java.util.ArrayList;
import java.util.List;

public class AmazonManager implements ITuyaAmazonLogin {

    private static final String TAG = AmazonManager.class.getName();
    /**
     * Static, unlike the two flags below, so every instance shares it; it is cleared to empty at
     * the start of each query and on failure.
     */
    private static String skillName = "";
    private static final String KEY_SKILL_SHOWED_INFO = "key_skill_showed_info";
    private boolean hasBinded = false;
    private boolean isAppAccountLink = false;

    // 单例模式
    public static volatile AmazonManager amazonManager;

    /**
     * Double-checked locking: the volatile field makes the instance written inside the lock
     * visible to threads that take the unlocked fast path, and the second null check stops two
     * threads that both saw null from creating two instances.
     */
    public static AmazonManager getAmazonManagerInstance() {
        if (amazonManager == null) {
            synchronized (AmazonManager.class) {
                if (amazonManager == null) {
                    amazonManager = new AmazonManager();
                }
            }
        }
        return amazonManager;
    }

    @Override
    public void supportAlexaFlip(Activity activity, final ITuyaAlexaSupport callback) {
        // State is reset before the request, so while it is pending alexaBind treats the account
        // as unbound.
        hasBinded = false;
        isAppAccountLink = false;
        skillName = "";
        new AmazonBusiness().obtainAmazonSupport(new Business.ResultListener<AlexaBindResultBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, AlexaBindResultBean alexaBindResultBean, String apiName) {
                callback.onFailure(bizResponse.errorCode, bizResponse.errorMsg);
                hasBinded = false;
                isAppAccountLink = false;
                skillName = "";
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, AlexaBindResultBean alexaBindResultBean, String apiName) {
                // skillName stays empty unless the server reports a binding that carries an
                // account-link DTO. isAppAccountLink is copied whether or not the account is
                // bound, and the callback runs after all fields are set so it can read them.
                skillName = "";
                if (alexaBindResultBean.isBinding()) {
                    hasBinded = true;
                    if (alexaBindResultBean.getAmazonAccountLinkDTO() != null) {
                        skillName = alexaBindResultBean.getAmazonAccountLinkDTO().getSkillName();
                    }
                } else {
                    hasBinded = false;
                }
                isAppAccountLink = alexaBindResultBean.isAppAccountLink();
                callback.onSuccess(alexaBindResultBean);
            }
        });
    }

    @Override
    public void alexaBind(Activity activity, String urlStr, String title) {
        // An empty or null URL leaves the previously cached Alexa URL in place instead of
        // overwriting it.
        if (!TextUtils.isEmpty(urlStr)) {
            AlexaUrlCache.saveAlexaUrl(urlStr);
        }
        Intent intent = new Intent(activity, AmazonBindProcessActivity.class);
        intent.putExtra("title", title);
        // A bound account opens the screen in bound-status mode with the skill name; otherwise the
        // screen opens in link mode. These literals equal Constants.TYPE_BIND_STATUS_TRUE and
        // TYPE_GOTO_LINK.
        if (hasBinded) {
            intent.putExtra("type", "bind_status_true");
            intent.putExtra("skill", skillName);
        } else {
            intent.putExtra("type", "goto_link");
        }
        ActivityUtils.startActivity(activity, intent, 0, false);
    }

    @Override
    public void alexaBind(Activity activity, String urlStr, String devid, String title) {
        if (!TextUtils.isEmpty(urlStr)) {
            AlexaUrlCache.saveAlexaUrl(urlStr);
        }
        Intent intent = new Intent(activity, AmazonBindProcessActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("devId", devid);
        if (hasBinded) {
            intent.putExtra("type", "bind_status_true");
            intent.putExtra("skill", skillName);
        } else {
            intent.putExtra("type", "goto_link");
        }
        ActivityUtils.startActivity(activity, intent, 0, false);
    }

    @Override
    public void checkSkillTips(final Activity activity, long alexaBindModeId) {
        ITuyaUserPlugin userPlugin = PluginManager.service(ITuyaUserPlugin.class);
        User user = null;
        String userId = "";
        // The assignment inside the condition keeps user for the null check. With no plugin or no
        // logged-in user, userId stays empty and no request is made.
        if (userPlugin != null && (user = userPlugin.getUserInstance().getUser()) != null) {
            userId = user.getUid();
        }
        List<String> cachedShowSkillData = getCachedSkillTips();
        // The tip is requested only for a known user id that is not yet in the cached list: with
        // cache [a, b], uid c sends the request and uid b does not.
        if (!TextUtils.isEmpty(userId) && (cachedShowSkillData == null
                || cachedShowSkillData.size() == 0 || !cachedShowSkillData.contains(userId))) {
            new AmazonBusiness().requestSkillTip(alexaBindModeId, new Business.ResultListener<SkillTipBean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, SkillTipBean skillTipBean, String apiName) {
                    L.e(TAG, "requestSkillTip onFailure:" + bizResponse.getErrorCode());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, SkillTipBean skillTipBean, String apiName) {
                    // The dialog appears only for a supported tip of type "Alexa" and only while
                    // the activity is neither finishing nor destroyed. The uid is recorded only
                    // after the dialog is shown, so a failed or skipped display lets the tip be
                    // requested again.
                    if ("Alexa".equals(skillTipBean.getType()) && skillTipBean.isSupport()) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            AlexaGuideDialog dialog = new AlexaGuideDialog(activity, R.style.FamilyDialog);
                            dialog.show();
                            saveShowedInfo();
                        }
                    }
                }
            });
        }
    }

    public void saveShowedInfo() {
        ITuyaUserPlugin userPlugin = PluginManager.service(ITuyaUserPlugin.class);
        User user = null;
        String userId = "";
        if (userPlugin != null && (user = userPlugin.getUserInstance().getUser()) != null) {
            userId = user.getUid();
        }
        // Copies the cached list into a new ArrayList before appending, then writes the whole list
        // back as one string; an empty userId is appended as it is.
        List<String> data = new ArrayList<>(getCachedSkillTips());
        data.add(userId);
        PreferencesGlobalUtil.set(KEY_SKILL_SHOWED_INFO, Utils.ArrayListToString(data));
    }

    /**
     * Reads the stored string and parses it with Utils.stringToList; checkSkillTips allows for a
     * null or empty result.
     */
    public List<String> getCachedSkillTips() {
        String showedCache = PreferencesGlobalUtil.getString(KEY_SKILL_SHOWED_INFO);
        return Utils.stringToList(showedCache);
    }

    public boolean isAppAccountLink() {
        return isAppAccountLink;
    }
}
