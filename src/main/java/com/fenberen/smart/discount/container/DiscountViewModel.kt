/*
 * Forwards the selected discount page index to the shared AdRepository's switchEvent; postValue
 * can be called from any thread, and only the latest queued value reaches observers.
 */
package com.fenberen.smart.discount.container

import com.fenberen.smart.repository.AdRepository
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.repository.RepositoryFactory

class DiscountViewModel : BaseViewModel() {
    private val adRepository =
        RepositoryFactory.createByAccountSession(AdRepository::class.java)


    fun sendSwitchEvent(position: Int){
        adRepository.switchEvent.postValue(position)
    }
}
