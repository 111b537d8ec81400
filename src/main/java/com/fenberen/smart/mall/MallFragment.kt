/*
 * Hosts the mall page as a child fragment. setUpMall asks GTSDKContract whether the mall is
 * enabled and for its URL, then builds a fragment from that URL and adds it into
 * fl_mall_container. It shows the empty view when the mall is disabled, the URL is empty, or the
 * lookup fails. Pull to refresh reruns setUpMall and ends the refresh indicator after one second.
 */
package com.fenberen.smart.mall

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.R
import com.fenberen.smart.base.fragment.BaseFragment
import com.fenberen.smart.databinding.FragmentMallNewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MallFragment : BaseFragment() {
    /**
     * _binding is assigned in onCreateView, and the binding getter below throws if it is read
     * before that.
     */
    private var _binding: FragmentMallNewBinding? = null
    private val binding get() = _binding!!
    private var mallFragment: Fragment? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_new, container, false)

        // Each refresh starts setUpMall again, and the coroutine closes the indicator after a
        // fixed 1000 ms delay whether or not the mall loaded.
        _binding?.refreshContainer?.setOnRefreshListener() {
            (lifecycleScope.launch(Dispatchers.IO) {
                delay(1000)
                _binding?.refreshContainer?.finishRefresh(true)
            })
            setUpMall()
        }
        setUpMall()

        return binding.root
    }

    private fun setUpMall() {
        if (GTSDKContract.mallEnable()) {
            GTSDKContract.getMallUrl({
                it?.run {
                    mallFragment = GTSDKContract.getMallFragment(it)
                    mallFragment?.run {
                        // The fragment is added only when the returned fragment is not already
                        // attached, which keeps a second transaction from adding it twice.
                        if (!isAdded) {
                            this@MallFragment.childFragmentManager.beginTransaction()
                                .add(R.id.fl_mall_container, mallFragment!!, TAG).commit()
                        }
                    }

                    // Once a URL arrives, pull to refresh is switched off, so later pulls cannot
                    // call setUpMall again.
                    binding.refreshContainer.isEnabled = false
                    binding.emptyMain.emptyContainer.visibility = View.GONE
                }
                // it?.run skips a null URL, so this check shows the empty view for both a null and
                // an empty URL.
                if (TextUtils.isEmpty(it)) {
                    binding.emptyMain.emptyContainer.visibility = View.VISIBLE
                }
            }, { _, _ ->
                binding.emptyMain.emptyContainer.visibility = View.VISIBLE
            })
        } else {
            binding.emptyMain.emptyContainer.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    companion object {
        const val TAG = "Mall"

        @JvmStatic
        @Synchronized
        fun newInstance(): Fragment {
            return MallFragment()
        }
    }
}
