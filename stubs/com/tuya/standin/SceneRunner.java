/*
 * Stand-in for the smart-home SDK's scene APIs (see README, "Tuya SDK"), on the in-memory
 * TuyaCloud: the scene list of a home, one scene's detail, edits, order, enabling, and running a
 * scene's actions on the home's devices. An enabled automation runs when a device's dp comes to
 * the value its condition names.
 */
package com.tuya.standin;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.scene.api.service.SceneChangeCallback;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.tuya.standin.TuyaCloud.fail;
import static com.tuya.standin.TuyaCloud.ok;
import static com.tuya.standin.TuyaCloud.post;

/**
 * Runs and edits the in-memory scenes through three facades: Manager lists, sorts and fetches
 * scenes, Scene runs, deletes, toggles and saves one, and Service lists scenes and forwards runs
 * to Scene. Running a scene publishes its actions, and each device dp it sets makes dpsChanged run
 * the home's matching enabled automations, so runs can nest; the shared static depth counter skips
 * any run started while five are already active. A malformed action ends that scene's remaining
 * actions, and each run is logged with its count of actions done. Edits, deletes and toggles go
 * through changed, which posts to every update listener and to the one MQTT listener.
 */
public final class SceneRunner {
    static final int ADD = 0, UPDATE = 1, DELETE = 2, ENABLE = 3, DISABLE = 4;
    static final List<ISmartUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    static SceneChangeCallback mqttListener;
    private static int depth;
    /** The functions of a stand-in device's dps (TuyaCloud.addDevice). */
    private static final Map<String, String> FUNCTIONS = Map.of("1", "Switch", "2", "Brightness", "3", "Mode");

    private SceneRunner() {}

    static void changed(String sceneId, int what) {
        for (ISmartUpdateListener l : updateListeners) post(l::onSmartUpdateListener);
        SceneChangeCallback c = mqttListener;
        if (c == null) return;
        post(() -> {
            switch (what) {
                case ADD: c.onAddScene(sceneId); break;
                case DELETE: c.onDeleteScene(sceneId); break;
                case ENABLE: c.onEnableScene(sceneId); break;
                case DISABLE: c.onDisableScene(sceneId); break;
                default: c.onUpdateScene(sceneId);
            }
        });
    }

    private static NormalScene mine(String sceneId) {
        NormalScene s = TuyaCloud.scene(sceneId);
        Long homeId = s == null ? null : TuyaCloud.sceneHome.get(sceneId);
        return homeId != null && TuyaCloud.canSee(homeId) ? s : null;
    }

    /** Runs the scene's actions (dps to devices and groups, rules on other scenes) and logs the run. */
    static void run(NormalScene scene) {
        if (depth > 4) return;
        depth++;
        int done = 0;
        try {
            for (SceneTask t : scene.getActions()) {
                String dps = new JSONObject(t.getExecutorProperty()).toString();
                String exec = t.getActionExecutor() == null ? "" : t.getActionExecutor();
                if (exec.equals("dpIssue")) {
                    DeviceBean d = TuyaCloud.device(t.getEntityId());
                    if (d != null && Boolean.TRUE.equals(d.getIsOnline())) {
                        TuyaCloud.publishDps(d, dps);
                        done++;
                        dpsChanged(d);
                    }
                } else if (exec.equals("deviceGroupDpIssue")) {
                    GroupBean g = TuyaCloud.groups.get(Long.parseLong(t.getEntityId()));
                    if (g != null) {
                        new Devices.Group(g.getId()).publishDps(dps, null);
                        done++;
                    }
                } else if (exec.equals("ruleTrigger")) {
                    NormalScene other = mine(t.getEntityId());
                    if (other != null) {
                        run(other);
                        done++;
                    }
                } else if (exec.equals("ruleEnable") || exec.equals("ruleDisable")) {
                    NormalScene other = mine(t.getEntityId());
                    if (other != null) {
                        other.setEnabled(exec.equals("ruleEnable"));
                        changed(other.getId(), other.isEnabled() ? ENABLE : DISABLE);
                        done++;
                    }
                }
            }
        } catch (org.json.JSONException | NumberFormatException e) {
            android.util.Log.w(TuyaCloud.TAG, "scene action skipped: " + e);
        } finally {
            depth--;
            TuyaCloud.logRun(scene, done);
        }
    }

