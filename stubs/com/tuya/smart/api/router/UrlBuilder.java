/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** A route: its target, its parameters and the request code a caller waits on (0 for none). */
public class UrlBuilder {
    public Context context;
    public String originUrl;
    public String target;
    public Bundle params = new Bundle();
    public int requestCode;

    /** url is a route name ("scan"), a route with a query ("scheme://panel_rn?devId=1"), or a web page. */
    public UrlBuilder(Context context, String url) {
        this.context = context;
        this.originUrl = url;
        Uri uri = Uri.parse(url == null ? "" : url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            target = "tuyaweb";
            params.putString("Uri", url);
        } else if (uri.getScheme() != null) {
            target = uri.getHost();
            for (String k : uri.getQueryParameterNames()) params.putString(k, uri.getQueryParameter(k));
        } else {
            target = url;
        }
    }

    public UrlBuilder putString(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public UrlBuilder putExtras(Bundle extras) {
        if (extras != null) params.putAll(extras);
        return this;
    }

    public UrlBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
