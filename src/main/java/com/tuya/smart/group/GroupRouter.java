/*
 * Collects the route-name string constants for the group add and edit screens, with general, wifi
 * standard, sigmesh standard and mesh variants.
 */
package com.tuya.smart.group;

public final class GroupRouter {

    /**
     * The private constructor keeps this a holder of constants only.
     */
    private GroupRouter() {

    }

    public static final String EDIT_GENERAL_GROUP = "edit_general_group";
    public static final String ADD_WIFI_STANDARD_GROUP = "add_wifi_standard_group";
    public static final String ADD_GENERAL_GROUP = "add_general_group";
    public static final String EDIT_WIFI_STANDARD_GROUP = "edit_wifi_standard_group";
    public static final String SIG_MESH_STANDARD_GROUP_ADD = "add_sigmesh_standard";
    public static final String SIG_MESH_STANDARD_GROUP_EDIT = "edit_sigmesh_standard";
    public static final String ACTIVITY_GROUP = "group";
    public static final String EXTRA_ZIGBEE_GROUP = "zigbee_pair";
    public static final String MESH_LOCAL_GROUP = "meshLocalGroup";
    public static final String MESH_GROUP_ADD = "meshGroupAdd";
    public static final String MESH_GROUP_EDIT = "meshGroupEdit";
}
