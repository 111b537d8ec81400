/*
 * Holds app-wide string keys, limits, login-type codes and password patterns. It also keeps a
 * static list of weak references to activities that serves as an activity stack. attachActivity
 * adds activities at the end and detachActivity removes them, so the last entry is the newest.
 * getCurrentActivity and getSecondLastActivity read from that end, and the finish methods walk the
 * same list and finish live activities.
 */
package com.fenberen.smart.base.app;

import android.app.Activity;

import com.fenberen.smart.home.HomeActivity;
import com.tuya.smart.api.logger.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import javax.annotation.Nullable;

public class Constant {

    public static String CHANNEL = "google_play";
    /**
     * The lookaheads reject strings made only of digits or only of letters, and then 6 to 20 ASCII
     * letters or digits must follow. "abc123" matches, but "123456" and "abcdef" do not, and
     * neither does any string with a symbol.
     */
    public static String PWD_REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    /**
     * Accepts any characters. With String.matches the whole input must be 6 to 20 characters long,
     * because matches requires the full string to fit.
     */
    public static String PWD_LOGIN = "^.{6,20}";
    /**
     * Accepts one or more ASCII letters or digits and nothing else.
     */
    public static String PWD_REG_NOT_CONTAINS_SPECIAL = "^[a-z0-9A-Z]+$";
    public static String USER_NAME = "username";

    /**
     * These bounds are the same 6 and 20 written into PWD_REGEX and PWD_LOGIN.
     */
    public static int MIN_ACCOUNT_PWD_LEN = 6;
    public static int MAX_ACCOUNT_PWD_LEN = 20;
    /** Byte length at which device and group names are cut in lists. */
    public static int MAX_DEVICE_SHOW_LEN = 24;
    /** Byte length at which room names are cut in the share device picker's room tabs. */
    public static int MAX_ROOM_SHOW_LEN = 24;
    public static String PLATFORM_TYPE = "platform_type";
    public static String PLATFORM_EMAIL = "email";
    public static String PLATFORM_PHONE = "phone";
    public static String COUNTRY_CODE = "country_code";
    public static String OPERATION_REGISTER = "register";
    public static String OPERATION_FORGET_PASSWORD = "forget_password";
    public static String OPERATION_RESET_PASSWORD = "reset_password";
    public static String OPERATION_TYPE = "operation_type";
    public static String Account = "account";
    public static String ADDRESS = "address";
    public static String LAT = "lat";
    public static String LON = "lon";
    public static String CLASS_DEST = "class_dest";
    public static final String SP_RESPCOUNTRY = "RespCountry";
    public static String CURRENTTEMPUNIT = "currentTempUnit";

    /**********************用户状态****************************/
    public static final int USER_TYPE_0_EMAIL = 0;
    public static final int USER_TYPE_1_PHONE = 1;
    public static final int USER_TYPE_9_UED = 9;
    public static final int USER_TYPE_10_GOOGLE = 10;
    public static final int USER_TYPE_3_QQ = 3;
    public static final int USER_TYPE_5_FACEBOOK = 5;
    public static final int USER_TYPE_6_TWITTER = 6;
    public static final int USER_TYPE_7_WEIXIN = 7;
    public static final int USER_TYPE_2_OTHER = 2;

    /**********  intent data   **********/
    public static final String JUMP_FORM = "JUMP_FORM";
    public static final int JUMP_FROM_SCENE_WIDGET = 1;
    public static final int JUMP_FROM_DEVICE_WIDGET = 2;
    public static final int JUMP_FROM_SHORTCUT_DEVICE = 3;
    /**
     * Mutable and shared app-wide; it stays 0 until something assigns it.
     */
    public static long HOME_ID = 0;

    public static final String ERROR_NOT_EXISTS = "NOT_EXISTS";
    public static final String ERROR_USER_RESET_PWD_SAME_OLD = "USER_RESET_PWD_SAME_OLD";
    public static final String SP_LOGIN_TYPE_KEY = "sp_login_type_key";
    public static final String ENCRYPT_SP_USER_KEY = "encrypt_sp_user_key";

