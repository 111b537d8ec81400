/*
 * Drives a limited-time discount bar. observeLiveData copies the config repository's current offer
 * into timeLeft and currentActivityID and decides whether the bar shows. startCount then counts
 * timeLeft down once a second, publishing two-digit hour, minute and second strings, and
 * showEndView zeroes them and hides the bar. Closing the bar stores the activity ID in MMKV, so
 * that activity stays hidden later. The offer list and receive calls go through the ad repository,
 * whose list is mirrored into limitedTimeOfferDataSource.
 */
package com.fenberen.smart.compose.ui.discount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenberen.smart.compose.base.BaseViewModel
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.LimitedTimeOfferModel
import com.fenberen.smart.statistics.buried.AdEvents
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.renviza.common.base.MMKVTencent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LimitedTimeOfferViewModel : BaseViewModel() {
    private val configRepository by lazy {
        RepositoryTool.getConfigRepository()
    }

    private val adRepository by lazy {
        RepositoryTool.getAdRepository()
    }

    val showLimitedStatus = MutableLiveData(false)

    //小时
    val hoursOb = MutableLiveData<String>("00")
    val minuteOb = MutableLiveData<String>("00")
    val secondOb = MutableLiveData<String>("00")

    private val timeEndOb = MutableLiveData(false)

    //倒计时剩余秒数
    @Volatile
    var timeLeft: Int = 0
    /**
     * Taken from the offer's timingId; it is what closeLimitedBar saves and what the observer
     * compares against.
     */
    var currentActivityID: Long = 0

    //右上角 点击 x
    var rightIconClose = false

    init {
        BuriedAdManager.sendBuriedEvent(this.viewModelScope, "op_coupon")
    }

    //开启倒计时
    fun startCount() {
        // startCount reads timeLeft as it stands, so it relies on the observer having set it
        // first; with 0 it shows 00:00:00 once and ends a second later.
        timeEndOb.value = false
        viewModelScope.launch(Dispatchers.IO) {
            // The value is shown before it is decremented: with timeLeft 2 the loop shows 2, 1, 0,
            // then the decrement reaches -1 and the loop stops after about three seconds.
            do {
                //倒计时更新
                viewModelScope.launch(Dispatchers.Main) {
                    // LiveData values are set on Main. For 3725 seconds: hours 3725/3600 = 1 gives
                    // "01", minutes 125/60 = 2 gives "02", seconds 125%60 = 5 gives "05".
                    secondOb.value = String.format("%02d", timeLeft % 3600 % 60)
                    minuteOb.value = String.format("%02d", timeLeft % 3600 / 60)
                    hoursOb.value = String.format("%02d", timeLeft / 3600)
                }
                // 每秒钟的周期
                delay(1000)
            } while (--timeLeft >= 0)
            //倒计时结束
            showEndView()
        }
    }

    fun showEndView() {
        viewModelScope.launch(Dispatchers.Main) {
            timeLeft = -1
            timeEndOb.value = true
            secondOb.value = "00"
            minuteOb.value = "00"
            hoursOb.value = "00" //展示恢复至0
            showLimitedStatus.value = false

        }
    }

    //关闭限时折扣栏，并记录关闭的活动ID
    fun closeLimitedBar() {
        //记录 用户者点击了界面右边的icon
        rightIconClose = true
        showLimitedStatus.value = false
        BuriedAdManager.sendBuriedEvent(this.viewModelScope, "op_coupon_off")
        // The saved ID makes the check in observeLiveData hide the bar whenever the same activity
        // arrives again.
        MMKVTencent.saveCurrentCloseLimitedTimerOfferActivity(currentActivityID)
    }

    //显示 折扣计时器 弹窗
    val showDialogOb = MutableLiveData(false)

    fun showLimitedTimeOfferDialog() {
        showDialogOb.value = true
        BuriedAdManager.sendBuriedEvent(this.viewModelScope, "op_coupon_click")
    }

    fun closeDialog() {
        showDialogOb.value = false
    }


    fun requestLimitedData() {
        // Only the current snapshot is read; a null offer or a timingId of 0 or less sends no
        // request.
        val currentLimited = configRepository.currentLimitedTimeOfferBeanLiveData.value
        val timingId: Long =
            if (currentLimited == null) {
                0
            } else {
                currentLimited.timingId
            }
        if (timingId > 0) {
            viewModelScope.launch {
                adRepository.requestLimitedOfferList(timingId.toString())
            }
        }
    }

    //限时折扣列表
    val limitedTimeOfferDataSource = MutableLiveData<List<LimitedTimeOfferModel>>()

    fun receiveLimitedTimeOffer(limitedTimerOfferId: String) {
        viewModelScope.launch {
            adRepository.receiveLimitedOffer(limitedTimerOfferId)
            // The event is sent after receiveLimitedOffer returns.
            BuriedAdManager.sendBuriedEvent(
                viewModelScope,
                AdEvents.detailKey("op_coupon_receive", limitedTimerOfferId)
            )
        }
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        configRepository.currentLimitedTimeOfferBeanLiveData.observe(owner) {
            if (it != null) {
                timeLeft = it.timingTimes
                currentActivityID = it.timingId
                // Once the user closes the bar, it stays hidden for this view model even if a new
                // offer is emitted.
                if (rightIconClose) {
                    showLimitedStatus.value = false
                } else {
                    //获取之前关闭的活动ID
                    val currentClosedActivityID =
                        MMKVTencent.getCurrentCloseLimitedTimerOfferActivity()
                    // The bar shows only when the stored ID differs from this activity, that ID is
                    // not negative, and seconds remain.
                    if (currentClosedActivityID != currentActivityID && currentClosedActivityID >= 0) {
                        showLimitedStatus.value = timeLeft > 0
                    } else {
                        showLimitedStatus.value = false
                    }
                }
            } else {
                showLimitedStatus.value = false
            }
        }

        adRepository.limitedTimeOfferDataSource.observe(owner) {
            limitedTimeOfferDataSource.value = it
        }
    }

}
