/*
 * Hosts a single fragment, VisitorMainFragment, and forwards every intent extra to it as
 * arguments. start() puts the requested page tag into the intent under PAGE_TAG, using "tab_home"
 * when none is given.
 */
package com.fenberen.smart.visitor.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.renviza.common.base.ContainerActivity

/**
 * 游客模式入口容器
 * 内部托管 VisitorMainFragment
 */
class VisitorMainActivity : ContainerActivity() {

    override fun setUpFragment(): Fragment {
        return VisitorMainFragment().apply {
            // Passing the whole extras bundle is how the fragment receives PAGE_TAG in initParam.
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val PAGE_TAG = "page_tag"

        @JvmStatic
        fun start(context: Context, pageTag: String = "tab_home") {
            val starter = Intent(context, VisitorMainActivity::class.java).apply {
                putExtra(PAGE_TAG, pageTag)
            }
            context.startActivity(starter)
        }
    }
}
