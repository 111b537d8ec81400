/*
 * Aggregates startup configuration from the other model types; advertise and activity may be
 * omitted and default to null.
 */
package com.fenberen.smart.repository.model

data class AppInitConfig(
    val advertise: List<Advertise>? = null,
    val feedBack: FeedbackConfig,  //意见反馈配置
    val message: List<MessageBean>,
    val activity: ActivityBean? = null,
    val timingId: Long,
    val timingTimes: Int
)
