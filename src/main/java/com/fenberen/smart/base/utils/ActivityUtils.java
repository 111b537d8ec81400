package com.fenberen.smart.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's screens. animType names the caller's transition (0 is none); finish closes the
 * calling activity once the next one is started.
 */
public class ActivityUtils {

    /** The home screen, started by name so this class does not depend on the screen's package. */
    private static final String HOME_ACTIVITY = "com.fenberen.smart.home.HomeActivity";

    public static void startActivity(Context context, Intent intent, int animType, boolean finish) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        finishIf(context, finish);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                              int animType, boolean finish) {
        if (activity == null || intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
        finishIf(activity, finish);
    }

    public static void gotoActivity(Context context, Class<?> cls, int animType, boolean finish) {
        if (context == null) {
            return;
        }
        startActivity(context, new Intent(context, cls), animType, finish);
    }

    /** After sign-in: home becomes the only screen, the sign-in screens below it are closed. */
    public static void gotoHomeActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, HOME_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Opens home on top of the screens that are open; the caller decides what to close. */
    public static void gotoHomeActivityNoClearTop(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, HOME_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void finishIf(Context context, boolean finish) {
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
