/*
 * Hosts PrivacyManagementFragment inside a ContainerActivity. The static start method opens it
 * from any Context with an explicit Intent that carries no extras.
 */
package com.fenberen.smart.personal.privacy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renviza.common.base.ContainerActivity
import kotlin.jvm.JvmStatic

class PrivacyManagementActivity : ContainerActivity() {

    override fun setUpFragment(): Fragment {
        return PrivacyManagementFragment.newInstance()
    }

    companion object {
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context,PrivacyManagementActivity::class.java)
            context.startActivity(intent)
        }
    }
}
