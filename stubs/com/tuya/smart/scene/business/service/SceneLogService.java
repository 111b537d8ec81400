// Stand-in for the scene bizbundle's log service (Tuya SDK, not served): opens the log screen of
// the home in SceneScope.
package com.tuya.smart.scene.business.service;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.scene.business.bean.SceneScope;
import com.tuya.smart.scene.logs.activity.SceneLogsActivity;

public class SceneLogService {
    public void goSceneLogActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SceneLogsActivity.class).putExtra("homeId", SceneScope.getHomeId()));
    }
}
