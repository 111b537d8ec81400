/*
 * Acts as a trampoline that home-screen widget clicks open: it reads the deviceId and JUMP_FORM
 * extras from its launching Intent, picks a destination, starts it with those extras and finishes
 * at once. When Constant.getSecondLastActivity() returns an activity, the destination is
 * HomeActivity for a logged-in Tuya user or SelectLoginActivity otherwise. When it returns null,
 * the route goes through SplashActivity. isAppRunning inspects the app's tasks through
 * ActivityManager and feeds only the debug log.
 */
package com.fenberen.smart.luncherwidget.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.activity.SelectLoginActivity;
import com.fenberen.smart.splash.SplashActivity;
import com.fenberen.smart.base.app.Constant;
import com.tuya.sdk.blelib.utils.Version;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.List;

public class WidgetJumpActivity extends BaseActivity {
    private static final String TAG = "EmptyActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activitySecond = Constant.getSecondLastActivity();

        // JUMP_FORM falls back to 0 when the widget intent lacks it, and the same default is
        // forwarded to the destination below.
        LogUtil.d(TAG, "onCreate() called with: isAppRunning = [" + isAppRunning(this) +
                "] JUMP_FORM=" + getIntent().getIntExtra("JUMP_FORM", 0) + " activity=" + activitySecond);
        Intent intent;
        if (activitySecond != null) {
            if (TuyaHomeSdk.getUserInstance().isLogin()) {
                intent = new Intent(this, HomeActivity.class);
            } else {
                intent = new Intent(this, SelectLoginActivity.class);
            }
            intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
            intent.putExtra("JUMP_FORM", getIntent().getIntExtra("JUMP_FORM", 0));
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing instance of the
            // target in the task and hands this intent to that instance through onNewIntent,
            // instead of creating a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            LogUtil.d(TAG, "onCreate() called with: activity = [" + activitySecond.getClass().getSimpleName() + "]");
        } else {
            String id = getIntent().getStringExtra("deviceId");
            // With no activity returned, the app goes through its splash screen, which receives
            // the same deviceId and JUMP_FORM extras.
            intent = new Intent(this, SplashActivity.class);
            intent.putExtra("deviceId", id);
            intent.putExtra("JUMP_FORM", getIntent().getIntExtra("JUMP_FORM", 0));
            intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }

        startActivity(intent);
        // Finishing right after startActivity keeps this screen out of the back stack, so Back
        // from the destination does not return here.
        finish();


    }


    /**
     * Returns false to the base class check, so this screen also opens for logged-out users;
     * onCreate itself picks the login screen in that case.
     */
    @Override
    public boolean needLogin() {
        return false;
    }


    /**
     * 判断当前程序是否已有其他页面在运行
     *
     * @param context 上下文
     * @return true 表示本应用的任务中还有除本页面外的其他页面
     */
    private static boolean isAppRunning(Context context) {
        // Finds the first task whose top activity belongs to this package, and reports true only
        // if that task holds more than one activity and its base is not WidgetJumpActivity. For
        // example, a task based on HomeActivity with 3 activities gives true, while a task with
        // WidgetJumpActivity at its base gives false whatever its size.
        boolean isRunning = false;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // When Version.isMarshmallow() is true, getAppTasks lists this app's own tasks;
            // otherwise up to 100 tasks from getRunningTasks are scanned.
            if (Version.isMarshmallow()) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null && appTasks.size() > 0) {
                    for (ActivityManager.AppTask appTask : appTasks) {
                        ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                        if (taskInfo == null) {
                            continue;
                        }
                        String packageName = taskInfo.topActivity.getPackageName();
                        if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                            if (taskInfo.numActivities > 1 && !TextUtils.equals(taskInfo.baseActivity.getClassName(), WidgetJumpActivity.class.getName())) {
                                isRunning = true;
                            }
                            // Stops at the first task of this package even when it fails the size
                            // or base check, so later tasks of the app are never examined.
                            break;
                        }
                    }
                }
            } else {
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
                if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                    for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                        String packageName = taskInfo.topActivity.getPackageName();
                        if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                            if (taskInfo.numActivities > 1 && !TextUtils.equals(taskInfo.baseActivity.getClassName(), WidgetJumpActivity.class.getName())) {
                                isRunning = true;
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception in the lookup, such as a task whose topActivity is null, leaves the result
        // false.
        return isRunning;
    }

}
