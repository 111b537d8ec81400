package com.fenberen.smart

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import standin.backend.BackendServer

/**
 * Robolectric runs this in place of FenbeRenApp (its "Test" + name rule). Android creates the
 * manifest's content providers (Firebase's initializer, the utility library's file provider)
 * before Application.onCreate; Robolectric does that only on first use, so this creates them
 * first. The backend stand-in is up before the app's start-up tasks ask it for their config.
 */
class TestFenbeRenApp : FenbeRenApp() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        BackendServer.start()
        super.onCreate()
    }
}
