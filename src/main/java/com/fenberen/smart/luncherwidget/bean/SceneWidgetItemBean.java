/*
 * Carries one scene, or one device, as a serializable row for the launcher widgets. The SceneBean
 * constructor copies name, id, cover icon, colour and actions from a Tuya scene, while the setters
 * fill the device fields. getShowText turns an ExecuteStatus into the row label, and getSceneIcon
 * maps the cover icon path onto a bundled mipmap resource.
 */
package com.fenberen.smart.luncherwidget.bean;

import android.content.Context;

import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.io.Serializable;
import java.util.List;

public class SceneWidgetItemBean implements Serializable {

    private String name;
    private String id;
    private String coverIcon;//情景的图标

    private String displayColor;
    /**
     * Serializing the bean also serializes this list, so each SceneTask in it must be Serializable
     * for that to succeed.
     */
    private List<SceneTask> actions;

    /**
     * Public, so it can be read and written directly as well as through the accessors; it is null
     * after either constructor.
     */
    public ExecuteStatus status;//区分情景的执行状态

    private String iconUrl;//设备的图标
    private boolean isOnline;//是否在线
    private boolean isSwitchOn;//是否打开

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isSwitchOn() {
        return isSwitchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        isSwitchOn = switchOn;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the status passed in, not the field. EXECUTING, EXECUTED and EXECUTE_FAIL each map to a
     * string resource, while null and NORMAL fall through to the scene name. A freshly built bean
     * with a null status therefore shows its name.
     */
    public String getShowText(ExecuteStatus status, Context context) {
        if (status != null && status != ExecuteStatus.NORMAL) {
            if (status == ExecuteStatus.EXECUTING) {
                return context.getResources().getString(R.string.scene_log_exec_ing);
            } else if (status == ExecuteStatus.EXECUTED) {
                return context.getResources().getString(R.string.widget_scene_executed);
            } else if (status == ExecuteStatus.EXECUTE_FAIL) {
                return context.getResources().getString(R.string.scene_log_exec_failure);
            } else {
                return name;
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves status, iconUrl and the two booleans at their defaults (null, null, false, false).
     */
    public SceneWidgetItemBean(SceneBean bean) {
        this.name = bean.getName();
        this.coverIcon = bean.getCoverIcon();
        this.displayColor = bean.getDisplayColor();
        this.actions = bean.getActions();
        this.id = bean.getId();
    }


    public SceneWidgetItemBean() {
    }


    public List<SceneTask> getActions() {
        return actions;
    }

    public void setActions(List<SceneTask> actions) {
        this.actions = actions;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }

    public ExecuteStatus getStatus() {
        return status;
    }

    public void setStatus(ExecuteStatus status) {
        this.status = status;
    }

    @Override
    public int hashCode() {
        // Uses Object's identity hash, so two beans with the same id normally hash differently.
        return super.hashCode();
    }

    /**
     * Matches by substring against the cover icon path, and the first hit wins. It returns 0,
     * which is never a valid resource id, when coverIcon is null or matches none of the names.
     */
    public int getSceneIcon() {
        if (coverIcon != null) {
            if (coverIcon.contains("click.png")) {
                return R.mipmap.click;
            }
            if (coverIcon.contains("curtain.png")) {
                return R.mipmap.curtain;
            }
            if (coverIcon.contains("holiday.png")) {
                return R.mipmap.holiday;
            }
            // The leave_home exclusion is needed because "leave_home.png" also contains
            // "home.png"; a path ending in leave_home.png skips this branch and reaches the
            // leave_home case below.
            if (coverIcon.contains("home.png") && !coverIcon.contains("leave_home.png")) {
                return R.mipmap.home;
            }
            if (coverIcon.contains("hourglass.png")) {
                return R.mipmap.hourglass;
            }
            if (coverIcon.contains("information.png")) {
                return R.mipmap.information;
            }
            if (coverIcon.contains("label.png")) {
                return R.mipmap.label;
            }
            if (coverIcon.contains("leave_home.png")) {
                return R.mipmap.leave_home;
            }
            if (coverIcon.contains("light.png")) {
                return R.mipmap.light;
            }
            if (coverIcon.contains("moon.png")) {
                return R.mipmap.moon;
            }
            if (coverIcon.contains("position.png")) {
                return R.mipmap.position;
            }
            if (coverIcon.contains("rain.png")) {
                return R.mipmap.rain;
            }
            if (coverIcon.contains("rest.png")) {
                return R.mipmap.rest;
            }
            if (coverIcon.contains("shield.png")) {
                return R.mipmap.shield;
            }
            if (coverIcon.contains("sun.png")) {
                return R.mipmap.sun;
            }
            if (coverIcon.contains("time.png")) {
                return R.mipmap.time;
            }
            if (coverIcon.contains("water.png")) {
                return R.mipmap.water;
            }
            if (coverIcon.contains("work.png")) {
                return R.mipmap.work;
            }
        }
        return 0;
    }
}
