/*
 * Pairs a Long timing ID with an Int timingTimes value.
 */
package com.fenberen.smart.repository.model

data class CountDown(
    val timingId:Long,
    val timingTimes:Int
)
