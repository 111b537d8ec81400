/*
 * Shows the shop as a child web view fragment whose start address depends on the visitor's stored
 * region and country code. onCreateView inflates the binding, wires pull-to-refresh and calls
 * setUpMall. setUpMall builds the child only once and adds it to fl_mall_container only when it
 * isn't already added. adapterMallUrl is read only when the child is first built, so the address
 * stays fixed for this fragment instance.
 */
package com.fenberen.smart.visitor.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.fenberen.lib.tuya.widget.FenbeRenWebViewFragment
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentVisitorMallBinding
import com.renviza.common.base.BaseFragment
import com.renviza.common.base.MMKVTencent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商城
 */
class VisitorMallFragment : BaseFragment() {

    /**
     * Kept across view recreation, so setUpMall reuses this web view fragment and its Uri argument
     * rather than building a new one.
     */
    private var mallFragment: FenbeRenWebViewFragment? = null
    var _binding: FragmentVisitorMallBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        const val MALL_URL_US = "https://us.shop.example"
        const val MALL_URL_DE = "https://de.shop.example"
        const val MALL_URL_UK = "https://uk.shop.example"
        const val MALL_URL_CA = "https://ca.shop.example"


        @JvmStatic
        fun newInstance(): VisitorMallFragment {
            return VisitorMallFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitorMallBinding.inflate(inflater, container, false)
        // A refresh hides the indicator after one second and reruns setUpMall, which re-adds the
        // child only if it is no longer added.
        binding.refreshContainer.setOnRefreshListener {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(1000)
                _binding?.refreshContainer?.finishRefresh(true)
            }
            setUpMall()

        }
        setUpMall()
        return binding.root
    }

    private fun setUpMall() {
        if (mallFragment == null) {
            mallFragment = childFragmentManager.findFragmentByTag("Mall") as? FenbeRenWebViewFragment
        }
        // The Uri argument is computed only on this first pass; later calls skip this branch.
        if (mallFragment == null) {
            mallFragment = FenbeRenWebViewFragment()
            val bundle = Bundle()
            bundle.putString("Uri", adapterMallUrl())
            mallFragment?.arguments = bundle
        }
        mallFragment?.let {
            // Skips the add when this instance is already attached, so the same fragment is never
            // added twice under the "Mall" tag.
            if (!it.isAdded) {
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.add(R.id.fl_mall_container, mallFragment!!, "Mall").commit()
            }
        }
        // Runs after every setup, so pull-to-refresh stays disabled unless something re-enables
        // it.
        binding.refreshContainer.isEnabled = false
    }

    /**
     * Defaults to MALL_URL_US. Region "EU" picks UK for code "44" and DE for "49", and otherwise
     * stays US. Region "CA" picks CA. For example, region "EU" with code "33" returns MALL_URL_US.
     */
    private fun adapterMallUrl(): String {
        val visitorRegion = MMKVTencent.getVisitorRegion()
        val visitorCountryCode = MMKVTencent.getVisitorCountryCode()
        var mallUrl = MALL_URL_US
        if (visitorRegion == "EU") {
            if ("44" == visitorCountryCode) {
                mallUrl = MALL_URL_UK
            } else if ("49" == visitorCountryCode) {
                mallUrl = MALL_URL_DE
            }
        } else if (visitorRegion == "CA") {
            mallUrl = MALL_URL_CA
        }
        return mallUrl
    }

}
