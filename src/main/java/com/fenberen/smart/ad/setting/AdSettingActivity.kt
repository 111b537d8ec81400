/*
 * Hosts the ad settings screen: the container base asks setUpFragment for its content, which is
 * always a fresh AdSettingFragment, and start opens it.
 */
package com.fenberen.smart.ad.setting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renviza.common.base.ContainerActivity

class AdSettingActivity : ContainerActivity() {

    override fun setUpFragment(): Fragment {
        return AdSettingFragment()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, AdSettingActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
