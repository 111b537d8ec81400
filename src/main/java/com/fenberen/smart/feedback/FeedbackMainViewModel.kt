/*
 * Holds the selected feedback page index for FeedbackMainFragment and forwards the repository's
 * targetIndex into it, so a targetIndex emission switches the page.
 */
package com.fenberen.smart.feedback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.repository.FeedbackRepository
import com.fenberen.smart.repository.RepositoryTool
import com.renviza.common.base.BaseViewModel

class FeedbackMainViewModel : BaseViewModel() {

    /**
     * Starts at 0, the first page.
     */
    var currentPageIndex: MutableLiveData<Int> = MutableLiveData(0)

    val repository: FeedbackRepository by lazy {
        RepositoryTool.getFeedbackRepository()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        repository.targetIndex.observe(owner) {
            // postValue hands the value to the main thread later, while setCurrentIndex assigns it
            // immediately and must be called on the main thread.
            currentPageIndex.postValue(it)
        }
    }

    fun setCurrentIndex(index: Int) {
        currentPageIndex.value = index
    }
}
