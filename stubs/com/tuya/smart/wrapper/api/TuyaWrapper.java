/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.wrapper.api;

import android.app.Application;
import android.content.Context;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.standin.StandinRouteActivity;

/** Starts the routing and service framework and tells it when an account signs in or out. */
public final class TuyaWrapper {
    private TuyaWrapper() {}

    public interface RouteEventListener {
        void onFaild(int errorCode, UrlBuilder urlBuilder);
    }

    public interface ServiceEventListener {
        void onFaild(String serviceName);
    }

    public static void init(Application app, RouteEventListener routes, ServiceEventListener services) {
        TuyaSdk.init(app);
        StandinRouteActivity.routeFailed = routes;
        MicroServiceManager.missing = services == null ? null : services::onFaild;
    }

    public static <T> void registerService(Class<T> type, T service) {
        MicroServiceManager.getInstance().registerService(type.getName(), service);
    }

    /** The stand-in's bundles read the account from the SDK itself, so there is nothing to hand on. */
    public static void onLogin() {}

    public static void onLogout(Context context) {}
}
