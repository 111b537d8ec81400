/*
 * Pairs an end time in milliseconds with an integer type for a discount list request.
 */
package com.fenberen.smart.repository.model

data class RequestDiscountList(
    val endTime: Long,
    val type: Int,
)
