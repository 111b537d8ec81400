/*
 * Hosts the about-us screen: the container activity asks setUpFragment for its content, which is
 * always a new AboutUsFragment, and start launches it from any context.
 */
package com.fenberen.smart.visitor.about

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.renviza.common.base.ContainerActivity

class AboutUsActivity : ContainerActivity() {

    override fun setUpFragment(): Fragment {
        return AboutUsFragment()
    }

    companion object {
        /**
         * 跳转
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

}
