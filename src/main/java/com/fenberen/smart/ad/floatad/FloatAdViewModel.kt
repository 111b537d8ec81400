/*
 * Holds the floating ad's state and links shared repository LiveData to the fragment.
 * observeLiveData must be called with a lifecycle owner to connect three sources: close requests,
 * animation on/off and the ad list. The ad list sets showAd and adSize and is forwarded through
 * adDataSource. The animation status starts or cancels a coroutine that steps currentIndex and
 * posts EVENT_CHANGE_PAGE. Once closed, currentCloseFloatAd blocks later lists and restarts.
 */
package com.fenberen.smart.ad.floatad

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.Advertise
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.UIMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FloatAdViewModel : BaseViewModel() {
    var currentIndex: ObservableInt = ObservableInt(0)
    val adSize: ObservableInt = ObservableInt(0)
    val showAd: ObservableBoolean = ObservableBoolean(false)
    /**
     * This flag is read before the first delay and after each step; when it is false, the loop
     * ends.
     */
    var looper = true
    private val configRepository by lazy { RepositoryTool.getConfigRepository() }
    val adDataSource = SingleLiveEvent<List<Advertise>>()
    private var looperAnimation: Job? = null

    // Advances to the next page every 5 seconds, wrapping to the first, while looping is enabled
    private fun startLooperAnimation() {
        // The coroutine waits on Dispatchers.IO, while each index change and UI message is
        // launched on Main.
        looperAnimation = viewModelScope.launch(Dispatchers.IO) {
            if (!looper) return@launch
            delay(5000)
            while (true) {
                launch(Dispatchers.Main) {
                    var i = currentIndex.get() + 1
                    // Wrap example: with adSize 3 and currentIndex 2, i becomes 3, which equals
                    // the size, so the carousel returns to page 0.
                    if (i == adSize.get()) i = 0
                    currentIndex.set(i)
                    postUiMessageEvent(UIMessage(i, EVENT_CHANGE_PAGE))
                }
                // The step is launched before this check, so one more page change still runs after
                // looper turns false during a delay.
                if (!looper) break
                delay(5000)
            }
        }
    }

    private fun onStopAnimation() {
        // Cancelling the parent job also cancels any pending child step launched on Main.
        looperAnimation?.cancel()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        RepositoryTool.getAppCommonRepository().closeFloatAd.observe(owner, {
            if (it) {
                targetClose()
            }
        })
        RepositoryTool.getAppCommonRepository().floatAdAnimationStatus.observe(owner, {
            if (it != null) {
                if (it) {
                    // After a close, a true animation status no longer restarts the loop.
                    if (!currentCloseFloatAd) startLooperAnimation()
                } else {
                    onStopAnimation()
                }
            }
        })
        configRepository.floatAdDataSource.observe(owner, { advertises ->
            if (currentCloseFloatAd) {
                adDataSource.postValue(null)
                return@observe
            }
            if (advertises == null) {
                // A missing list hides the ad and stops the loop. An empty list only sets showAd
                // to false but is still posted.
                looper = false
                showAd.set(false)
                adDataSource.postValue(null)
            } else {
                looper = true
                showAd.set(advertises.isNotEmpty())
                adSize.set(advertises.size)
                adDataSource.postValue(advertises)
            }
        })
    }

    companion object {
        const val EVENT_CHANGE_PAGE = "event_change_page"
    }

    fun onClose() {
        // Closing goes through the shared closeFloatAd LiveData. The observer above then calls
        // targetClose, so every observer of that value reacts.
        RepositoryTool.getAppCommonRepository().closeFloatAd.postValue(true)
    }

    var currentCloseFloatAd = false
    var background: Boolean = false

    private fun targetClose() {
        // The running job is not cancelled here. Clearing looper ends it at the loop's next check.
        currentCloseFloatAd = true
        showAd.set(false)
        looper = false
    }
}
