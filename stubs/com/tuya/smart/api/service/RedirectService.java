/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api.service;

import com.tuya.smart.api.router.UrlBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Lets the app look at every route before it opens, and let it go on or stop it. */
public class RedirectService {
    private final List<UrlInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public interface UrlInterceptor {
        void forUrlBuilder(UrlBuilder builder, InterceptorCallback callback);
    }

    public interface InterceptorCallback {
        void onContinue(UrlBuilder builder);
    }

    public void registerUrlInterceptor(UrlInterceptor interceptor) { interceptors.add(interceptor); }

    /** Passes the route through the interceptors in order; then calls done, unless one stopped it. */
    public void intercept(UrlBuilder builder, InterceptorCallback done) { next(0, builder, done); }

    private void next(int i, UrlBuilder builder, InterceptorCallback done) {
        if (i >= interceptors.size()) done.onContinue(builder);
        else interceptors.get(i).forUrlBuilder(builder, b -> next(i + 1, b, done));
    }
}
