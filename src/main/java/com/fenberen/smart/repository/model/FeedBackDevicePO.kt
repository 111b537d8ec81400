/*
 * Identifies a device in feedback by its id, model and firmware number.
 */
package com.fenberen.smart.repository.model

data class FeedBackDevicePO(
    val deviceId: String,
    val deviceModel: String,
    val firmwareNum: String,
)