    /**
     * An automation as the scene list gives it: its conditions' devices, the "1" entry that joins
     * "if" to "then", and its actions; a tap-to-run scene as it is. Icons are the devices' and
     * groups' icons; a device task is marked deleted or offline as its device now is, and a device
     * or group task shows what it sets (dp id to function and value, e.g. "1" to Switch, On).
     */
    static SceneBean listed(NormalScene s) {
        for (SceneTask t : s.getActions()) {
            t.setDefaultIconUrl(icon(t.getEntityId()));
            if ("dpIssue".equals(t.getActionExecutor())) mark(t);
            if ("dpIssue".equals(t.getActionExecutor()) || "deviceGroupDpIssue".equals(t.getActionExecutor())) {
                t.setActionDisplayNew(display(t.getExecutorProperty()));
            }
        }
        if (s.getConditions().isEmpty()) return s;
        NormalScene view = new NormalScene();
        view.setId(s.getId());
        view.setName(s.getName());
        view.setConditions(s.getConditions());
        view.setEnabled(s.isEnabled());
        view.setDisplayColor(s.getDisplayColor());
        view.setCoverIcon(s.getCoverIcon());
        view.setBackground(s.getBackground());
        view.setStickyOnTop(s.isStickyOnTop());
        List<SceneTask> tasks = new ArrayList<>();
        for (SceneCondition c : s.getConditions()) {
            SceneTask t = new SceneTask();
            t.setEntityId(c.getEntityId());
            t.setDefaultIconUrl(icon(c.getEntityId()));
            mark(t);
            tasks.add(t);
        }
        SceneTask then = new SceneTask();
        then.setDefaultIconUrl("1");
        tasks.add(then);
        tasks.addAll(s.getActions());
        view.setActions(tasks);
        return view;
    }

    /** Marks a task whose device is gone from the home, or offline, as the list gives it. */
    private static void mark(SceneTask t) {
        DeviceBean d = t.getEntityId() == null ? null : TuyaCloud.device(t.getEntityId());
        t.setDevDelMark(d == null);
        t.setDevOnline(d != null && Boolean.TRUE.equals(d.getIsOnline()));
    }

    /** The dps an action sets as the list shows them: each dp's function (the stand-in devices' dps) and value. */
    private static Map<String, List<String>> display(Map<String, Object> dps) {
        Map<String, List<String>> shown = new LinkedHashMap<>();
        for (Map.Entry<String, Object> dp : dps.entrySet()) {
            Object value = dp.getValue();
            shown.put(dp.getKey(), Arrays.asList(FUNCTIONS.getOrDefault(dp.getKey(), dp.getKey()),
                    value instanceof Boolean ? ((Boolean) value ? "On" : "Off") : String.valueOf(value)));
        }
        return shown;
    }

    private static String icon(String devId) {
        DeviceBean d = devId == null ? null : TuyaCloud.devices.get(devId);
        if (d != null) return d.getIconUrl();
        for (GroupBean g : TuyaCloud.groups.values()) if (String.valueOf(g.getId()).equals(devId)) return g.getIconUrl();
        return "";
    }

    /** Runs every enabled automation of the device's home whose condition the device now meets. */
    static void dpsChanged(DeviceBean d) {
        TuyaCloud.Home h = TuyaCloud.homeOfDevice(d.getDevId());
        if (h == null) return;
        for (NormalScene s : TuyaCloud.scenes(h.bean.getHomeId())) {
            if (!s.isEnabled()) continue;
            for (SceneCondition c : s.getConditions()) {
                Object now = d.getDps().get(c.getEntitySubIds());
                if (d.getDevId().equals(c.getEntityId()) && now != null && String.valueOf(now).equals(String.valueOf(c.getValue()))) {
                    run(s);
                    break;
                }
            }
        }
    }

    /** getSceneManagerInstance. */
    public static class Manager {
        public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> cb) {
            if (!TuyaCloud.canSee(homeId)) {
                post(() -> cb.onError(Homes.NO_HOME, "home not found"));
                return;
            }
            List<SceneBean> list = new ArrayList<>();
            for (NormalScene s : TuyaCloud.scenes(homeId)) list.add(listed(s));
            post(() -> cb.onSuccess(list));
        }

