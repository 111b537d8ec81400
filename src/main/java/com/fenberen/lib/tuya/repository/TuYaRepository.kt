/*
 * Shared holder of observable home, scene and third-party skill state, with no loading logic of
 * its own. Producers post values into these fields and screens observe them. The plain
 * MutableLiveData fields hold the latest value. Signals such as weather changes, location updates,
 * empty homes, scene refreshes and login prompts use SingleLiveEvent instead.
 */
package com.fenberen.lib.tuya.repository

import androidx.lifecycle.MutableLiveData
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.base.BaseRepository
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.social.auth.manager.api.AuthorityBean

class TuYaRepository : BaseRepository() {

    val changeHomeEvent = MutableLiveData<Long>()

    val currentHomeDetail =
        MutableLiveData<HomeBean>()

    val weatherChangeEvent = SingleLiveEvent<HomeBean>()
    val updateHomeLocationEvent = SingleLiveEvent<HomeLocationAddress>()


    val homeNoDevicesEvent = SingleLiveEvent<Boolean>()

    val sceneRefreshEvent = SingleLiveEvent<Boolean>()


    val homeDataSource =
        MutableLiveData<List<HomeBean>>()

    /**
     * The full scene list is typed as List, while the one-shot and automatic subsets below are
     * ArrayList.
     */
    val smartDataSource =
        MutableLiveData<List<NormalScene>>()

    val onShotDataSource =
        MutableLiveData<ArrayList<NormalScene>>()


    val autoDataSource =
        MutableLiveData<ArrayList<NormalScene>>()


    val thirdPartSkillDataSource =
        MutableLiveData<ArrayList<AuthorityBean?>>()

    /**
     * Unlike the other fields, this one starts with a value, so observers see false before
     * anything is posted.
     */
    val thirdPartSkillVisibility = MutableLiveData(false)


    val needLoginEvent = SingleLiveEvent<Boolean>()

    /**
     * Left empty because the repository holds nothing that must be released beyond its LiveData
     * fields.
     */
    override fun onClean() {

    }
}
