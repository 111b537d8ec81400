/*
 * Routes the path "country_list" to CountryListActivity; for any other path the intent is still
 * started, but with no target class.
 */
package com.fenberen.smart.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenberen.smart.login.activity.CountryListActivity;
import com.tuya.smart.api.module.ModuleApp;
import com.tuyasmart.stencil.utils.ActivityUtils;

public class CountryApp extends ModuleApp {
    public CountryApp() {
    }

    @Override
    public void route(Context context, String path, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        byte routeIndex = -1;
        // Matches the hash first and then confirms with equals, because distinct strings can share
        // a hash code.
        switch(path.hashCode()) {
            case 1481334695:
                if(path.equals("country_list")) {
                    routeIndex = 0;
                }
                break;
        }

        switch(routeIndex) {
            case 0:
                intent.setClass(context, CountryListActivity.class);
                break;
        }

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK and ignores the request code; an
        // Activity context starts the intent for a result through ActivityUtils.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ActivityUtils.startActivityForResult((Activity)context, intent, requestCode, 4, false);
        }

    }
}