        public void getSceneDetail(long homeId, String sceneId, ITuyaResultCallback<SceneBean> cb) {
            NormalScene s = mine(sceneId);
            post(() -> { if (s != null) cb.onSuccess(s); else cb.onError("SCENE_NOT_EXIST", "scene not found"); });
        }

        public void sortSceneList(long homeId, List<String> sceneIds, IResultCallback cb) {
            if (!TuyaCloud.canSee(homeId)) {
                fail(cb, Homes.NO_HOME, "home not found");
                return;
            }
            Map<String, NormalScene> sorted = new LinkedHashMap<>();
            for (String id : sceneIds) if (TuyaCloud.scenes.containsKey(id)) sorted.put(id, TuyaCloud.scenes.get(id));
            sorted.putAll(TuyaCloud.scenes);
            TuyaCloud.scenes.clear();
            TuyaCloud.scenes.putAll(sorted);
            ok(cb);
        }

        public void registerSmartUpdateListener(ISmartUpdateListener l) {
            if (!updateListeners.contains(l)) updateListeners.add(l);
        }

        public void unRegisterSmartUpdateListener(ISmartUpdateListener l) { updateListeners.remove(l); }
    }

    /** newSceneInstance(sceneId). */
    public static class Scene {
        final String sceneId;

        public Scene(String sceneId) { this.sceneId = sceneId; }

        public void executeScene(IResultCallback cb) {
            NormalScene s = mine(sceneId);
            if (s == null) {
                fail(cb, "SCENE_NOT_EXIST", "scene not found");
                return;
            }
            run(s);
            ok(cb);
        }

        public void deleteScene(IResultCallback cb) {
            if (mine(sceneId) == null) {
                fail(cb, "SCENE_NOT_EXIST", "scene not found");
                return;
            }
            TuyaCloud.scenes.remove(sceneId);
            TuyaCloud.sceneHome.remove(sceneId);
            changed(sceneId, DELETE);
            ok(cb);
        }

        private void enable(String id, boolean on, IResultCallback cb) {
            NormalScene s = mine(id);
            if (s == null || s.getConditions().isEmpty()) {
                fail(cb, "SCENE_NOT_EXIST", "no such automation");
                return;
            }
            s.setEnabled(on);
            changed(id, on ? ENABLE : DISABLE);
            ok(cb);
        }

        public void enableScene(String id, IResultCallback cb) { enable(id, true, cb); }

        public void disableScene(String id, IResultCallback cb) { enable(id, false, cb); }

        /** Saves the given name, actions, conditions and flags as this scene. */
        public void modifyScene(SceneBean bean, ITuyaResultCallback<SceneBean> cb) {
            NormalScene s = mine(sceneId);
            if (s == null) {
                post(() -> cb.onError("SCENE_NOT_EXIST", "scene not found"));
                return;
            }
            if (bean != s) {
                s.setName(bean.getName());
                List<SceneTask> actions = new ArrayList<>();
                for (SceneTask t : bean.getActions()) if (t.getActionExecutor() != null) actions.add(t);
                s.setActions(actions);
                s.setConditions(bean.getConditions());
                s.setEnabled(bean.isEnabled());
                s.setDisplayColor(bean.getDisplayColor());
                s.setCoverIcon(bean.getCoverIcon());
            }
            s.setStickyOnTop(bean.isStickyOnTop());
            changed(sceneId, UPDATE);
            post(() -> cb.onSuccess(s));
        }
    }

    /** getSceneServiceInstance. */
    public static class Service {
        public Service baseService() { return this; }

        public Service executeService() { return this; }

        public void getSimpleSceneAll(long homeId, com.tuya.smart.scene.api.IResultCallback<List<NormalScene>> cb) {
            if (!TuyaCloud.canSee(homeId)) {
                post(() -> cb.onError(Homes.NO_HOME, "home not found"));
                return;
            }
            List<NormalScene> list = TuyaCloud.scenes(homeId);
            post(() -> cb.onSuccess(list));
        }

        public void executeScene(NormalScene scene, IResultCallback cb) {
            new Scene(scene.getId()).executeScene(cb);
        }

        public void registerDeviceMqttListener(SceneChangeCallback callback) { mqttListener = callback; }

        public void unRegisterDeviceMqttListener() { mqttListener = null; }
    }
}
