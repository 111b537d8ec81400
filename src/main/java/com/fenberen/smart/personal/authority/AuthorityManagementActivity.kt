/*
 * Opens a screen whose only content is AuthorityManagementFragment, supplied through
 * setUpFragment; start launches it from any Context.
 */
package com.fenberen.smart.personal.authority

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renviza.common.base.ContainerActivity

class AuthorityManagementActivity : ContainerActivity() {
    override fun setUpFragment(): Fragment? {
        return AuthorityManagementFragment.newInstance()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthorityManagementActivity::class.java))
        }
    }
}
