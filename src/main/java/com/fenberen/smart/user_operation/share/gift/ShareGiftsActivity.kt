/*
 * Hosts the share-gifts screen by giving the ContainerActivity base a new ShareGiftsFragment, and
 * offers a one-call launcher.
 */
package com.fenberen.smart.user_operation.share.gift

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.renviza.common.base.ContainerActivity

class ShareGiftsActivity: ContainerActivity() {

    override fun setUpFragment(): Fragment {
        return ShareGiftsFragment.newInstance()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShareGiftsActivity::class.java)
            context.startActivity(intent)
        }

    }
}
