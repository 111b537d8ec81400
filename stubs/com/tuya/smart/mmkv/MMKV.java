/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.mmkv;

import android.content.Context;

import java.io.File;

/** The SDK's key-value store; the stand-in keeps its data in the app's preferences, so only the folder is made. */
public final class MMKV {
    private MMKV() {}

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
