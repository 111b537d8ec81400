/*
 * Shows the recommended products after the first two as a three-column grid and opens a product's
 * link when it is tapped. RecommendViewModel fills popularDataSource, and the observer copies that
 * list into expandData, the list the adapter displays. A tap passes the model to intentToMall.
 * Only models with an http link come back on openRecommendURIEvent, which opens the link and sends
 * a click event. The visitor and logged-in click events use different keys.
 */
package com.fenberen.smart.ad.recommend.fragment

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.base.fragment.GsGridLayoutManager
import com.fenberen.smart.base.widget.CustomGridItemDecoration
import com.fenberen.smart.databinding.FragmentRecommendBinding
import com.fenberen.smart.databinding.ItemRecommendationBinding
import com.fenberen.smart.repository.model.PopularModel
import com.fenberen.smart.statistics.buried.AdEvents
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.MMKVTencent

open class RecommendFragment : BaseMVFragment<FragmentRecommendBinding, RecommendViewModel>() {


    override fun createViewModel(fragment: Fragment): RecommendViewModel {
        return ViewModelProvider(this).get(RecommendViewModel::class.java)

    }

    override fun bindViewModel() {
        binding.recommendViewModel = viewModel
    }

    private var expandAdapter: BaseQuickAdapter<PopularModel, BaseViewHolder>? = null

    /**
     * The adapter is built on this same list, so the observer refills it in place rather than
     * replacing it.
     */
    private var expandData: ArrayList<PopularModel> = arrayListOf()
    override fun initView() {
        super.initView()
        expandAdapter =
            object : BaseQuickAdapter<PopularModel, BaseViewHolder>(
                R.layout.item_recommendation,
                expandData
            ) {
                override fun convert(viewHolder: BaseViewHolder, model: PopularModel) {
                    // Each cell binds the recycled item view again and sets its model.
                    // executePendingBindings runs the binding at once, so a reused cell never
                    // shows the old product.
                    val binding = DataBindingUtil.bind<ItemRecommendationBinding>(viewHolder.itemView)
                    binding?.recommendBean = model
                    binding?.executePendingBindings()
                }
            }

        // The position indexes expandData, which is the list the adapter shows, so it points at
        // the cell that was tapped.
        expandAdapter!!.setOnItemClickListener { _, _, position ->
            val popularModel = expandData[position]
            viewModel.intentToMall(popularModel)

        }
        binding.expendList.layoutManager = GsGridLayoutManager(requireContext(), 3)
        binding.expendList.addItemDecoration(CustomGridItemDecoration())
        binding.expendList.adapter = expandAdapter
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_recommend
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null value clears the grid. The view model posts null when there are two products or
        // fewer, because those go to the top slots instead.
        viewModel.popularDataSource.observe(viewLifecycleOwner) { popularGoods ->
            if (popularGoods != null) {
                expandData.clear()
                expandData.addAll(popularGoods)
            } else {
                expandData.clear()
            }

            // The adapter and expandData are the same list, so setNewData and the full refresh
            // here redraw everything. Assigning the adapter again also resets the list view.
            expandAdapter?.setNewData(expandData)
            expandAdapter?.notifyDataSetChanged()
            binding.expendList.adapter = expandAdapter
        }

        viewModel.openRecommendURIEvent.observe(viewLifecycleOwner) {
            AppUtil.intentViewForRecommend(requireContext(), it.urlType, "", it.url)
            // The click event is tagged with the product id. Its key depends on whether the
            // current user is a visitor.
            if (MMKVTencent.isVisitorUser()) {
                BuriedAdManager.sendBuriedEvent(
                    this,
                    AdEvents.detailKey("op_tourists_hot_click",it.id.toString())
                )
            } else {
                BuriedAdManager.sendBuriedEvent(
                    this,
                    AdEvents.detailKey("op_hot_click",it.id.toString())
                )
            }
        }

    }
}