    /**************  第一次加载首页的数据 *****************/
    public static final String SP_HOME_BEANS_KEY = "homeBeans";
    public static final String SP_HOME_SCENES_KEY = "scenes";
    public static final String SP_HOME_ID_KEY = "homeId";

    public static final String TAG = "tuya";

    //退出app
    public static void exitApplication() {
        finishActivity();
    }

    /**
     * Removes every entry whose referent is this activity, so duplicates are removed as well.
     * Passing null removes entries whose activities were already collected, since their get()
     * returns null. Exceptions are printed and swallowed.
     */
    public static void detachActivity(Activity activity) {
        try {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> next = iterator.next();
                if (next.get() == activity) {
                    iterator.remove();
                    LogUtil.d(TAG, "detachActivity: activity=" + activity);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Ordered oldest first. The references are weak, so a tracked activity can still be collected,
     * which leaves an entry whose get() is null.
     */
    private static ArrayList<WeakReference<Activity>> activityStack = new ArrayList<>();

    /**
     * Finishes every live activity in list order, then empties the list, including entries already
     * cleared.
     */
    public static void finishActivity() {
        for (WeakReference<Activity> item : activityStack) {
            if (item != null && item.get() != null) {
                item.get().finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Walks back from the newest entry, finishing live activities and skipping cleared ones. j
     * starts at 1 and the loop stops when it reaches n + 1, that is, after n finishes. With n = 2
     * and four live activities, the newest two are finished. If n is zero or less, the stop test
     * never matches and every live activity is finished.
     */
    public static void finishLastActivity(int n) {
        if(activityStack == null) return;
        ArrayList<WeakReference<Activity>> activitys = new ArrayList<>();
        int j = 1;
        for (int i = activityStack.size() - 1; i >=0; i--) {
            WeakReference<Activity> item = activityStack.get(i);
            if (item != null && item.get() != null) {
                item.get().finish();
                activitys.add(item);
                j ++;
                if (j == n + 1)
                    break;
            }
        }
        // Entries are removed after the walk so the indices used above do not shift. Cleared
        // entries that the walk skipped stay in the list.
        for (WeakReference<Activity> item : activitys) {
            activityStack.remove(item);
        }
        activitys.clear();
    }


    /**
     * Appends the activity at the end, which makes it the result of getCurrentActivity. If it is
     * already tracked, it keeps its current position.
     */
    public static void attachActivity(Activity activity) {
        LogUtil.d(TAG, "attachActivity() called with: activity = [" + activity + "]");
        // WeakReference compares by identity, so look at the referenced activity instead
        boolean attached = false;
        for (WeakReference<Activity> item : activityStack) {
            if (item != null && item.get() == activity) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            activityStack.add(new WeakReference<>(activity));
        }
    }

    @Nullable
    public static Activity getCurrentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // Reads only the newest entry, so if that activity was collected this returns null even
        // when older live activities remain.
        WeakReference<Activity> activityWeakReference = activityStack.get(activityStack.size() - 1);
        if (activityWeakReference != null) {
            return activityWeakReference.get();
        }
        return null;
    }

    @Nullable
    public static Activity getSecondLastActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }

        // Needs at least two entries. The result comes from the entry just below the top, and its
        // activity may be null if it was collected.
        if (activityStack.size() < 2) {
            return null;
        }

        for (int i = 0; i < activityStack.size(); i++) {
            WeakReference<Activity> activityWeakReference = activityStack.get(activityStack.size() - 2);
            if (activityWeakReference != null) {
                return activityWeakReference.get();
            }
        }
        return null;
    }

    /**
     * Finishes only HomeActivity instances but then clears the whole list, so other activities
     * stay open and are no longer tracked.
     */
    public static void finishHomeActivity() {
        for (WeakReference<Activity> item : activityStack) {
            if (item != null && item.get() != null && item.get() instanceof HomeActivity) {
                item.get().finish();
            }
        }
        activityStack.clear();
    }

    /**
     * The count includes entries whose activities have been collected.
     */
    public static int getStackSize() {
        if (activityStack != null) {
            return activityStack.size();
        }
        return 0;
    }


}
