/*
 * Splits the repository's recommendation list into two top slots and a grid for the rest, and sets
 * the empty and title flags. The first item goes to topLeftRecommendOb, the second to
 * topRightRecommendOb, and items from index two onward go to popularDataSource, which the fragment
 * shows. It also reports emptiness to appCommonRepository. A tapped item goes through
 * intentToMall, which sends openRecommendURIEvent only for http links.
 */
package com.fenberen.smart.ad.recommend.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.fenberen.smart.repository.AdRepository
import com.fenberen.smart.repository.AppCommonRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.PopularModel
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.SingleLiveEvent

class RecommendViewModel : BaseViewModel() {

    /**
     * Setting this to true turns the title off at once. Every later update ANDs the title with its
     * inverse, so the title stays hidden.
     */
    var configNoTitle = false
        set(value) {
            field = value
            showTitleOb.set(showTitleOb.get() && !configNoTitle)
        }


    val showTitleOb = ObservableBoolean(false)
    val emptyOb = ObservableBoolean(true)
    private val adRepository: AdRepository by lazy { RepositoryTool.getAdRepository() }
    private val appCommonRepository: AppCommonRepository by lazy { RepositoryTool.getAppCommonRepository() }

    val topLeftRecommendOb = ObservableField<PopularModel>()
    val topRightRecommendOb = ObservableField<PopularModel>()

    var popularDataSource: MutableLiveData<List<PopularModel>> = MutableLiveData()

    val openRecommendURIEvent = SingleLiveEvent<PopularModel>()

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        adRepository.recommendDataSource.observe(owner) {
            if (it != null) {
                if (!it.isNullOrEmpty()) {
                    topLeftRecommendOb.set(it[0])
                } else {
                    topRightRecommendOb.set(null)
                }
                if (it.size >= 2) {
                    topRightRecommendOb.set(it[1])
                } else {
                    topRightRecommendOb.set(null)
                }
                if (it.size > 2) {
                    // For a list of five, the grid gets items at indices 2, 3 and 4. For a list of
                    // three, it gets only the item at index 2.
                    val showData = it.filterIndexed { i, popularModel -> i >= 2 }
                    popularDataSource.value = showData
                } else {
                    popularDataSource.value = null
                }
            }
            // A null list and an empty list both count as empty.
            val showEmptyLayout = (it?.size ?: 0) <= 0
            appCommonRepository.recommendDataEmptyEvent.value = showEmptyLayout


            if (showEmptyLayout) {
                //空数据  EmptyLayout显示 Popular 标题隐藏
                showTitleOb.set(false)
                // The title is turned off first, so this AND can only keep it off. It repeats the
                // configNoTitle rule that the other branch also applies.
                showTitleOb.set(showTitleOb.get() && !configNoTitle)

                emptyOb.set(true)
                topLeftRecommendOb.set(null)
                topRightRecommendOb.set(null)
                // This clears any grid items left from an earlier non-empty list.
                popularDataSource.value = null
            } else {
                emptyOb.set(false)
                showTitleOb.set(true)
                showTitleOb.set(showTitleOb.get() && !configNoTitle)
            }
        }


    }


    fun intentToMall(popularModel: PopularModel) {
         // A link starting with "https" also starts with "http", so any http or https link passes.
         // Any other link only shows a toast with the URL.
         if(!TextUtils.isEmpty(popularModel.url) and (popularModel.url.startsWith("https") or popularModel.url.startsWith("http"))){
             // postValue hands the model to the fragment's observer, which opens the link. The id
             // is reported right away.
             openRecommendURIEvent.postValue(popularModel)
            val bundle = Bundle()
            bundle.putInt("id", popularModel.id)
            DataReportUtils.getInstance().report("Hot_recommend_enter_goods", bundle);
         } else {
             ToastUtils.showShort("error url:${popularModel.url}")
         }
    }
}
