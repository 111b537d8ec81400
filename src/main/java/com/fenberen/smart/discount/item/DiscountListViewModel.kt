/*
 * Keeps a growing, paged list of discount items for one discount type and exposes it, along with a
 * "has next page" flag and an empty-state flag, to the UI. observeLiveData must be called with a
 * lifecycle owner before anything loads, because every result arrives through the repository's
 * LiveData rather than as a return value. A switch event for this model's type clears everything
 * and requests the first page. loadMoreData requests the following page, and each page that
 * arrives is merged into the same list instance.
 */
package com.fenberen.smart.discount.item

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenberen.smart.base.utils.LogUtils
import com.fenberen.smart.repository.AdRepository
import com.fenberen.smart.repository.model.DiscountBean
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.RepositoryFactory
import kotlinx.coroutines.launch

class DiscountListViewModel: BaseViewModel() {

    private var currentDiscountType = 0
    /**
     * Cursor for paging: holds the endTime of the last item of the most recent non-empty page, and
     * 0 makes the next request start from the first page.
     */
    internal var currentEndTime: Long = 0                  //下次获取列表时的索引
    private val showEmpty = ObservableBoolean(true)
    private val adRepository = RepositoryFactory.createByAccountSession(AdRepository::class.java)
    private val discountAllDataSource = MutableLiveData<ArrayList<DiscountBean>>(ArrayList())
    private val haveNext = MutableLiveData<Boolean>(true)              //是否有下一页

    private var itemClickEvent: SingleLiveEvent<DiscountBean> = SingleLiveEvent()       // item点击事件

    fun getShowEmpty(): ObservableBoolean {
        return showEmpty
    }

    fun getDiscountAllDataSource(): MutableLiveData<ArrayList<DiscountBean>> {
        return discountAllDataSource
    }

    fun getHaveNext(): MutableLiveData<Boolean> {
        return haveNext
    }

    fun getCurrentDiscountType(): Int {
        return currentDiscountType
    }

    fun setCurrentDiscountType(type: Int) {
        currentDiscountType = type
    }

    fun getItemClickEvent(): SingleLiveEvent<DiscountBean> {
        return itemClickEvent
    }

    fun setItemClickEvent(itemEvent: SingleLiveEvent<DiscountBean>) {
        itemClickEvent = itemEvent
    }

    init {
        discountAllDataSource.value?.clear()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        adRepository.switchEvent.observe(owner) { discountType->
            LogUtils.i("discount", "change page discount type:$discountType")

            // Only the model whose type matches reacts. Repository, list, flag and cursor are all
            // reset before the request, so the fresh first page is not appended to stale items.
            if (discountType != null && discountType == currentDiscountType) {
                adRepository.clearDiscountList()
                discountAllDataSource.value?.clear()

                haveNext.value = true
                currentEndTime = 0

                viewModelScope.launch {
                    LogUtils.i("discount", "request type:$currentDiscountType")
                    adRepository.requestDiscountList(currentEndTime, currentDiscountType)
                }
            }
        }

        adRepository.commonErrorMessage.observe(owner) { error ->
            error?.let { showToast(it) }
        }

        adRepository.discountListDataSource.observe(owner) { pair->
            if (pair != null && currentDiscountType == pair.type) {

                // The repository stream carries pages for every type, so pages tagged with another
                // type are ignored here.
                val allData = discountAllDataSource.value
                val dataSource = pair.dataSource

                if (dataSource != null) {
                    haveNext.value = dataSource.pageNext == 0                      //0有下一页

                    val currentPageData = dataSource.list
                    val currentPageSize = dataSource.list?.size ?: 0
                    if (currentPageSize != 0) {
                        // An empty page leaves the cursor and the empty flag unchanged.
                        currentEndTime = currentPageData?.get(currentPageSize - 1)?.endTime ?: 0

                        if (currentPageData != null) {
                            for (item in currentPageData) {
                                // Items already present by contains are skipped, so a page
                                // delivered twice adds no duplicate rows.
                                if (allData != null && !allData.contains(item)) {
                                    allData.add(item)
                                }
                            }
                        }

                        allData?.let {
                            showEmpty.set(it.size <= 0)
                        }
                    }

                } else {
                    // A missing page stops paging but leaves the list as it is, so the empty state
                    // shows only when nothing was loaded before.
                    haveNext.value = false
                    if (allData == null || allData.size == 0) {
                        showEmpty.set(true)
                    }
                }

                // The list was changed in place, so assigning the same instance again is what
                // notifies observers.
                discountAllDataSource.value = allData
            }
        }

    }

    /**
     * The result is not returned here; it reaches the list through the observer set up in
     * observeLiveData.
     */
    fun loadMoreData() {
        viewModelScope.launch {
            adRepository.requestDiscountList(currentEndTime, currentDiscountType)
        }
    }

    fun copyIntent(item: DiscountBean) {
        // Clicks on items whose states is not 0 are dropped silently.
        if (item.states == 0) {
            itemClickEvent.postValue(item)
        }
    }
}
