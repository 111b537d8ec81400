// Stand-in for the scene bizbundle's editor entry (Tuya SDK, not served): both calls open the
// stand-in scene editor for the home, for a result under the caller's request code.
package com.tuya.smart.scene.business.api;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.scene.business.ui.SceneEditActivity;

public interface ITuyaSceneBusinessService {
    void addScene(Activity activity, long homeId, int requestCode);

    void editScene(Activity activity, long homeId, SceneBean scene, int requestCode);

    /** What the service registry makes when the app registers no implementation. */
    class Default implements ITuyaSceneBusinessService {
        @Override
        public void addScene(Activity activity, long homeId, int requestCode) {
            activity.startActivityForResult(new Intent(activity, SceneEditActivity.class)
                    .putExtra(SceneEditActivity.EXTRA_HOME_ID, homeId), requestCode);
        }

        @Override
        public void editScene(Activity activity, long homeId, SceneBean scene, int requestCode) {
            activity.startActivityForResult(new Intent(activity, SceneEditActivity.class)
                    .putExtra(SceneEditActivity.EXTRA_HOME_ID, homeId)
                    .putExtra(SceneEditActivity.EXTRA_SCENE_ID, scene == null ? null : scene.getId()), requestCode);
        }
    }
}
