/*
 * Renders one carousel page for a single Advertise through data binding. Tapping the image opens
 * the ad's target through AppUtil.intentView using its type, title and url. getInstance stores the
 * Advertise on the instance, and onCreateView binds it.
 */
package com.fenberen.smart.ad.floatad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenberen.smart.databinding.FragmentAdImageBinding
import com.fenberen.smart.repository.model.Advertise
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseFragment
import kotlin.jvm.JvmStatic

class ImageFragment : BaseFragment() {
    var binding: FragmentAdImageBinding? = null
    /**
     * Must be set before onCreateView runs. If it stays null, the image is unbound and clicks are
     * ignored.
     */
    var advertise: Advertise? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdImageBinding.inflate(inflater, container, false)
        binding?.ivAdvertise?.setOnClickListener {
            if (advertise != null) {
                onAdvertiseClick(advertise!!)
            }
        }
        binding?.advertise = advertise
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun onAdvertiseClick(advertise: Advertise) {
        // requireContext is used here because the click can only fire while the view is attached.
        AppUtil.intentView(requireContext(), advertise.type, advertise.title, advertise.url)
    }

    companion object {
        @JvmStatic
        fun getInstance(advertise: Advertise): Fragment {
            val imageFragment = ImageFragment()
            // The advertise is assigned as a plain field, not through an arguments Bundle.
            imageFragment.advertise = advertise
            return imageFragment
        }
    }
}
