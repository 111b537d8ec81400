/*
 * Shows one page of discounts of a single type in a vertical list with load-more paging.
 * newInstance stores the type, and initView sets up the list with DiscountAdapter.
 * initViewObservable passes the type to DiscountListViewModel and then observes three streams: the
 * full data list, which rebuilds the rows; haveNext, which installs or removes the load-more
 * listener; and item clicks, which copy the code and open the link.
 */
package com.fenberen.smart.discount.item

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentDiscountListBinding
import com.fenberen.smart.repository.convert.DiscountConvert
import com.fenberen.smart.repository.model.DiscountBean
import com.renviza.common.base.BaseMVFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscountListFragment : BaseMVFragment<FragmentDiscountListBinding, DiscountListViewModel>() {
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, and the reference
     * itself never changes.
     */
    private val discountData: MutableList<DiscountConvert> = mutableListOf()

    /**
     * Discount type for this page, one of DiscountFragment's DISCOUNT_TYPE_ values, set in
     * newInstance and read back from the arguments.
     */
    private var currentType = 0
    private var discountAdapter: DiscountAdapter? = null

    override fun createViewModel(fragment: Fragment): DiscountListViewModel {
        return ViewModelProvider(this)[DiscountListViewModel::class.java]
    }

    override fun bindViewModel() {
        binding.discountListViewModel = viewModel
    }

    override fun initView() {
        super.initView()
        binding.rcvDiscountList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_f2f2f2, null))
        binding.rcvDiscountList.addItemDecoration(itemDecoration)
        discountAdapter = DiscountAdapter(discountData)
        discountAdapter?.viewModel = viewModel
        binding.rcvDiscountList.adapter = discountAdapter
        discountAdapter?.setEnableLoadMore(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        discountData.clear()
        // Tells the view model which type to load before its results are observed.
        currentType = arguments?.getInt(ARG_TYPE, currentType) ?: currentType
        viewModel.setCurrentDiscountType(currentType)

        viewModel.getDiscountAllDataSource()
            .observe(this) { discountBeans: ArrayList<DiscountBean>? ->
                synchronized(
                    DiscountListFragment::class.java
                ) {
                    discountData.clear()
                    discountBeans?.forEach {
                        // Each bean is wrapped in a new DiscountConvert, and the adapter reads the
                        // bean back through t.
                        val convert = DiscountConvert(false, "")
                        convert.t = it
                        discountData.add(convert)
                    }
                    discountAdapter?.setNewData(discountData)
                }
            }

        viewModel.getHaveNext().observe(this) { hasNext ->
            if (hasNext) {
                // While more pages exist, reaching the end of the list launches loadMoreData on
                // the main thread in the view model's scope, so the call is cancelled along with
                // the view model.
                discountAdapter?.setOnLoadMoreListener({
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.loadMoreData()
                    }
                }, binding.rcvDiscountList)
            }else {
                // With no next page the listener is removed, and loadMoreEnd below marks the list
                // as finished.
                discountAdapter?.setOnLoadMoreListener(null, binding.rcvDiscountList)
            }
            discountAdapter?.setEnableLoadMore(hasNext)
            if (!hasNext) {
                discountAdapter?.loadMoreEnd()
            }
        }
        viewModel.getItemClickEvent().observe(this) { bean ->
            if (!TextUtils.isEmpty(bean.jumpUrl) && bean.jumpUrl.startsWith("http")) {
                ClipboardUtils.copyText(bean.code)
                val uri = Uri.parse(bean.jumpUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_discount_list
    }

    companion object {
        private const val ARG_TYPE = "discount_type"

        fun newInstance(type: Int): DiscountListFragment {
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            val fragment = DiscountListFragment()
            fragment.arguments = args
            fragment.currentType = type
            return fragment
        }
    }
}
