/*
 * Opens this app's page in the system settings, where a permission the user refused for good can
 * still be granted. newTask starts it in a task of its own.
 */
package com.renviza.common.base.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionSettingPage {

    @JvmStatic
    fun start(context: Context, newTask: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (newTask || context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
