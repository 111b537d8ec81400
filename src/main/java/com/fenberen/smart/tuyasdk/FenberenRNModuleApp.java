/*
 * Routes a page name to an Activity class through a static lookup table and starts that Activity
 * with the caller's extras. Only "panel_rn" is registered, and it maps to the smart panel
 * activity.
 */
package com.fenberen.smart.tuyasdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.api.module.ModuleApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口路由
 *
 */
public class FenberenRNModuleApp extends ModuleApp {

    static final String PANEL_RN = "panel_rn";

    private static final Map<String, Class<? extends Activity>> maps = new HashMap<>();

    static {
        // 面板跳转
        maps.put(PANEL_RN, FenberenTYRCTSmartPanelActivity.class);
    }

    @Override
    public void route(Context context, String pageName, Bundle data, int requestCode) {
        // An unknown page name finds no class, so nothing is started.
        Class<? extends Activity> activity = maps.get(pageName);
        if (activity != null) {
            Intent intent = new Intent(context, activity);
            intent.putExtras(data);
            // A context that is not an Activity has no task to join, so NEW_TASK is set. A result
            // is requested only from an Activity with a positive requestCode; for example,
            // requestCode 0 from an Activity falls through to a plain startActivity.
            boolean isActivity = context instanceof Activity;
            if (!isActivity) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isActivity && requestCode > 0)
                ((Activity) context).startActivityForResult(intent, requestCode);
            else
                context.startActivity(intent);
        }
    }
}
