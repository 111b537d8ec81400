// Stand-in for the social-auth manager (Tuya SDK, not served): which voice platforms each account
// has linked, kept in memory for the process; the Alexa and Google link screens of the stand-in
// write it.
package com.tuya.smart.social.auth.manager.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SocialAuthManagerClient {
    public static final String ALEXA = "Alexa";
    public static final String GOOGLE = "Google Assistant";
    private static final SocialAuthManagerClient INSTANCE = new SocialAuthManagerClient();
    private static final Map<String, Set<String>> LINKED = new HashMap<>();

    public static SocialAuthManagerClient getInstance(Context context) {
        return INSTANCE;
    }

    private static Set<String> mine() {
        String uid = TuyaHomeSdk.getUserInstance().getUser().getUid();
        Set<String> set = LINKED.get(uid);
        if (set == null) LINKED.put(uid, set = new HashSet<>());
        return set;
    }

    /** Whether the signed-in account is linked to the platform. */
    public static synchronized boolean isLinked(String platform) {
        return TuyaHomeSdk.getUserInstance().isLogin() && mine().contains(platform);
    }

    public static synchronized void setLinked(String platform, boolean linked) {
        if (linked) mine().add(platform);
        else mine().remove(platform);
    }

    public void getAuthorityPlatforms(ResultCallback<ArrayList<AuthorityBean>> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TuyaHomeSdk.getUserInstance().isLogin()) {
                callback.onFailure("USER_SESSION_INVALID", "not signed in");
                return;
            }
            ArrayList<AuthorityBean> list = new ArrayList<>();
            for (String p : new String[]{ALEXA, GOOGLE}) list.add(new AuthorityBean(p, isLinked(p) ? 1 : 0));
            callback.onSuccess(list);
        });
    }
}
