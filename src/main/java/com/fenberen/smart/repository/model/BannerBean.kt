/*
 * Immutable banner entry with sort order and link fields, plus shared constants.
 */
package com.fenberen.smart.repository.model

data class BannerBean(
    val activityType: Int,
    val bannerId: String,
    val bannerUrl: String,
    val jumpUrl: String,
    val sort: Int,
    val title: String,
    val urlType: Int
){
    companion object {
        /**
         * The TYPE_ constants are strings equal to BannerRequest source values, while
         * ACTIVITY_OF_SHARE is an Int like activityType.
         */
        const val TYPE_HOME = "0"
        const val TYPE_ME_SETTING = "1"
        const val ACTIVITY_OF_SHARE = 5
    }
}
