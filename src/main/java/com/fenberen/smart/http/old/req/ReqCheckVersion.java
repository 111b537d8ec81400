package com.fenberen.smart.http.old.req;

import com.fenberen.smart.BuildConfig;

/**
 * Asks the server whether a newer version of this app is out.
 */
public class ReqCheckVersion {

    private String packageName;
    private String version;
    private int versionCode;
    private String platform;

    /**
     * The request for the running build.
     */
    public static ReqCheckVersion getCheckVersionReq() {
        ReqCheckVersion req = new ReqCheckVersion();
        req.packageName = BuildConfig.APPLICATION_ID;
        req.version = BuildConfig.VERSION_NAME;
        req.versionCode = BuildConfig.VERSION_CODE;
        req.platform = "android";
        return req;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPlatform() {
        return platform;
    }
}
