/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean.scene;

import java.util.ArrayList;
import java.util.List;

/** A scene: tap-to-run when it has no conditions, an automation otherwise. */
public class SceneBean {
    private String id;
    private String name;
    private List<SceneTask> actions = new ArrayList<>();
    private List<SceneCondition> conditions = new ArrayList<>();
    private String background;
    private String coverIcon;
    private String displayColor = "FF8800";
    private boolean enabled = true;
    private boolean stickyOnTop;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<SceneTask> getActions() { return actions; }
    public void setActions(List<SceneTask> actions) { this.actions = actions; }
    public List<SceneCondition> getConditions() { return conditions; }
    public void setConditions(List<SceneCondition> conditions) { this.conditions = conditions; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public String getCoverIcon() { return coverIcon; }
    public void setCoverIcon(String coverIcon) { this.coverIcon = coverIcon; }
    public String getDisplayColor() { return displayColor; }
    public void setDisplayColor(String displayColor) { this.displayColor = displayColor; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isStickyOnTop() { return stickyOnTop; }
    public void setStickyOnTop(boolean stickyOnTop) { this.stickyOnTop = stickyOnTop; }
}
