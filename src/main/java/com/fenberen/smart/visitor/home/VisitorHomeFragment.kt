/*
 * Drives the guest home screen: it shows recommendations, an offline banner and a pull-to-refresh
 * list, and reacts to messages posted by VisitorHomeViewModel. initViewObservable registers the
 * network and empty-data observers before asking RecommendHandle for data, and each refresh asks
 * again. Login requests open the login selection screen and report a statistic chosen by the tag
 * the view model attached; network-error requests open an info web page.
 */
package com.fenberen.smart.visitor.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.fenberen.smart.R
import com.fenberen.smart.ad.recommend.RecommendHandle
import com.fenberen.smart.base.activity.BaseActivity
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.base.utils.NetUtil
import com.fenberen.smart.base.utils.NetworkLiveData
import com.fenberen.smart.databinding.FragmentVisitorHomeBinding
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.util.ViewUtil
import com.fenberen.smart.visitor.BaseVisitorViewModel
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VisitorHomeFragment : BaseMVFragment<FragmentVisitorHomeBinding, VisitorHomeViewModel>() {
    override fun createViewModel(fragment: Fragment): VisitorHomeViewModel {
        return ViewModelProvider(this)[VisitorHomeViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        binding.homeVisitorRefresh.setOnRefreshListener {
            // The refresh indicator is held for a fixed two seconds, then finished on the main
            // thread with success equal to the current network check, so an offline refresh ends
            // as failed; the data request below runs independently of this timer.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                launch(Dispatchers.Main) {
                    binding.homeVisitorRefresh.finishRefresh(NetUtil.checkNet(requireContext()))
                }
            }
            RecommendHandle.requestRecommendData(lifecycleScope)
        }
    }

    override fun bindViewModel() {
        binding.visitorHomeModel=viewModel
    }

    override  fun initViewObservable() {
        super.initViewObservable()
        registerNetWorkObserver()
        // When the recommendation data is empty, the section title keeps its space but is hidden
        // and the collapsing toolbar stops scrolling, so the empty page does not collapse;
        // non-empty data restores both.
        RepositoryTool.getAppCommonRepository().recommendDataEmptyEvent.observe(viewLifecycleOwner) { empty: Boolean ->
            binding.tvSectionTitle.visibility=if (empty) View.INVISIBLE else View.VISIBLE
            ViewUtil.setCollapsingToolbarLayoutScrollEnabled(binding.toolbarLayout, !empty)

        }
        // Initial request when the view is created; pull-to-refresh repeats the same call.
        RecommendHandle.requestRecommendData(lifecycleScope)
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        when (message.msg) {
            BaseVisitorViewModel.MSG_TO_LOGIN -> {
                SelectLoginActivity.start(requireContext(), "", false)
                // obj holds the source tag from intentToLogin; an empty or unrecognised tag opens
                // login without reporting anything.
                val from = message.obj as String
                if(!TextUtils.isEmpty(from)){
                    when(from){
                        VisitorHomeViewModel.TAG_HOME_LOGIN_BTN->{
                            DataReportUtils.getInstance().report("home_tourists_Login_click")
                        }
                        VisitorHomeViewModel.TAG_HOME_MESSAGE_BTN->{
                            DataReportUtils.getInstance().report("home_tourists_message_click")
                        }
                        VisitorHomeViewModel.TAG_HOME_ADD_DEVICE->{
                            DataReportUtils.getInstance().report("home_tourists_add_click")
                            
                        }
                    }
                }

            }
            VisitorHomeViewModel.NET_WORK_ERROR -> {
                intentToNetWorkError()
            }

        }
    }

    private fun intentToNetWorkError() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", getString(R.string.c0046))
        intent.putExtra("url", getString(R.string.network_not_tip))
        startActivity(intent)
    }

    private fun registerNetWorkObserver(){

        // Observed with the view lifecycle, so banner updates stop when the view is destroyed;
        // when disconnected the banner is shown and its tap asks the view model for the
        // network-error page, with the listener reassigned on each disconnect.
        NetworkLiveData.get(requireContext())
            .observe(viewLifecycleOwner) { isConnected: Boolean? ->
                if (isConnected!!) {
                    BaseActivity.setViewGone(binding.flNotNetwork.root)
                } else {
                    BaseActivity.setViewVisible(binding.flNotNetwork.root)
                    binding.flNotNetwork.root.setOnClickListener {
                        viewModel.intentToNetError()
                    }
                }
            }
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_visitor_home
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return VisitorHomeFragment()
        }
    }
}
