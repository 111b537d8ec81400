package com.fenberen.smart

import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/**
 * What a device gives the app that Robolectric does not: the backend stand-in on this machine, and
 * the manifest's Firebase initializer, a content provider that Android creates at start-up and
 * Robolectric leaves out. Tests that open screens call start() first.
 */
object AppHost {
    fun start() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
    }
}
