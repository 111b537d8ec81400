/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean.scene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One action of a scene: actionExecutor "dpIssue" sets executorProperty's dps on the device
 * entityId, "deviceGroupDpIssue" on the group, "ruleEnable"/"ruleDisable"/"ruleTrigger" act on
 * the scene entityId, "delay" waits.
 */
public class SceneTask {
    private String actionExecutor;
    private String entityId;
    private String entityName;
    private Map<String, Object> executorProperty = new HashMap<>();
    private Map<String, List<String>> actionDisplayNew;
    private String devIcon;
    private String deleteDevIcon;
    private String defaultIconUrl = "";
    private boolean devOnline = true;
    private boolean devDelMark;

    public String getActionExecutor() { return actionExecutor; }
    public void setActionExecutor(String actionExecutor) { this.actionExecutor = actionExecutor; }
    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public Map<String, Object> getExecutorProperty() { return executorProperty; }
    public void setExecutorProperty(Map<String, Object> executorProperty) { this.executorProperty = executorProperty; }
    public Map<String, List<String>> getActionDisplayNew() { return actionDisplayNew; }
    public void setActionDisplayNew(Map<String, List<String>> actionDisplayNew) { this.actionDisplayNew = actionDisplayNew; }
    public String getDevIcon() { return devIcon; }
    public void setDevIcon(String devIcon) { this.devIcon = devIcon; }
    public String getDeleteDevIcon() { return deleteDevIcon; }
    public String getDefaultIconUrl() { return defaultIconUrl; }
    public void setDefaultIconUrl(String defaultIconUrl) { this.defaultIconUrl = defaultIconUrl; }
    public boolean isDevOnline() { return devOnline; }
    public void setDevOnline(boolean devOnline) { this.devOnline = devOnline; }
    public boolean isDevDelMark() { return devDelMark; }
    public void setDevDelMark(boolean devDelMark) { this.devDelMark = devDelMark; }
}
