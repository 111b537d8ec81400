/*
 * Hands out shared repository instances and posts a few app-wide events through
 * AppCommonRepository. App-common and buried repositories come from createByAppSession. Feedback,
 * config, ad and discover repositories come from createByAccountSession.
 */
package com.fenberen.smart.repository

import com.renviza.common.base.repository.RepositoryFactory

/**
 * 数据仓库工具
 */
object RepositoryTool {
    @JvmStatic
    fun getAppCommonRepository(): AppCommonRepository = RepositoryFactory.createByAppSession(
        AppCommonRepository::class.java)

    @JvmStatic
    fun getBuriedRepository(): BuriedRepository = RepositoryFactory.createByAppSession(
        BuriedRepository::class.java)

    /**
     * The event carries no payload. Observers react to the post itself.
     */
    @JvmStatic
    fun callAddDeviceEvent() = getAppCommonRepository().addDeviceEvent.postValue(null)

    @JvmStatic
    fun getFeedbackRepository(): FeedbackRepository = RepositoryFactory.createByAccountSession(
        FeedbackRepository::class.java)

    @JvmStatic
    fun getConfigRepository() : ConfigRepository = RepositoryFactory.createByAccountSession(
        ConfigRepository::class.java)

    @JvmStatic
    fun getAdRepository() : AdRepository = RepositoryFactory.createByAccountSession(
        AdRepository::class.java)

    @JvmStatic
    fun getDiscoverRepository() : DiscoverRepository = RepositoryFactory.createByAccountSession(
        DiscoverRepository::class.java)

    @JvmStatic
    fun stopFloatAdAnimationEvent() {
        // False means stopped. startFloatAdAnimationEvent posts true to the same LiveData.
        getAppCommonRepository().floatAdAnimationStatus.postValue(false)
    }

    @JvmStatic
    fun startFloatAdAnimationEvent() {
        getAppCommonRepository().floatAdAnimationStatus.postValue(true)
    }

}
