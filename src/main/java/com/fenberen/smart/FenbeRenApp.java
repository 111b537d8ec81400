/*
 * Sets up the application process: on creation it stores itself as the static instance and
 * context, starts analytics, HTTP, image loading, toasts and the Tuya home, wrapper and optimus
 * SDKs, then installs a route interceptor and activity lifecycle tracking. The interceptor
 * replaces the SDK's device-configuration failure screen with ActivateFailureActivity. Activities
 * are attached to Constant when created and detached when destroyed. finishAll asks Constant to
 * finish activities, tears down three singleton managers and restarts at the splash or login
 * screen. getInstance and getAppContext return null until onCreate has assigned them.
 */
package com.fenberen.smart;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenberen.smart.activator.ActivateFailureActivity;
import com.fenberen.smart.base.activity.SelectLoginActivity;
import com.fenberen.smart.base.activity.SplashActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.tuya.TuyaRequestManager;
import com.fenberen.smart.share.ShareManager;
import com.fenberen.smart.statistics.FlurryUtils;
import com.fenberen.smart.statistics.GoogleUtilsEvent;
import com.fenberen.smart.widget.FenberenRefreshHeader;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.RedirectService;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;

public class FenbeRenApp extends Application {
    private static final String TAG = "FenbeRenApp";

    /**
     * Holds the same object as instance, typed as Context; it is the Application, so keeping it
     * static does not pin an activity.
     */
    private static Context context;

    public static FenbeRenApp getInstance() {
        return instance;
    }

    private static FenbeRenApp instance;

    static {
        // Runs once when the class loads, so every SmartRefreshLayout created afterwards gets a
        // FenberenRefreshHeader unless it sets its own header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new FenberenRefreshHeader(context);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Masking keeps only the night-mode bits of uiMode; the value is only logged.
        int mode = getApplicationContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        LogUtil.d("FenbeRenApp", "onCreate() called uiMode=" + mode);
        long time = System.currentTimeMillis();
        instance = this;
        context = this;

        GoogleUtilsEvent.getInstances().init(this);

        HttpConfig.getInstance().initHttpConfig();

        Fresco.initialize(this);
        ToastUtils.init(this);
        TuyaHomeSdk.init(this);
        TuyaHomeSdk.setDebugMode(false);
        // Both callbacks only log: the first when a route target has no implementation, the second
        // when a requested service has none.
        TuyaWrapper.init(this,
                (errorCode, urlBuilder) -> Log.e("router not implement", urlBuilder.target + urlBuilder.params.toString()),
                name -> Log.e("service not implement", name));

        // init optimus
        TuyaOptimusSdk.init(this);

        TuyaWrapper.registerService(AbsBizBundleFamilyService.class, new BizBundleFamilyServiceImpl());
        // The returned service is cast and used directly, so the redirect service must be
        // registered once the wrapper is initialized.
        RedirectService redirectService = (RedirectService) MicroContext.getServiceManager().findServiceByInterface(RedirectService.class.getName());
        redirectService.registerUrlInterceptor(new RedirectService.UrlInterceptor() {
            @Override
            public void forUrlBuilder(UrlBuilder builder, RedirectService.InterceptorCallback callback) {
                try {
                    if (builder != null && builder.context != null) {
                        LogUtil.e("interceptor", "context:" + builder.context.getClass().getName() + "; \nparams" + builder.params + "  originUrl=" + builder.originUrl + "  target=" + builder.target);
                        final String target = "com.tuya.smart.activator.ui.body.ui.activity.ConfigFailureActivity";
                        // Matching is by the class name of the context that is navigating, so only
                        // routes started from the SDK's configuration failure activity are
                        // redirected.
                        if (target.equalsIgnoreCase(builder.context.getClass().getName())) {
                            Intent intent = new Intent(builder.context, ActivateFailureActivity.class);
                            // Only the "Uri" param is forwarded; other params of the original
                            // route are dropped.
                            intent.putExtra("Uri", builder.params.getString("Uri"));
                            builder.context.startActivity(intent);
                            ((Activity) builder.context).finish();
                            // Returning without callback.onContinue drops the original route after
                            // the SDK screen has been finished.
                            return;
                        }
                    }
                    // Every route not matched above, including one with a null builder or context,
                    // continues unchanged.
                    callback.onContinue(builder);
                } catch (Exception e) {
                    // An exception thrown before onContinue is only printed, so that route does
                    // not continue.
                    e.printStackTrace();
                }
            }
        });

        // Registered after the SDK setup, so tracking starts with the first activity.
        registerActivityLifecycler();


        //Flurry
        FlurryUtils.getInstance().init(getAppContext());

        // Fb report
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.setIsDebugEnabled(true);
        AppEventsLogger.activateApp(this);

        // Logs the milliseconds spent in onCreate since time was taken.
        LogUtil.d("FenbeRenApp", "onCreate() called time=" + (System.currentTimeMillis() - time));

    }

    private void registerActivityLifecycler() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Each created activity is attached before the onActivityCreated hook runs;
                // onActivityDestroyed detaches it, keeping the two calls paired per activity.
                Constant.attachActivity(activity);
                FenbeRenApp.this.onActivityCreated();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Constant.detachActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }
        });
    }

    /**
     * Called after Constant.attachActivity for every activity creation; it does nothing here.
     */
    public void onActivityCreated() {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * type 0 restarts at SplashActivity; any other value opens SelectLoginActivity.
     */
    public void finishAll(int type) {
        // activity finish
        Constant.finishActivity();
        // single destroy
        FenberenHelper.getInstance().onDestroy();
        ShareManager.getInstance().onDestroy();
        TuyaRequestManager.getInstance().onDestroy();
        Intent intent = null;
        if (type == 0) {
            intent = new Intent(context, SplashActivity.class);
        } else {
            intent = new Intent(context, SelectLoginActivity.class);
        }

        // The new task flag is needed because the intent is started from the Application rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
