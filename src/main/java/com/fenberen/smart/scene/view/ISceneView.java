/*
 * View contract for a scene editor that switches between scene and automation layouts and
 * refreshes conditions, tasks, background and name.
 */
package com.fenberen.smart.scene.view;

import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;

public interface ISceneView {
    void showSceneView();

    void showAutoView();

    void updateConditions(List<SceneCondition> list);

    void updateTasks(List<SceneTask> list);

    void showBg(String imageUrl);

    String getSceneName();
}
