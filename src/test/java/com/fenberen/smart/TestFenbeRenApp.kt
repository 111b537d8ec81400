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
 * Retrofit (2.9.0) picks its Android platform, whose callback executor posts each answer to the main
 * thread, only when the VM names itself "Dalvik"; this JVM doesn't, so its platform is chosen here,
 * once, under that name, and the name is put back at once: OkHttp reads the same property and
 * stays on its JVM platform (plain sockets).
 */
class TestFenbeRenApp : FenbeRenApp() {
    override fun onCreate() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        BackendServer.start()
        super.onCreate()
    }
}
