/*
 * Hosts the fragment from setUpFragment, with start as the static entry point. Every time the
 * activity is created, it records through MMKVTencent.saveUserPermissionAgree that the user
 * agreed.
 */
package com.fenberen.smart.permission.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenberen.smart.permission.UserPermissionFragment
import com.renviza.common.base.ContainerActivity
import com.renviza.common.base.MMKVTencent

class UserPermissionActivity : ContainerActivity() {
    override fun setUpFragment(): Fragment? {
        return UserPermissionFragment.newInstance()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserPermissionActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate on every creation, including recreation, so the record is
        // written again each time.
        MMKVTencent.saveUserPermissionAgree()
    }
}
