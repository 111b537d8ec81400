// Stand-in for hjq's ToastUtils (com.hjq.toast): init binds the toast helper to the application it is given.
package com.hjq.toast;

import android.app.Application;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
