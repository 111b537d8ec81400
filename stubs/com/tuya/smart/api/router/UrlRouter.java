/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.module.ModuleApp;
import com.tuya.smart.api.service.RedirectService;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.standin.StandinRouteActivity;

/**
 * Opens routes. After the RedirectService interceptors let a route go on, the app's module named
 * for it in the manifest (meta-data "tuya.route.<route>") opens it; any other route is a screen of
 * the SDK's own UI, shown by StandinRouteActivity; the QR scan page ("scan") is the pairing stand-in.
 */
public final class UrlRouter {
    public static final String META_PREFIX = "tuya.route.";

    private UrlRouter() {}

    public static UrlBuilder makeBuilder(Context context, String target) { return new UrlBuilder(context, target); }

    public static UrlBuilder makeBuilder(Context context, String target, Bundle params) {
        return new UrlBuilder(context, target).putExtras(params);
    }

    public static UrlBuilder makeBuilder(Context context, String target, Bundle params, int requestCode) {
        return makeBuilder(context, target, params).setRequestCode(requestCode);
    }

    public static boolean execute(Context context, String url) { return execute(new UrlBuilder(context, url)); }

    public static boolean execute(UrlBuilder builder) {
        if (builder == null || builder.context == null || builder.target == null || builder.target.isEmpty()) {
            if (builder != null && StandinRouteActivity.routeFailed != null) StandinRouteActivity.routeFailed.onFaild(404, builder);
            return false;
        }
        RedirectService redirect = MicroContext.getServiceManager().findServiceByInterface(RedirectService.class.getName());
        redirect.intercept(builder, UrlRouter::open);
        return true;
    }

    private static void open(UrlBuilder b) {
        if ("scan".equals(b.target) && b.context instanceof Activity) {
            // the SDK's scan page pairs the device whose code it reads into the current home
            AbsBizBundleFamilyService family = MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
            TuyaDeviceActivatorManager.startDeviceActiveAction((Activity) b.context, family.getCurrentHomeId());
            return;
        }
        String module = null;
        try {
            Context app = b.context.getApplicationContext();
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) module = info.metaData.getString(META_PREFIX + b.target);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (module != null) {
            try {
                ((ModuleApp) Class.forName(module).getDeclaredConstructor().newInstance())
                        .route(b.context, b.target, b.params, b.requestCode);
                return;
            } catch (ReflectiveOperationException e) {
                LogUtil.e("UrlRouter", "route " + b.target + ": no module " + module, e);
            }
        }
        Intent intent = new Intent(b.context, StandinRouteActivity.class)
                .putExtra(StandinRouteActivity.EXTRA_ROUTE, b.target)
                .putExtra(StandinRouteActivity.EXTRA_PARAMS, b.params)
                .putExtra(StandinRouteActivity.EXTRA_REQUEST, b.requestCode);
        if (b.context instanceof Activity && b.requestCode > 0) {
            ((Activity) b.context).startActivityForResult(intent, b.requestCode);
        } else {
            if (!(b.context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            b.context.startActivity(intent);
        }
    }
}
