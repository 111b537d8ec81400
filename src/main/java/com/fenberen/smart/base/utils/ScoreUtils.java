/*
 * Keeps a rating-prompt score count, the time it last changed, and per-home, per-scene and
 * per-device marker flags in preferences, then combines them to decide whether a device-control
 * dialog should show. Every flag key is a fixed prefix joined with the id, so each home, scene or
 * device gets its own entry. addScoreCount is the only method that writes the timestamp, so the
 * seven-day check counts from the last score change.
 */
package com.fenberen.smart.base.utils;

import android.text.TextUtils;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

public class ScoreUtils {

    public static final String SCORE_KEY_SCORE_COUNT = "score_key_score_count";
    public static final String SCORE_KEY_LAST_TIME = "score_key_last_time";
    public static final String SCORE_KEY_SHARE_HOME_ID = "score_key_share_home_id";
    public static final String SCORE_KEY_SCENE_ID = "score_key_scene_id";
    public static final String SCORE_KEY_DEVICE_ID = "score_key_device_id";

    public static int getScoreCount() {
        return PreferencesUtil.getInt(SCORE_KEY_SCORE_COUNT);
    }

    /**
     * Adds to the stored total and stamps the current time together, which restarts the seven-day
     * window used by isLastScoreTimeMoreThan7Day.
     */
    public static void addScoreCount(int count) {
        int result = getScoreCount() + count;
        PreferencesUtil.set(SCORE_KEY_SCORE_COUNT, result);
        PreferencesUtil.set(SCORE_KEY_LAST_TIME, System.currentTimeMillis());
    }

    public static long getLastScoreTime() {
        return PreferencesUtil.getLong(SCORE_KEY_LAST_TIME, 0L);
    }

    public static boolean isLastScoreTimeMoreThan7Day() {
        boolean flag = false;
        // With no stored time the default 0L makes the difference the whole current epoch time, so
        // a first run counts as more than seven days.
        long scoreTime = System.currentTimeMillis() - getLastScoreTime();
        // Seven days is 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms; exactly that gap still returns
        // false because the check is strict.
        if (scoreTime > 1000L * 60 * 60 * 24 * 7) {
            flag = true;
        }
        return flag;
    }

    public static boolean getJoinShareHomeId(long homeId) {
        // The key is prefix plus id, e.g. home 42 gives "score_key_share_home_id42"; a stored
        // value of 0 reads as not joined, so home id 0 can never read as set.
        long i = PreferencesUtil.getLong(SCORE_KEY_SHARE_HOME_ID + homeId, 0L);
        return i != 0L;
    }

    public static void setJoinShareHomeId(long homeId) {
        PreferencesUtil.set(SCORE_KEY_SHARE_HOME_ID + homeId, homeId);
    }

    public static boolean getCreateSceneIdFlag(String sceneId) {
        // An unset key falls back to "", and storing an empty scene id also reads back as not set.
        String s = PreferencesUtil.getString(SCORE_KEY_SCENE_ID + sceneId, "");
        return !TextUtils.isEmpty(s);
    }

    public static void setCreateSceneIdFlag(String sceneId) {
        PreferencesUtil.set(SCORE_KEY_SCENE_ID + sceneId, sceneId);
    }

    public static boolean getAddDeviceIdFlag(String deviceId) {
        String s = PreferencesUtil.getString(SCORE_KEY_DEVICE_ID + deviceId, "");
        return !TextUtils.isEmpty(s);
    }

    public static void setAddDeviceIdFlag(String deviceId) {
        PreferencesUtil.set(SCORE_KEY_DEVICE_ID + deviceId, deviceId);
    }

    /**
     * Checks run in order: no home, a score count of 2 or more, or a last score under seven days
     * ago each give false; otherwise the device flag, or for a shared home the join flag, decides.
     */
    public static boolean isDeviceControlNeedShowDialog(HomeBean homeBean, DeviceBean deviceBean) {
        if (homeBean == null) return false;

        try {
            // role 2 is the home owner; any other role means a shared home
            boolean isOwner = homeBean.getRole() == 2;
            long homeId = homeBean.getHomeId();
            // Once two scores are recorded the dialog is never offered again for any home or
            // device.
            if (ScoreUtils.getScoreCount() >= 2) {
                return false;
            }
            if(!ScoreUtils.isLastScoreTimeMoreThan7Day()) {
                return false;
            }
            if (isOwner) {
                boolean b = ScoreUtils.getAddDeviceIdFlag(deviceBean.getDevId());
                return b;
            } else {
                // A marked shared home shows the dialog without looking at the device flag.
                if (ScoreUtils.getJoinShareHomeId(homeId)) {
                    return true;
                }
                boolean b = ScoreUtils.getAddDeviceIdFlag(deviceBean.getDevId());
                return b;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
