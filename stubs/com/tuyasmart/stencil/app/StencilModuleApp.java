// Stand-in for the routes of the SDK's UI bizbundles (Tuya SDK, not served): each route the
// manifest gives to this module opens the screen named for it here (the project's own screens by
// name, and the SDK's screens' stand-ins in com.tuya.standin), with the route's name (under
// StandinRouteActivity.EXTRA_ROUTE, as every stand-in screen names what it was opened for) and its
// arguments, for a result when the caller asked for one.
package com.tuyasmart.stencil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.api.module.ModuleApp;

import java.util.HashMap;
import java.util.Map;

public class StencilModuleApp extends ModuleApp {
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        String standard = "com.tuya.smart.group.activity.wifi.GroupWifiDeviceListActivity";
        String general = "com.tuya.smart.group.activity.grouplist.GroupDeviceListActivity";
        SCREENS.put("add_wifi_standard_group", standard);
        SCREENS.put("edit_wifi_standard_group", standard);
        SCREENS.put("add_general_group", general);
        SCREENS.put("edit_general_group", general);
        SCREENS.put("add_sigmesh_standard", general);
        SCREENS.put("edit_sigmesh_standard", general);
        SCREENS.put("map_location_setting", "com.tuya.smart.map.generalmap.ui.GeneralMapActivity");
        SCREENS.put("room_manage", "com.tuya.standin.StandinRoomsActivity");
        SCREENS.put("messageCenter", "com.tuya.standin.StandinMessagesActivity");
        SCREENS.put("helpCenter", "com.tuya.standin.StandinHelpActivity");
        SCREENS.put("push_setting", "com.tuya.standin.StandinPushActivity");
        SCREENS.put("personal_choose_timezone", "com.tuya.standin.StandinTimeZoneActivity");
        SCREENS.put("family_manage", "com.fenberen.smart.family.activity.FamilyManageActivity");
    }

    @Override
    public void route(Context context, String target, Bundle params, int requestCode) {
        Intent intent = new Intent().setClassName(context, SCREENS.get(target))
                .putExtra(com.tuya.standin.StandinRouteActivity.EXTRA_ROUTE, target);
        if (params != null) intent.putExtras(params);
        if (context instanceof Activity && requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
