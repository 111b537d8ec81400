/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean.scene;

/** A trigger of an automation: when entityId's dp entitySubIds equals value. */
public class SceneCondition {
    private String entityId;
    private String entitySubIds;
    private Object value;

    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public String getEntitySubIds() { return entitySubIds; }
    public void setEntitySubIds(String entitySubIds) { this.entitySubIds = entitySubIds; }
    public Object getValue() { return value; }
    public void setValue(Object value) { this.value = value; }
}
