/*
 * Inflates the fragment's view binding and fills its discoverCompose view with the DiscoverMain
 * composable, so the screen itself is built in Compose. The binding stays in a nullable field, and
 * the view comes from its root.
 */
package com.fenberen.smart.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenberen.smart.base.fragment.BaseFragment
import com.fenberen.smart.compose.ui.discover.DiscoverMain
import com.fenberen.smart.databinding.FragmentDiscoverBinding

class DiscoverFragment : BaseFragment() {

    var binding: FragmentDiscoverBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false).also {

            it.discoverCompose.setContent {
                DiscoverMain()
            }
        }

        return binding?.root
    }
}
