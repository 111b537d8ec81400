/*
 * One page of discount results, with a list that defaults to null when not supplied.
 */
package com.fenberen.smart.repository.model

data class DiscountResponse(
    val pageNext: Int,
    val pageNum: Int,
    val list: List<DiscountBean>? = null
)
