/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.scene.api.service;

public interface SceneChangeCallback {
    void onAddScene(String sceneId);
    void onDeleteScene(String sceneId);
    void onUpdateScene(String sceneId);
    void onEnableScene(String sceneId);
    void onDisableScene(String sceneId);
}
