/*
 * Holds the state for the share-gifts screen. Construction starts a request for the current user's
 * share data. The repository publishes the result through a LiveData, which observeLiveData turns
 * into observable fields for the layout and a user list for the fragment. Click handlers check
 * that a share image URL exists before emitting the one-shot events the fragment acts on, and
 * otherwise show a retry toast.
 */
package com.fenberen.smart.user_operation.share.gift

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.R
import com.fenberen.smart.repository.AdRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.ShareBean
import com.fenberen.smart.repository.model.ShareUser
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.SingleLiveEvent
import com.tuya.smart.activator.ui.kit.utils.getString

import kotlinx.coroutines.launch

class ShareGiftsViewModel : BaseViewModel() {

    private val adRepository: AdRepository by lazy { RepositoryTool.getAdRepository() }

    val showEmptyShareSuccess = ObservableBoolean(false)
    val shareImageURL = ObservableField<String>()
    val shareSuccessData = MutableLiveData<MutableList<ShareUser>>()
    val shareSuccessCount = ObservableInt(0)
    val showRuleEvent = SingleLiveEvent<String>()
    val shareEvent = SingleLiveEvent<ShareBean>()
    val shareEnable = ObservableBoolean(false)
    val preViewEvent = SingleLiveEvent<String>()

    /**
     * Cached from the latest repository data, so the rule and share clicks can emit them without
     * reading the source again.
     */
    var ruleText: String? = null
    var currentShareBean: ShareBean? = null

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not repeat the request.
        requestShareData()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        // Nothing reaches the fields below until this is called with an owner. A null payload sets
        // the count to 0, shows the empty state and disables sharing.
        this.adRepository.shareDataSource.observe(owner) {
            ruleText = it?.roleContent
            shareImageURL.set(it?.imgUrl)
            // The empty state shows when userCount is null or 0, whatever userList contains.
            showEmptyShareSuccess.set((it?.userCount ?: 0) == 0)
            shareSuccessData.value = it?.userList?.toMutableList()
            shareSuccessCount.set(it?.userCount ?: 0)
            // Sharing is enabled only when the payload carries a non-empty image URL.
            if (TextUtils.isEmpty(it?.imgUrl ?: "")) {
                shareEnable.set(false)
            } else {
                shareEnable.set(true)
            }
            currentShareBean = it
        }
    }

    private fun requestShareData() {
        viewModelScope.launch {
            // When getUser returns null, no request is made and the screen keeps its default
            // values.
            GTSDKContract.getUser()?.let {
                adRepository.requestShareData(it.phoneCode, it.uid)
            }
        }
    }

    fun onShareClick() {
        if (TextUtils.isEmpty(shareImageURL.get())) {
            showToast(getString(R.string.places_try_again))
            return
        }
        // Emits the bean last received from the repository. The guard above uses shareImageURL,
        // which is set from that same payload.
        shareEvent.value = currentShareBean
    }

    fun shareRuleClick() {
        showRuleEvent.value = ruleText
    }

    fun onPreView() {
        if (TextUtils.isEmpty(shareImageURL.get())) {
            showToast(getString(R.string.places_try_again))
            return
        }
        // Emits the same URL that was just checked to be non-empty.
        preViewEvent.value = shareImageURL.get()
    }

}
